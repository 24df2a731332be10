/*
 * Intercepts CICS gateway ECI requests and, when a configured condition matches, sends each one as
 * a serialized recorded event by HTTP POST to a stub agent, then writes the agent's reply back
 * into the request. configureStubbing builds a new condition list and swaps it in under the object
 * lock, logging which activity ids started or stopped routing. handleRequest reads that list under
 * the same lock, and stop makes later requests pass straight through. invokeStub performs the HTTP
 * exchange and chooses between pass-through, an error-only reply, or a full reply that
 * populateResponse writes into either the commarea or the request's channel containers.
 */
package com.ibm.rational.rit.stub.client;

import com.google.protobuf.ByteString;
import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms.proxy.Proxy.Activity;
import com.zaldarex.vie.comms.proxy.Proxy.Address;
import com.zaldarex.vie.comms.proxy.Proxy.CTGRecordedEvent;
import com.zaldarex.vie.comms.proxy.Proxy.Configuration;
import com.zaldarex.vie.comms.proxy.Proxy.RecordedEvent;
import com.zaldarex.vie.comms.proxy.Proxy.RoutingActivity;
import com.zaldarex.vie.comms.proxy.Proxy.Rule;
import com.ibm.ctg.client.Channel;
import com.ibm.ctg.client.Container;
import com.ibm.ctg.client.Container.ContainerType;
import com.ibm.ctg.client.ECIRequest;
import com.ibm.ctg.client.GatewayIntercept.InterceptAction;
import com.ibm.ctg.client.exceptions.ContainerNotFoundException;
import com.ibm.rational.rit.CTGAgentCondition;
import com.ibm.rational.rit.CTGRegistrationFactory;
import com.ibm.rational.rit.recording.ECIRequestRecordingData;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Client that connects to a CTGStub agent to obtain a stub response for an ECIRequest.
 *
 */
public class CTGStubClient {

	private static final Logger LOGGER = Logger.getLogger(CTGStubClient.class
			.getName());

	public static final int CTG_COMMAREA_MAXSIZE =0x7FFB;
	
	/**
	 * The list of activities to stub.
	 */
	private List<CTGAgentCondition> clients = new ArrayList<CTGAgentCondition>();

	private final ServerLogger serverLogger;

	/**
	 * Set by stop and read under the same lock in handleRequest; nothing in this class clears it
	 * again.
	 */
	private boolean stopped = false;
	
	public CTGStubClient(CTGRegistrationFactory factory) {
		serverLogger = factory.getServerLogger();
	}
	
	/**
	 * Configures the activities which should be stubbed.
	 */
	public void configureStubbing(Configuration configuration) {

		// These sets hold activity ids from the new and the replaced condition lists, and are
		// compared afterwards to log routing changes.
		final HashSet<String> currentActivityIds = new HashSet<String>();
		final HashSet<String> oldActivityIds = new HashSet<String>();

		final Set<String> stubURLs = new HashSet<String>();

		// The list is built entirely outside the lock, so request threads keep using the old list
		// until the single swap below.
		final List<CTGAgentCondition> newClients = new ArrayList<CTGAgentCondition>();

		for (Rule stub : configuration.getStubsList()) {
			for (Activity activity : stub.getActivitiesList()) {

				RoutingActivity routing = activity.getRoutingActivity();
				String id = routing.getId();

				for (Address addr : routing.getDestinationsList()) {

					final String host = addr.getHost();
					final int port = addr.getPort();
					final String url = "http://" + host + ":" + port + "/";

					final CTGAgentCondition condition = new CTGAgentCondition(
							url, id);
					condition.setCondition(stub.getCondition());

					// Only conditions that report isTG are kept; others are dropped and their ids
					// are not counted as routed.
					if (condition.isTG()) {

						currentActivityIds.add(id);
						stubURLs.add(url);

						newClients.add(condition);
					}
				}
			}
		}

		final List<CTGAgentCondition> oldClients;

		// This swap is the only write to clients and uses the lock handleRequest also takes, so a
		// reader sees either the whole old list or the whole new one.
		synchronized (this) {
			oldClients = this.clients;
			this.clients = newClients;
		}

		// work out what has changed
		for (CTGAgentCondition oldCondition : oldClients) {
			oldActivityIds.add(oldCondition.getActivityId());
		}

		// One map is reused, with Activity Id overwritten per message. An id in both sets logs
		// nothing; e.g. old {A,B} and new {B,C} logs started for C and stopped for A.
		final HashMap<String, String> context = new HashMap<String, String>();
		for (String activity : currentActivityIds) {
			if (!oldActivityIds.contains(activity)) {
				context.put("Activity Id", activity);
				serverLogger.info("CICS TG Agent started routing", context);
			}
		}
		for (String activity : oldActivityIds) {
			if (!currentActivityIds.contains(activity)) {
				context.put("Activity Id", activity);
				serverLogger.info("CICS TG Agent stopped routing", context);
			}
		}
	}
	
