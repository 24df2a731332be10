/*
 * Base for JDBC wrapper classes that forward calls to an InvocationHandler, passing the wrapper
 * itself as the proxy argument. Subclasses resolve Method objects with getMethod, then call invoke
 * for methods that may throw SQLException or safeInvoke for those that may not.
 */
package com.zaldarex.jdbc.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractFixedProxy {
   
	private static final Logger log = Logger.getLogger(AbstractFixedProxy.class.getName());
	
	private final InvocationHandler handler;
	
	protected static Class<?>[] noMethodArgs = new Class[0];
	
	protected static Object[] noCallArgs = new Object[0];
	
	protected AbstractFixedProxy(InvocationHandler handler) {
		this.handler = handler;
	}
	
	/**
	 * Logs and returns null instead of throwing when the lookup fails.
	 */
	protected static final Method getMethod(Class<?> type, String name, Class<?>... parameterTypes) {
		try {
			return type.getMethod(name, parameterTypes);
		} catch (Exception e) {
			log.log(Level.SEVERE, "Failed to find JDBC method", e);
			return null;
		}
	}
	
	protected final Object invoke(Method method, Object... args) throws SQLException{
		try {
			return handler.invoke(this, method, args);
		} catch (Throwable e) {
			// Rethrow the first SQLException found in the cause chain
			Throwable current = e;
			while(current != null) {
				if (current instanceof SQLException) {
					throw (SQLException) current;
				} else if (current.getCause() != current) {
					current = current.getCause();
				} else {
					current = null;
				}
			}
		
			// No SQLException was found in the chain, so the original throwable is wrapped to fit
			// the declared checked type.
			SQLException sqlException = new SQLException("GHProxy re-throwing exception");
			sqlException.initCause(e);
			throw sqlException;
			
		}
	}
	
	/**
	 * For methods that declare no SQLException, any throwable is wrapped unchecked.
	 */
	protected final Object safeInvoke(Method method, Object... args){
		try {
			return handler.invoke(this, method, args);
		} catch (Throwable e) {
			throw new RuntimeException("GHProxy re-throwing exception", e);
		}
	}

	
	
}
