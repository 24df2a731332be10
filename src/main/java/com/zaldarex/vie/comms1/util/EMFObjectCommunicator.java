package com.zaldarex.vie.comms1.util;

import com.zaldarex.vie.comms.util.ObjectCommunicator;

import org.eclipse.emf.ecore.EObject;

/**
 * Specialised version of {@link com.zaldarex.vie.comms.util.ObjectCommunicator
 * ObjectCommunicator} to work with Eclipse {@link EObject EObjects}.
 */
public interface EMFObjectCommunicator extends ObjectCommunicator<EObject> {
}
