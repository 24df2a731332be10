package com.zaldarex.vie.comms1.util;

import com.zaldarex.vie.comms.util.ObjectCommunicatorImpl;

import java.net.MalformedURLException;

import org.eclipse.emf.ecore.EObject;

/**
 * Implementation of getting EMF object (as Ecore/XMI) from a REST service. Object
 * is deserialised from Ecore/XML.
 * @see {@link EMFSerialisationHelper}
 *
 */
public class EMFObjectCommunicatorImpl extends ObjectCommunicatorImpl<EObject> implements EMFObjectCommunicator {
  
  /**
   * This is the constructor used if a URL wasnt provided using setUrl
   */
  public EMFObjectCommunicatorImpl(SecurityToken securityToken) {
    super(new EMFSerialisationHelper(), securityToken);
  }

  /**
   * This is the constructor used when a URL is provided directly
   * @param urlString
   * @throws MalformedURLException
   */
  public EMFObjectCommunicatorImpl(String urlString, SecurityToken securityToken) throws MalformedURLException {
    // Each instance gets its own EMFSerialisationHelper. That helper builds a fresh resource set
    // per call, so no EMF resource state is shared between instances.
    super(urlString, new EMFSerialisationHelper(), securityToken);
  }

}
