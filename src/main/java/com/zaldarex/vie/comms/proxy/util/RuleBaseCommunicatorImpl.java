/*
 * Sends rule commands to a proxy rulebase REST endpoint, removes rules, and watches for their
 * deletion. addRule either hands the request to the shared RuleBaseCommsController when it is in
 * batch mode, or wraps it in a REQUEST Command and posts it through the root communicator.
 * callCallbacks then feeds each returned CommandResponse to the caller's callback. Rule-specific
 * URLs are built by appending "/" and the rule id to the root URL. onDelete polls one of those
 * URLs on its own executor until the rule can no longer be read.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.proxy.Proxy.Command;
import com.zaldarex.vie.comms.proxy.Proxy.Command.Type;
import com.zaldarex.vie.comms.proxy.Proxy.CommandRequest;
import com.zaldarex.vie.comms.proxy.Proxy.CommandResponse;
import com.zaldarex.vie.comms.proxy.Proxy.ProxyType;
import com.zaldarex.vie.comms.proxy.util.ProxySerializationHelpers.CommandResponseSerializer;
import com.zaldarex.vie.comms.proxy.util.ProxySerializationHelpers.CommandSerializer;
import com.zaldarex.vie.comms.proxy.util.nls.GHMessages;
import com.zaldarex.vie.comms.util.InvalidObjectException;
import com.zaldarex.vie.comms.util.ObjectCommunicator;
import com.zaldarex.vie.comms.util.ObjectCommunicatorImpl;
import com.zaldarex.vie.comms.util.ObjectCommunicatorImpl.SecurityToken;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.Logger;
import com.ibm.greenhat.logging.LoggerFactory;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.text.MessageFormat;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RuleBaseCommunicatorImpl implements RuleBaseCommunicator{

  private final static Logger logger = LoggerFactory.getLogger(RuleBaseCommunicator.class);

  /**
   * Appended to the server base to form the root URL; each rule lives one path segment below it.
   */
  private static final String RULEBASE_REST_PART = "rest/proxy/rulebase";
  /**
   * Seconds between deletion polls; onDelete also uses it as the initial delay.
   */
  private static final long DELETE_CHECK_POLL_INTERVAL = 5;

  /**
   * Read from the communicator rather than rebuilt, so injected communicators decide the root URL.
   */
  private final String ruleBaseUrl;
  private final ObjectCommunicator<Command> rulebaseRootCommunicator;
  private final RuleBaseCommsController ruleBaseCommsController;
  private final SecurityToken securityToken;

  /**
   * Builds the real HTTP communicator from the server base; the package-private constructors allow
   * a communicator and controller to be supplied directly.
   */
  public RuleBaseCommunicatorImpl(String ghServerBase, SecurityToken securityToken) throws MalformedURLException {
    this(new ObjectCommunicatorImpl<Command>(
      resolveRuleBaseUrl(ghServerBase), new CommandSerializer(), securityToken),
      securityToken);
  }
  
  RuleBaseCommunicatorImpl(ObjectCommunicator<Command> objectCommunicator, SecurityToken securityToken) {
    this(objectCommunicator, RuleBaseCommsController.getInstance(), securityToken);
  }
  
  RuleBaseCommunicatorImpl(ObjectCommunicator<Command> objectCommunicator, RuleBaseCommsController ruleBaseCommsController, SecurityToken securityToken) {
    this.rulebaseRootCommunicator = objectCommunicator;
    this.ruleBaseUrl = objectCommunicator.getUrl();
    this.ruleBaseCommsController = ruleBaseCommsController;
    this.securityToken = securityToken;
  }

  private static String resolveRuleBaseUrl(String ghServerBase) {
    StringBuilder ghServerBaseBuilder = new StringBuilder();
    ghServerBaseBuilder.append(ghServerBase);
    if (ghServerBaseBuilder.charAt(ghServerBaseBuilder.length() - 1) != '/') {
      ghServerBaseBuilder.append('/');
    }
    ghServerBaseBuilder.append(RULEBASE_REST_PART);
    String url = ghServerBaseBuilder.toString();
    return url;
  }
  
  @Override
  public <ExceptionType extends Throwable> void addRule(CommandRequest commandRequest, Callback<ExceptionType> callback) throws ExceptionType {

    // Set inside the lock but acted on after it, so the network post never holds the controller's
    // monitor.
    boolean commandConsumed = false;
    // Locking the shared controller means batch mode cannot change between the check and the
    // queueing.
    synchronized (ruleBaseCommsController) {
      if(ruleBaseCommsController.isBatchMode()){
        ruleBaseCommsController.queueCommand(this, commandRequest, callback, securityToken);
        commandConsumed = true;
      }
    }
    
    if(commandConsumed == false){
      
      Command.Builder builder = Command.newBuilder();
      builder.setType(Type.REQUEST);
      builder.setRequest(commandRequest);
      Command command = builder.build();
      post(command,callback);
    }
  }  
  
  /**
   * Transport and decode failures go to callback.onFailure, which may itself throw ExceptionType
   * to the caller of addRule.
   */
  protected <ExceptionType extends Throwable> void post(Command command, Callback<ExceptionType> callback) throws ExceptionType {
    try {
      final Command responseCommand = rulebaseRootCommunicator.post(command);
      callCallbacks(responseCommand,callback);
    } catch (InvalidObjectException e) {
      callback.onFailure(e);
    } catch (IOException e) {
      callback.onFailure(e);
    }
  }
  
  protected <ExceptionType extends Throwable> void callCallbacks(Command responseCommand,
      Callback<ExceptionType> callback) throws ExceptionType {
    // An empty reply still counts as success and is reported with a null response.
    if (responseCommand == null) {
      callback.onSuccess(null);
    } else {
      final Type commandType = responseCommand.getType();
      if (Type.RESPONSE.equals(commandType)) {
        callback.onSuccess(responseCommand.getResponse());
      } else if (Type.RESPONSES.equals(commandType)) {
        for (CommandResponse response : responseCommand.getResponsesList()) {
          callback.onSuccess(response);
        }
      }
    }
  }

  /**
   * A rule is removed by issuing a DELETE
   * @param ruleId
   * @return true if the delete command was successfully sent to the rulebase
   */
  @Override
  public boolean removeRule(String ruleId) {
    HttpURLConnection connection = null;
    try {
      // A fresh communicator per call targets root URL + "/" + ruleId, so the root communicator's
      // URL is never altered.
      ObjectCommunicatorImpl<Command> ruleCommunicator = new ObjectCommunicatorImpl<Command>(ruleBaseUrl+"/"+ruleId, new CommandSerializer(), securityToken);
      ruleCommunicator.delete();
    } catch (Exception e) {
      logger.log(com.ibm.greenhat.logging.Level.WARNING, e, "Error trying to remove rule: " + e.getMessage());
      // All failures, including a malformed URL, are logged and reported as false instead of being
      // thrown.
      return false;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
    return true;
  }

  @Override
  public String getUrl() {
    return ruleBaseUrl;
  }
  
  public ObjectCommunicator<Command> getObjectCommunicator(){
    return rulebaseRootCommunicator;
  }
  
  /**
   * Create a string containing a summary of information returned by a proxy.
   * @param response
   * @param type
   * @param domain
   * @param env
   * @return
   */
  public static String createProxyConfigurationResponseMessage(CommandResponse response, ProxyType type,
      String domain, String env) {
    // The display name defaults to the enum name; only CTG and HTTP are renamed.
    String proxyTypeName = type.toString();
    if (type == ProxyType.CTG) {
      proxyTypeName = "CICS";
    }
    else if (type == ProxyType.HTTP) {
      proxyTypeName = "HTTP(S)";
    }
    
    // This is checked first, so zero available with zero polled gives the "no agents" text rather
    // than the "all agents" text.
    if (response.getProxiesAvailable() == 0) {
      switch(type){
        case JDBC:
          return MessageFormat.format(GHMessages.getInstance().getValue("RuleBaseCommunicatorImpl_noConnectedAgentsRegistered1"), proxyTypeName, domain, env);          
        default:
          return MessageFormat.format(GHMessages.getInstance().getValue("RuleBaseCommunicatorImpl_noConnectedAgentsRegistered2"), proxyTypeName, domain, env);
      } 
    }

    // With 3 available and 3 polled, this returns the all-configured message with 3.
    if (response.getProxiesPolled() == response.getProxiesAvailable()) {
      return MessageFormat.format(GHMessages.getInstance().getValue("RuleBaseCommunicatorImpl_allAvailAgentsSuccessfulConfig"),response.getProxiesAvailable());
    }

    // With 3 available and 0 polled, the none-configured message gets 3.
    if (response.getProxiesPolled() == 0) {
      return MessageFormat.format(GHMessages.getInstance().getValue("RuleBaseCommunicatorImpl_noneAvailAgentsSuccessfulConfig"),response.getProxiesAvailable());
    }

    // Any partial count, such as 1 of 3 polled, formats polled then available.
    return MessageFormat.format(GHMessages.getInstance().getValue("RuleBaseCommunicatorImpl_oneAvailAgentsSuccessfulConfig"),response.getProxiesPolled(),response.getProxiesAvailable());
  }

  public ScheduledFuture<?> onDelete(String ruleId, final Runnable handler) {
    try {
      // Each watch gets its own single-thread executor, so stopping one watch does not affect
      // others.
      final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
      // A keep-alive just over the poll interval lets the idle thread end once core-thread timeout
      // is enabled below.
      executor.setKeepAliveTime(DELETE_CHECK_POLL_INTERVAL+1, TimeUnit.SECONDS);
      
      // allowCoreThreadTimeOut is invoked reflectively; if it is unavailable it is skipped
      try {
        Method m = executor.getClass().getMethod("allowCoreThreadTimeOut", boolean.class);
        m.invoke(executor, true);
      } catch (Exception e) {
        // ignored
      }
      
      String statusUrl = getUrl() + '/' + ruleId;
      final ObjectCommunicator<CommandResponse> deletionPoller = new ObjectCommunicatorImpl<CommandResponse>(statusUrl, 
          new CommandResponseSerializer(), securityToken);
      // The first poll runs 5 seconds after scheduling. Each later poll starts 5 seconds after the
      // previous one finishes. The caller may cancel the returned future to stop watching.
      return executor.scheduleWithFixedDelay(new Runnable() {
        public void run() {
          try {
            deletionPoller.get();
          } catch (InvalidObjectException e) {
            // rule can no longer be retrieved => treat as deleted
            handler.run();
            executor.shutdown();
            // An exception thrown from a fixed-delay task suppresses all its later runs, so this
            // ends the schedule.
            throw new RuntimeException("stop polling");
          } catch (InterruptedIOException e) {
            // interrupted, stop polling
            executor.shutdown();
            throw new RuntimeException("stop polling");
          } catch (Throwable t) {
            // Other failures are only logged, and polling continues at the next interval.
            LoggerFactory.getLogger(RuleBaseCommunicatorImpl.class).log(Level.WARNING, t,"Failure whilst waiting for rule deletion result");
          }
        }
      }, DELETE_CHECK_POLL_INTERVAL , DELETE_CHECK_POLL_INTERVAL, TimeUnit.SECONDS);
    } catch (MalformedURLException e) {
      // Turns the checked exception from building the status URL into an unchecked error, so
      // onDelete declares no exceptions.
      throw new AssertionError(e); /* unexpected */
    }
  }
}