	public void stop() {
		// Once stopped is set here, any request reaching the check in handleRequest returns
		// Continue without contacting a stub.
		synchronized(this) {
			stopped = true;
		}
	}

	/**
	 * Returns Continue to let the real gateway handle the request, or Return when the request was
	 * answered by the stub or given an error code by invokeStub.
	 */
	public InterceptAction handleRequest(ECIRequest request) {
			
		final ECIRequestRecordingData data = new ECIRequestRecordingData(request);

		String activityId;
		synchronized (this) {
			if ( stopped ) {
				return InterceptAction.Continue;
			}
			
			// This first pass only decides whether to stub at all, so the recorded event is built
			// only for requests that some condition matches, and outside the lock.
			boolean found = false;
			for (CTGAgentCondition condition : clients) {
				if (condition.matches(data)) {
					found = true;
					break;
				}
			}
			if (!found) {
				return InterceptAction.Continue;
			}
			// activityId stays null until a condition is chosen, so the catch below adds it to the
			// log context only when known.
			activityId = null;
		}

		try {
			// build the recorded request event
			final RecordedEvent event = data.getRecordedEvent(CTGRecordedEvent.Type.REQUEST);

			// check again as its' possible configuration has been
			// changed and the new conditions no longer match
			CTGAgentCondition matchingCondition = null;
			// This second pass picks the first matching condition in list order; the lock is
			// released before the network call, so a slow stub does not block configureStubbing.
			synchronized (this) {
				for (CTGAgentCondition condition : clients) {
					if (condition.matches(data)) {
						matchingCondition = condition;
						break;
					}
				}
			}

			activityId = matchingCondition.getActivityId();
			final String url = matchingCondition.getUrl();

			return invokeStub(url, "application/x-gh-ctg", event, activityId,
					null, request);
		}
		catch (Throwable t) {
			// Any throwable from building the event or from invokeStub is logged, and the request
			// then goes to the real gateway.
			final Map<String, String> context = new HashMap<String, String>();
			if (activityId != null) {
				context.put("Activity Id", activityId);
			}
			final String exceptionAsString = t.getLocalizedMessage();
			if (exceptionAsString != null) {
				context.put("Exception", exceptionAsString);
			}
			serverLogger.error(
					"CICS TG Agent caught an exception when stubbing request",
					context);
			return InterceptAction.Continue;
		}
	}
	
