package com.zaldarex.vie.comms1.util;

import com.zaldarex.vie.comms.util.ObjectCommunicator;
import com.zaldarex.vie.comms.util.ObjectCommunicatorImpl;
import com.zaldarex.vie.comms.util.ObjectPoller;
import com.zaldarex.vie.comms.util.PlainThreadFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.eclipse.emf.ecore.EObject;

/**
 * Polls an EMF object on a PlainThreadFactory thread. Decoding comes from the supplied
 * communicator, or from an EMFObjectCommunicatorImpl when built from a URL.
 */
public class EMFObjectPoller extends ObjectPoller<EObject>    {

  /**
   * Construct from an object communicator directly. Can then use setUrl to configure the URL.
   *
   * @param objectCommunicator
   */
  public EMFObjectPoller(ObjectCommunicator<EObject> objectCommunicator, long pollInterval, TimeUnit unit, ObjectCommunicatorImpl.SecurityToken securityToken, Callback<EObject> callback) {
    super(new PlainThreadFactory(), objectCommunicator, pollInterval, unit, callback);
  }

  /**
   * Construct directly using a URL
   *
   * @param objectUrl
   * @throws MalformedURLException
   */
  public EMFObjectPoller(String objectUrl, long pollInterval, TimeUnit unit, ObjectCommunicatorImpl.SecurityToken securityToken, Callback<EObject> callback) throws MalformedURLException {
    // A malformed URL throws here, before the poller is started.
    super(new PlainThreadFactory(), new EMFObjectCommunicatorImpl(objectUrl, securityToken), pollInterval, unit, callback);
    setURL(new URL(objectUrl));
  }
  
}
