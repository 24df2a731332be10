/*
 * Polls a server on one background thread, sending postMessage by POST when it is set and a GET
 * otherwise, and passes each non-null result to the callback. url and postMessage are volatile and
 * read again on every poll, so setter calls take effect on the next run. communicationError is
 * static, so it is shared by all pollers in the JVM; it is used to log an outage and its end only
 * once. stop shuts the executor down for good, so a stopped poller cannot be started again.
 */
package com.zaldarex.vie.comms.util;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ObjectPoller<T>
{
  private static final Logger log = Logger.getLogger(ObjectPoller.class.getName());
  
  /**
   * Held in milliseconds. The conversion truncates, so 500 microseconds becomes 0, and
   * scheduleWithFixedDelay rejects a delay of 0.
   */
  private final long pollInterval;
  
  /**
   * Null means each poll is a GET; non-null means each poll is a POST of this object.
   */
  private volatile T postMessage;
  
  private final ObjectCommunicator<T> communicator;
  
  /**
   * Null means the communicator's own URL is used.
   */
  private volatile URL url;
  
  private final ScheduledExecutorService scheduledExecutorService;
  
  private final Poller poller;
  
  private final Callback<T> callback;
  
  private static boolean communicationError = false;
  
  private final ThreadFactory threadFactory = new PollerThreadFactory();
  
  
  
  /**
   * @param communicator
   * @param pollInterval Must be >= 1ms
   * @param pollIntervalTimeUnit
   * @param callback
   */
  public ObjectPoller(ObjectCommunicator<T> communicator, long pollInterval, TimeUnit pollIntervalTimeUnit, Callback<T> callback)
  {
    this.communicator = communicator;
    this.pollInterval = pollIntervalTimeUnit.toMillis(pollInterval);
    this.callback = callback;
    // A single thread means polls never overlap. With a fixed delay, a 5 s interval and a 2 s
    // request start polls about 7 s apart.
    this.scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
    this.poller = new Poller();
  }
  
  
  
  /**
   * When specified this becomes the new URL whenever a poll happens.
   * @param url
   */
  public void setURL(URL url)
  {
    this.url = url;
  }
  
  
  
  public void setPostMessage(T postMessage)
  {
    this.postMessage = postMessage;
  }
  


  /**
   * Start the polling mechanism
   */
  public void start()
  {
    // Initial delay 0 makes the first poll happen at once. Calling start twice would queue two
    // pollers on the same thread.
    scheduledExecutorService.scheduleWithFixedDelay(poller, 0, pollInterval, TimeUnit.MILLISECONDS);
  }
  
  
  /**
   * Stop the polling mechanism
   */
  public void stop()
  {
    // Interrupts a poll that is in progress and rejects any later start.
    scheduledExecutorService.shutdownNow();
  }
  
  
  private static class PollerThreadFactory implements ThreadFactory
  {
    /**
     * Static, so thread names stay unique across all pollers: poller-thread-1, poller-thread-2 and
     * so on.
     */
    private static final AtomicLong threadId = new AtomicLong(0);
    
    private final Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler()
    {
      public void uncaughtException(Thread t, Throwable e)
      {
        log.log(Level.SEVERE, "Un-caught exception from scheduled task thread: " + t.getName(), e);
      }
    };
    
    
    public Thread newThread(Runnable runnable)
    {
      Thread thread = new Thread(runnable);
      try
      {
        thread.setUncaughtExceptionHandler(handler);
        thread.setName("poller-thread-" + threadId.incrementAndGet());
      }
      catch (SecurityException e)
      {
      }
      return thread;
    }
  }
  
  
  
  private class Poller implements Runnable
  {
    
    
    @SuppressWarnings("unchecked")
    @Override
    public void run()
    {
      try
      {
        T received;
        // Picks one of four requests: POST or GET, each to the override URL or to the
        // communicator's URL.
        if (postMessage != null)
        {
          if (url != null)
          {
            received = communicator.post(url, postMessage);
          }
          else
          {
            received = communicator.post(postMessage);
          }
        }
        else
        {
          if (url != null)
          {
            received = communicator.get(url);
          }
          else
          {
            received = communicator.get();
          }
        }
        
        // Any completed request, even one that returned null, clears the shared error flag and
        // logs that communication has resumed.
        if (communicationError)
        {
          String urlString = getUrlString();
          log.info("Communication with RTCP on '" + urlString + "' has resumed.\n");
          communicationError = false;
        }
        // Callback failures are caught here, because an exception leaving a periodic task would
        // stop all later runs.
        try
        {
          if (received != null)
          {
            callback.onReceived(received);
          }
        }
        catch (Throwable t)
        {
          log.log(Level.SEVERE, "Exception in callback processing received object", t);
        }
      }
      catch (ConnectException ce)
      {
        if (!communicationError)
        {
          String urlString = getUrlString();
          
          log.info("Communication with RTCP on '" + urlString + "' has been interrupted.\nIs the server currently running?\n" +
               "You will be informed when communication is resumed.\n");
          communicationError = true;
        }
      }
      catch (UnknownHostException e)
      {
        // The message of an UnknownHostException is the host name that could not be resolved.
        if (!communicationError)
        {
          log.log(Level.SEVERE, "Unable to contact RTCP on machine '" + e.getMessage() + "', no registration can take place so recording and routing is disabled.");
          communicationError = true;
        }
      }
      catch (IOException e)
      {
        // This branch does not set the flag, so it logs on every failing poll until a connect or
        // host failure sets the flag.
        if (!communicationError)
        {
          log.log(Level.SEVERE, "IO Exception while getting EObject from RTCP", e);
        }
      }
      catch (InvalidObjectException e)
      {
        if (!communicationError)
        {
          log.log(Level.SEVERE, "Invalid response returned from the poll", e);
        }
      }
    }
    
    
    
    /**
     * Reports the override URL when it is set, otherwise the communicator's URL, which may be
     * null.
     */
    protected String getUrlString()
    {
      final String result;
      if (url != null)
      {
        result = url.toString();
      }
      else
      {
        result = communicator.getUrl();
      }
      return result;
    }
  }
  
  
  /**
   * @param <T> The type of the received object.
   */
  public interface Callback<T> {
    
    /**
     * Called when the poll returns a non null object
     * @param object
     */
    void onReceived(T object);
  }
}