	private InterceptAction invokeStub(String uri, String contentType,
			RecordedEvent event, String activityId, Map<String, String> properties, ECIRequest request)
			throws Exception {
		
		// A malformed URL fails here, outside the inner try, so it reaches handleRequest's catch
		// and yields Continue rather than an error return code.
		final URL url = new URL(uri);
		try {
			final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// timeout is received in seconds. The connect timeout needs to be in milliseconds.
			short s = request.getECITimeout();
			// The ECI timeout is in seconds, e.g. 30 becomes 30000 ms. Zero or negative keeps the
			// connection's default. Both the connect and read phases are bounded here.
			if (s > 0) {
				int timeout = s * 1000;
				conn.setConnectTimeout(timeout);
				conn.setReadTimeout(timeout);
			}
			
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			
			final String host = url.getHost();
			if (host != null) {
				conn.addRequestProperty("host", host);
			}
			
			conn.addRequestProperty("content-type", contentType);

			// add a correlation id to the request so we can match
			// any log messages up
			conn.addRequestProperty("X-GH-ActivityID",
					activityId);
			
			// write event
			final OutputStream out = conn.getOutputStream();
			try {
				// The body is the protobuf binary form of the event; the stream is closed even if
				// writing fails.
				event.writeTo(out);
				out.flush();
			} finally {
				out.close();
			}
			// This blocks until the stub answers, bounded by the read timeout when the ECI timeout
			// is positive.
			final int responseCode = conn.getResponseCode();
			
			// Only 200, 202 and 203 count as success; any other status, e.g. 404, hands the
			// request to the real gateway.
			if ((200 == responseCode) || (202 == responseCode)
					|| (203 == responseCode)) {
	
				// A header value of PassThrough skips reading the body; Error (any case) copies
				// only abend and return codes; any other value, or none, fills the full response.
				final String passThrough = conn.getHeaderField("X-GH-PassThrough");
				if ("PassThrough".equalsIgnoreCase(passThrough)) {
					return InterceptAction.Continue;
				}
				
				// deserialise response event
				final HttpURLConnection httpConn = conn;
				final InputStream in = httpConn.getInputStream();
				final RecordedEvent respEvent;
				try {
					respEvent = RecordedEvent.parseFrom(in);
				} finally {
					in.close();
				}
				
				final CTGRecordedEvent ctgEvent = respEvent.getCtgRecordedEvent();
				
				if ("Error".equalsIgnoreCase(passThrough)) {
					populateErrorResponse(request, ctgEvent);
				} else {
					populateResponse(request, ctgEvent, activityId);
				}
				
				return InterceptAction.Return;
			} else {
				LOGGER.log(
						Level.WARNING,
						"Stub invocation failed. No valid stub found. Invocation will pass to real gateway.");
				return InterceptAction.Continue;
			}
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Exception caught invoking CICS TG stub: " + e, e);
			// Any failure during the exchange ends with Return, so the caller gets an error return
			// code instead of the real gateway: a socket timeout sets -6, everything else -9.
			if (e instanceof SocketTimeoutException) {
				request.Cics_Rc = -6;
			} else {
				request.Cics_Rc = -9;
			}

			final Map<String, String> context = new HashMap<String, String>();
			context.put("Activity Id", activityId);
			final String exceptionAsString = e.getLocalizedMessage();
			if (exceptionAsString != null) {
				context.put("Exception", exceptionAsString);
			}
			serverLogger.error(
					"CICS TG Agent caught an exception when stubbing request",
					context);

			return InterceptAction.Return;
		}
	}

