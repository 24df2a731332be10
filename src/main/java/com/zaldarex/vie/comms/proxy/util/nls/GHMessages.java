/*
 * Looks up strings by key in one resource bundle, which is loaded when the shared instance is
 * created.
 */
package com.zaldarex.vie.comms.proxy.util.nls;

import java.util.ResourceBundle;

public class GHMessages {
	private static final GHMessages ghMessages = new GHMessages();
				
	private static final String BUNDLE_NAME = "com.zaldarex.vie.comms.proxy.util.nls.GHMessages"; //$NON-NLS-1$

	/**
	 * Has no initializer, so the value the constructor assigns during class initialization is not
	 * reset.
	 */
	private static ResourceBundle resourceBundle;

	private GHMessages() {
			resourceBundle = ResourceBundle
					.getBundle(BUNDLE_NAME);
	}

	public static GHMessages getInstance(){
		return ghMessages;
	}
	
	public String getValue(final String key){
		return resourceBundle.getString(key);
	}
}
