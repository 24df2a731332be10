package com.zaldarex.vie.comms1.util;

import com.zaldarex.vie.comms.util.ObjectCommunicatorImpl;
import com.zaldarex.vie.comms.util.TokenHandler;

import java.net.MalformedURLException;

import javax.net.ssl.HttpsURLConnection;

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
    // The token goes as "Authorization: X-Jazz-Session <token>", so no token exchange (and no server URI) is needed.
    super(new EMFSerialisationHelper(), HttpsURLConnection.getDefaultSSLSocketFactory(),
        HttpsURLConnection.getDefaultHostnameVerifier(),
        new TokenHandler(null, SecurityToken.getTokenValue(securityToken), null, null, true));
  }

  /**
   * This is the constructor used when a URL is provided directly
   * @param urlString
   * @throws MalformedURLException
   */
  public EMFObjectCommunicatorImpl(String urlString, SecurityToken securityToken) throws MalformedURLException {
    // Each instance gets its own EMFSerialisationHelper. That helper builds a fresh resource set
    // per call, so no EMF resource state is shared between instances. The URL is passed with each
    // call (EMFObjectPoller sets it on the poller).
    this(securityToken);
  }

}