	private void populateErrorResponse(ECIRequest request,
			CTGRecordedEvent event) {
		
		// Only these two fields are set; commarea, channel and LUW token are left as the request
		// had them.
		request.Abend_Code = event.getCicsAbendCode();
		request.Cics_Rc = event.getCicsReturnCode();
	}
	
	
	private void populateResponse(ECIRequest request, CTGRecordedEvent event, String activityId) {
		// Shape mismatches are rejected before anything is changed, so the request keeps its
		// original values while invokeStub still returns Return.
		if ( event.hasChannel() && !request.hasChannel() ) {
			final Map<String, String> context = new HashMap<String, String>();
			context.put("Activity Id", activityId);
			serverLogger.error("CICS TG Agent recieved a stub response containing a channel, for a request with no channel.", context);
			return;
		}
		
		if ( event.hasPayload() && request.hasChannel()) {
			final Map<String, String> context = new HashMap<String, String>();
			context.put("Activity Id", activityId);
			serverLogger.error("CICS TG Agent recieved a stub response containing a commarea, for a request using a channel.", context);
			return;
		}
		
		
		// be sure to set the response values
		request.Abend_Code = event.getCicsAbendCode();
		request.Cics_Rc = event.getCicsReturnCode();
		
		// A zero LUW token in the reply leaves the request's own token in place.
		final int luwToken = event.getLuwToken();
		if ( luwToken != 0 ) {
			request.Luw_Token = luwToken;
		}
		
		
		if (event.hasChannel()) {
			
			final CTGRecordedEvent.Channel stubChannel = event.getChannel();
			
			final Channel channel = request.getChannel();
			// A CCSID of zero means none was supplied, so the channel keeps its current one.
			if ( stubChannel.getCcsid() != 0 ) {
				channel.setCCSID(stubChannel.getCcsid());
			}
			
			for (CTGRecordedEvent.Container stubContainer : stubChannel.getContainersList()) {
				
				// Each container has its own try, so one failing container is logged and the rest
				// are still processed.
				try {
					final String name = stubContainer.getName();
					
					if ( name != null ) {
						Container container = null;
						// A missing container leaves container null, and the case below then
						// creates it.
						try {
							container = channel.getContainer(name);
						} catch (final ContainerNotFoundException cnf) {
						}
						
						// Type 1 writes bit data and type 2 character data; any other type value
						// leaves that container untouched.
						switch ( stubContainer.getType() ) {
						case 1: {
							final ByteString bs = stubContainer.getBitData();
							byte[] data = new byte[0];
							if ( bs != null ) {
								data = bs.toByteArray();
							}
							
							// An existing container of the other kind is deleted, so a new BIT
							// container with the same name is created below.
							if ( container != null && container.getType() != ContainerType.BIT ) {
								channel.deleteContainer(name);
								container = null;
							}
							if ( container == null ) {
								try {
								if ( stubContainer.getCcsid() != 0 ) {
									// The stub CCSID is passed on create only when nonzero; for an
									// existing container only the data is replaced.
									container = channel.createContainer(name, data, stubContainer.getCcsid());
								} else {
									container = channel.createContainer(name, data);
								}
								} catch ( Exception ce ) {
									final Map<String, String> context = new HashMap<String, String>();
									context.put("Activity Id", activityId);
									final String exceptionAsString = ce.getLocalizedMessage();
									if ( exceptionAsString != null ) {
										context.put("Exception", exceptionAsString);
									}
									serverLogger.error("CICS TG Agent caught an exception when processing container '"+name+"'. "+exceptionAsString, context);
								}
							} else {
								if ( stubContainer.getCcsid() != 0 && stubContainer.getCcsid() != container.getCCSID() ) {
								}
								container.setBITData(data);
							}
							break;
						}
						case 2: {
							// Null character data becomes an empty string, so the container is
							// still created or cleared.
							String cd = stubContainer.getCharData();
							if ( cd == null ) {
								cd = "";
							}
							if ( container != null && container.getType() != ContainerType.CHAR ) {
								channel.deleteContainer(name);
								container = null;
							}
							try {
								if ( container == null ) {
										container = channel.createContainer(name, cd);
								} else {
									if ( stubContainer.getCcsid() != 0 && stubContainer.getCcsid() != container.getCCSID() ) {
									}
									container.setCHARData(cd);
								}
							} catch ( Exception ce ) {
								final Map<String, String> context = new HashMap<String, String>();
								context.put("Activity Id", activityId);
								final String exceptionAsString = ce.getLocalizedMessage();
								if ( exceptionAsString != null ) {
									context.put("Exception", exceptionAsString);
								}
								serverLogger.error("CICS TG Agent caught an exception when processing container '"+name+"'. "+exceptionAsString, context);
							}
							break;
						}
						}
					}
				}
				catch (Exception e) {
					final Map<String, String> context = new HashMap<String, String>();
					context.put("Activity Id", activityId);
					final String exceptionAsString = e.getLocalizedMessage();
					if (exceptionAsString != null) {
						context.put("Exception", exceptionAsString);
					}
					serverLogger.error(
							"CICS TG Agent caught an exception when processing stub response: "
							+ exceptionAsString
							, context);
				}
			}
			
		} else {
			// Commarea branch: the stub payload is copied into the request's existing commarea
			// array in place.
			final byte[] commarea = request.Commarea;
			
			// The buffer is sized from the declared payload length with negatives clamped to zero;
			// a payload longer than that makes copyTo throw, which ends in invokeStub's catch.
			final int length = Math.max(0, event.getPayloadLength());
			final byte[] data = new byte[length];
			
			if ( event.hasPayload() ) {
				final ByteString bytes = event.getPayload();
				bytes.copyTo(data, 0);
			}
			
			int amountToCopy = data.length;
			// The copy is capped at Commarea_Length, e.g. 120 payload bytes against a length of
			// 100 copy 100 bytes and log a warning; commarea bytes beyond the copied amount keep
			// their previous contents.
			if ( amountToCopy > request.Commarea_Length ) {
				final Map<String, String> context = new HashMap<String, String>();
				context.put("Activity Id", activityId);
				serverLogger.warn("CICS TG Agent recieved a stub response containing commarea data larger than the request commarea length. Data will be truncated.", context);
				amountToCopy = request.Commarea_Length;
			}
			
			if ( amountToCopy > 0 ) {
				System.arraycopy(data, 0, commarea, 0, amountToCopy);
			}
		}
	}
}
