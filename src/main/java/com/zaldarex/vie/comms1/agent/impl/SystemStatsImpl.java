package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.SystemStats;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>System Stats</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.SystemStatsImpl#getOsName <em>Os
 * Name</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.SystemStatsImpl#getOsVersion
 * <em>Os Version</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.SystemStatsImpl#getArchitecture
 * <em>Architecture</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.SystemStatsImpl#getProcessors
 * <em>Processors</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.SystemStatsImpl#getFreeMemory
 * <em>Free Memory</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.SystemStatsImpl#getLoadAverage
 * <em>Load Average</em>}</li>
 * </ul>
 * </p>
 */
public class SystemStatsImpl extends EObjectImpl implements SystemStats {
	/**
	 * The default value of the '{@link #getOsName() <em>Os Name</em>}' attribute.
	 *
	 * @see #getOsName()
	 */
	protected static final String OS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOsName() <em>Os Name</em>}' attribute.
	 *
	 * @see #getOsName()
	 */
	protected String osName = OS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getOsVersion() <em>Os Version</em>}'
	 * attribute.
	 *
	 * @see #getOsVersion()
	 */
	protected static final String OS_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOsVersion() <em>Os Version</em>}'
	 * attribute.
	 *
	 * @see #getOsVersion()
	 */
	protected String osVersion = OS_VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getArchitecture() <em>Architecture</em>}'
	 * attribute.
	 *
	 * @see #getArchitecture()
	 */
	protected static final String ARCHITECTURE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getArchitecture() <em>Architecture</em>}'
	 * attribute.
	 *
	 * @see #getArchitecture()
	 */
	protected String architecture = ARCHITECTURE_EDEFAULT;

	/**
	 * The default value of the '{@link #getProcessors() <em>Processors</em>}'
	 * attribute.
	 *
	 * @see #getProcessors()
	 */
	protected static final int PROCESSORS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getProcessors() <em>Processors</em>}'
	 * attribute.
	 *
	 * @see #getProcessors()
	 */
	protected int processors = PROCESSORS_EDEFAULT;

	/**
	 * The default value of the '{@link #getFreeMemory() <em>Free Memory</em>}'
	 * attribute.
	 *
	 * @see #getFreeMemory()
	 */
	protected static final long FREE_MEMORY_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getFreeMemory() <em>Free Memory</em>}'
	 * attribute.
	 *
	 * @see #getFreeMemory()
	 */
	protected long freeMemory = FREE_MEMORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getLoadAverage() <em>Load Average</em>}'
	 * attribute.
	 *
	 * @see #getLoadAverage()
	 */
	protected static final double LOAD_AVERAGE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getLoadAverage() <em>Load Average</em>}'
	 * attribute.
	 *
	 * @see #getLoadAverage()
	 */
	protected double loadAverage = LOAD_AVERAGE_EDEFAULT;

	protected SystemStatsImpl() {
		super();
	}

	/**
	 * Reports the metaclass for this type. The feature IDs in the switches below are the
	 * SYSTEM_STATS constants of that same package, so the two must stay in step.
	 */
	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.SYSTEM_STATS;
	}

	@Override
	public String getOsName() {
		return osName;
	}

	@Override
	public void setOsName(String newOsName) {
		// The previous value is kept so the SET notification can carry both old and new values.
		// There is no equality check, so setting the same value again still notifies listeners.
		String oldOsName = osName;
		osName = newOsName;
		// A notification object is built only when listeners need one, so a plain set with nobody
		// listening allocates no event.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.SYSTEM_STATS__OS_NAME, oldOsName,
					osName));
	}

	@Override
	public String getOsVersion() {
		return osVersion;
	}

	@Override
	public void setOsVersion(String newOsVersion) {
		String oldOsVersion = osVersion;
		osVersion = newOsVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.SYSTEM_STATS__OS_VERSION, oldOsVersion,
					osVersion));
	}

	@Override
	public String getArchitecture() {
		return architecture;
	}

	@Override
	public void setArchitecture(String newArchitecture) {
		String oldArchitecture = architecture;
		architecture = newArchitecture;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.SYSTEM_STATS__ARCHITECTURE,
					oldArchitecture, architecture));
	}

	@Override
	public int getProcessors() {
		return processors;
	}

	@Override
	public void setProcessors(int newProcessors) {
		int oldProcessors = processors;
		processors = newProcessors;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.SYSTEM_STATS__PROCESSORS, oldProcessors,
					processors));
	}

	@Override
	public long getFreeMemory() {
		return freeMemory;
	}

	@Override
	public void setFreeMemory(long newFreeMemory) {
		long oldFreeMemory = freeMemory;
		freeMemory = newFreeMemory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.SYSTEM_STATS__FREE_MEMORY,
					oldFreeMemory, freeMemory));
	}

	@Override
	public double getLoadAverage() {
		return loadAverage;
	}

	@Override
	public void setLoadAverage(double newLoadAverage) {
		double oldLoadAverage = loadAverage;
		loadAverage = newLoadAverage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.SYSTEM_STATS__LOAD_AVERAGE,
					oldLoadAverage, loadAverage));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Primitive attributes come back boxed: a processors value of 4 is returned as Integer 4.
		// Feature IDs not listed here are passed on to the superclass.
		switch (featureID) {
		case AgentPackage.SYSTEM_STATS__OS_NAME:
			return getOsName();
		case AgentPackage.SYSTEM_STATS__OS_VERSION:
			return getOsVersion();
		case AgentPackage.SYSTEM_STATS__ARCHITECTURE:
			return getArchitecture();
		case AgentPackage.SYSTEM_STATS__PROCESSORS:
			return getProcessors();
		case AgentPackage.SYSTEM_STATS__FREE_MEMORY:
			return getFreeMemory();
		case AgentPackage.SYSTEM_STATS__LOAD_AVERAGE:
			return getLoadAverage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AgentPackage.SYSTEM_STATS__OS_NAME:
			setOsName((String) newValue);
			return;
		case AgentPackage.SYSTEM_STATS__OS_VERSION:
			setOsVersion((String) newValue);
			return;
		case AgentPackage.SYSTEM_STATS__ARCHITECTURE:
			setArchitecture((String) newValue);
			return;
		case AgentPackage.SYSTEM_STATS__PROCESSORS:
			// The cast unboxes the value. A null, or a different wrapper type such as a Long for
			// processors, throws instead of being converted.
			setProcessors((Integer) newValue);
			return;
		case AgentPackage.SYSTEM_STATS__FREE_MEMORY:
			setFreeMemory((Long) newValue);
			return;
		case AgentPackage.SYSTEM_STATS__LOAD_AVERAGE:
			setLoadAverage((Double) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setters, so listeners get a SET notification back to the
		// default. Afterwards eIsSet reports false for that feature.
		switch (featureID) {
		case AgentPackage.SYSTEM_STATS__OS_NAME:
			setOsName(OS_NAME_EDEFAULT);
			return;
		case AgentPackage.SYSTEM_STATS__OS_VERSION:
			setOsVersion(OS_VERSION_EDEFAULT);
			return;
		case AgentPackage.SYSTEM_STATS__ARCHITECTURE:
			setArchitecture(ARCHITECTURE_EDEFAULT);
			return;
		case AgentPackage.SYSTEM_STATS__PROCESSORS:
			setProcessors(PROCESSORS_EDEFAULT);
			return;
		case AgentPackage.SYSTEM_STATS__FREE_MEMORY:
			setFreeMemory(FREE_MEMORY_EDEFAULT);
			return;
		case AgentPackage.SYSTEM_STATS__LOAD_AVERAGE:
			setLoadAverage(LOAD_AVERAGE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AgentPackage.SYSTEM_STATS__OS_NAME:
			// With a null default, a String attribute counts as set whenever it is non-null, an
			// empty string included.
			return OS_NAME_EDEFAULT == null ? osName != null : !OS_NAME_EDEFAULT.equals(osName);
		case AgentPackage.SYSTEM_STATS__OS_VERSION:
			return OS_VERSION_EDEFAULT == null ? osVersion != null : !OS_VERSION_EDEFAULT.equals(osVersion);
		case AgentPackage.SYSTEM_STATS__ARCHITECTURE:
			return ARCHITECTURE_EDEFAULT == null ? architecture != null
					: !ARCHITECTURE_EDEFAULT.equals(architecture);
		case AgentPackage.SYSTEM_STATS__PROCESSORS:
			// A primitive attribute cannot tell "never set" from an explicit default. Setting
			// processors to 0 reads back as unset.
			return processors != PROCESSORS_EDEFAULT;
		case AgentPackage.SYSTEM_STATS__FREE_MEMORY:
			return freeMemory != FREE_MEMORY_EDEFAULT;
		case AgentPackage.SYSTEM_STATS__LOAD_AVERAGE:
			// This is plain double comparison. -0.0 equals 0.0 and so counts as unset, while NaN
			// never equals 0.0 and so always counts as set.
			return loadAverage != LOAD_AVERAGE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's attribute values have not been loaded, so only the superclass description is
		// returned.
		if (eIsProxy())
			return super.toString();

		// Values follow the superclass text, as in "... (osName: Linux, osVersion: 5.4,
		// architecture: amd64, processors: 4, freeMemory: 1024, loadAverage: 0.5)". Null Strings
		// print as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (osName: ");
		result.append(osName);
		result.append(", osVersion: ");
		result.append(osVersion);
		result.append(", architecture: ");
		result.append(architecture);
		result.append(", processors: ");
		result.append(processors);
		result.append(", freeMemory: ");
		result.append(freeMemory);
		result.append(", loadAverage: ");
		result.append(loadAverage);
		result.append(')');
		return result.toString();
	}

} // SystemStatsImpl
