/*
 * Implements one key-value entry of an EMF map whose keys and values are both strings, stored as
 * two EMF attributes. The typed accessors hold the data and send SET notifications. The
 * Map.Entry-style getKey, setKey, getValue and setValue delegate to them, and the reflective
 * feature-ID methods do the same. A hash of the key is cached for the map's lookups, and getEMap
 * finds the owning map through the container.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An entry of the string-to-string maps (configuration metadata).
 */
public class StringToStringMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<String, String> {
	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * The value -1 marks the hash as not yet computed.
	 */
	protected int hash = -1;

	protected StringToStringMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.STRING_TO_STRING_MAP_ENTRY;
	}

	public String getTypedKey() {
		return key;
	}

	public void setTypedKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.STRING_TO_STRING_MAP_ENTRY__KEY, oldKey, key));
	}

	public String getTypedValue() {
		return value;
	}

	public void setTypedValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.STRING_TO_STRING_MAP_ENTRY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AgentPackage.STRING_TO_STRING_MAP_ENTRY__KEY:
				return getTypedKey();
			case AgentPackage.STRING_TO_STRING_MAP_ENTRY__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AgentPackage.STRING_TO_STRING_MAP_ENTRY__KEY:
				setTypedKey((String)newValue);
				return;
			case AgentPackage.STRING_TO_STRING_MAP_ENTRY__VALUE:
				setTypedValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AgentPackage.STRING_TO_STRING_MAP_ENTRY__KEY:
				setTypedKey(KEY_EDEFAULT);
				return;
			case AgentPackage.STRING_TO_STRING_MAP_ENTRY__VALUE:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AgentPackage.STRING_TO_STRING_MAP_ENTRY__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case AgentPackage.STRING_TO_STRING_MAP_ENTRY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int getHash() {
		// The hash is computed once from the key and then reused. A null key hashes to 0, and the
		// key "a" gives 97. If the key's own hash code is -1, the marker stays in place and the
		// hash is recomputed on every call.
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	@Override
	public void setHash(int hash) {
		// This overwrites the cached value directly, with no check against the current key.
		this.hash = hash;
	}

	@Override
	public String getKey() {
		return getTypedKey();
	}

	@Override
	public void setKey(String key) {
		setTypedKey(key);
	}

	@Override
	public String getValue() {
		return getTypedValue();
	}

	@Override
	public String setValue(String value) {
		// The old value is read before the set so it can be returned as Map.Entry.setValue
		// requires. It is null if no value was set before.
		String oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<String, String> getEMap() {
		EObject container = eContainer();
		// The map is the value of the container's containment feature that holds this entry. An
		// entry with no container returns null.
		return container == null ? null : (EMap<String, String>)container.eGet(eContainmentFeature());
	}

} //StringToStringMapEntryImpl
