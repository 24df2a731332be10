/*
 * Represents a failed exchange with a server, built either from a body that could not be turned
 * into an object or from an HTTP connection that returned an error status. In the connection case,
 * the status code, status line and any plain-text error body are all read in the constructor, so
 * the connection must still be open at that point. getMessage joins the base message and the
 * stored body, so one log line shows both.
 */
package com.zaldarex.vie.comms.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class InvalidObjectException extends Exception
{
  public static final int TOO_MANY_AGENTS = 424;
  public static final int TOO_MANY_DOMAINS = 403;
  
  private static final long serialVersionUID = 1L;
  
  private final String responseBody;
  
  /**
   * Set only by the connection constructor; the two body-only constructors leave it at 0.
   */
  private int statusCode;
  
  
  
  public InvalidObjectException(String responseBody)
  {
    super("Cannot create EMF Object from xml:");
    this.responseBody = responseBody;
  }
  
  
  
  public InvalidObjectException(String responseBody, Throwable e)
  {
    super("Cannot create EMF Object from xml:", e);
    this.responseBody = responseBody;
  }
  
  
  
  /**
   * Called by ObjectCommunicatorImpl before its finally block disconnects, so the error stream can
   * still be read here.
   */
  public InvalidObjectException(HttpURLConnection connection, int statusCode) throws IOException
  {
    super(createMessageFromConnection(connection));
    
    this.statusCode = statusCode;
    
    // The body is read only when the content type is "text/plain", with or without parameters
    // such as "text/plain; charset=UTF-8".
    String contentType = connection.getContentType();
    if (contentType != null && contentType.startsWith("text/plain"))
    {
      BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
      
      StringBuffer buffer = new StringBuffer();
      String line;
      // readLine drops each line ending and a '\n' is appended instead, so "a\r\nb" is stored as
      // "a\nb\n".
      while ((line = reader.readLine()) != null)
      {
        buffer.append(line);
        buffer.append('\n');
      }
      reader.close();
      responseBody = buffer.toString();
    }
    else
    {
      responseBody = "";
    }
  }
  
  
  
  /**
   * For code 404 with reason "Not Found" this gives "404 (Not Found)"; if there is no reason
   * phrase it gives just "404".
   */
  private static String createMessageFromConnection(HttpURLConnection connection) throws IOException
  {
    StringBuilder builder = new StringBuilder();
    builder.append(connection.getResponseCode());
    if (connection.getResponseMessage() != null)
    {
      builder.append(" (");
      builder.append(connection.getResponseMessage());
      builder.append(")");
    }
    return builder.toString();
  }
  
  
  
  public String getResponseBody()
  {
    return responseBody;
  }


  
  public int getStatusCode()
  {
    return statusCode;
  }
  
  
  
  @Override
  public String getMessage()
  {
    // For a 404 with body "gone\n" this yields "404 (Not Found) gone\n"; a non-text error gives
    // "404 (Not Found) " with a trailing space.
    return super.getMessage() + " " + getResponseBody();
  }
}
