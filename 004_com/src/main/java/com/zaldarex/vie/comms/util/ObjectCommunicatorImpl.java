/*
 * Sends and fetches objects of type T over HTTP, using the serialiser to write request bodies and
 * read response bodies. Each of post, get and delete opens its own connection that bypasses any
 * proxy, adds the two version headers and turns any status of 400 or above into an
 * InvalidObjectException holding the server's error text. The connection is disconnected in a
 * finally block on every path. The no-argument variants use the URL fixed at construction, so they
 * need the two-argument constructor.
 */
package com.zaldarex.vie.comms.util;

import com.zaldarex.vie.comms.version.ProtocolVersion;
import com.zaldarex.vie.comms.version.ReleaseVersion;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;

/**
 * Basic object based communication. The objects to send and receive as established by using the
 * constructor {@link #ObjectCommunicatorImpl(String, SerialisationHelper)}.
 *
 */
public class ObjectCommunicatorImpl<T> implements ObjectCommunicator<T>
{
  /**
   * Null when the serialiser-only constructor is used; callers must then pass a URL to each
   * request, and getUrl returns null.
   */
  private final URL url;
  
  private final SerialisationHelper<T> serialiser;
  
  

  /**
   * 
   * @param serialiser Used to convert between objects and the request and response data.
   */
  public ObjectCommunicatorImpl(SerialisationHelper<T> serialiser)
  {
    url = null;
    this.serialiser = serialiser;
  }
  
  
  
  /**
   * 
   * @param url The url to target
   * @param serialiser Used to convert between objects and the request and response data.
   * @throws MalformedURLException
   */
  public ObjectCommunicatorImpl(String url, SerialisationHelper<T> serialiser) throws MalformedURLException
  {
    this.url = new URL(url);
    this.serialiser = serialiser;
  }



  @Override
  public T post(URL url, T object) throws IOException, InvalidObjectException
  {
    HttpURLConnection connection = null;
    try
    {
      // Proxy.NO_PROXY makes a direct connection whatever the JVM's proxy settings are.
      connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
      connection.setRequestMethod("POST");
      addStandardHeaders(connection);
      connection.setUseCaches(false);
      connection.setDoInput(true);
      connection.setDoOutput(true);
      
      // The body must be fully written and closed before getResponseCode, because asking for the
      // code is what sends the request and waits for the reply.
      OutputStream outputStream = connection.getOutputStream();
      serialiser.writeObject(outputStream, object);
      outputStream.flush();
      outputStream.close();
      
      int responseCode = connection.getResponseCode();
      
      // This covers both 4xx and 5xx. The exception reads the error body here, while the
      // connection is still open.
      if (responseCode >= 400)
      {
        throw new InvalidObjectException(connection, responseCode);
      }
      // Only reading the success body is guarded. A failure here makes post return null, which
      // ObjectPoller treats as "nothing received". Failures while writing or getting the status
      // still propagate.
      try
      {
        InputStream inputStream = connection.getInputStream();
        T response = serialiser.readObject(inputStream);
        inputStream.close();
        return response;
      }
      catch (IOException e)
      {
        return null;
      }
    }
    finally
    {
      if (connection != null)
      {
        connection.disconnect();
      }
    }
  }



  
  @Override
  public T post(T object)
     throws IOException, InvalidObjectException
  {
    return post(url, object);
  }
  
  

  @Override
  public T get(URL url) throws IOException, InvalidObjectException
  {
    HttpURLConnection connection = null;
    try
    {
      connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
      connection.setRequestMethod("GET");
      addStandardHeaders(connection);
      connection.setUseCaches(false);
      connection.setDoInput(true);
      
      int responseCode = connection.getResponseCode();
      
      if (responseCode >= 400)
      {
        throw new InvalidObjectException(connection, responseCode);
      }

      // Unlike post, a failure while reading the body is not caught and reaches the caller as an
      // IOException.
      InputStream inputStream = connection.getInputStream();
      T response = serialiser.readObject(inputStream);
      inputStream.close();
      return response;
    }
    finally
    {
      if (connection != null)
      {
        connection.disconnect();
      }
    }
  }
  
  
  
  @Override
  public T get() throws IOException, InvalidObjectException
  {
    return get(url);
  }
  

  
  @Override
  public void delete(URL url) throws IOException, InvalidObjectException
  {
    HttpURLConnection connection = null;
    try
    {
      connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
      connection.setRequestMethod("DELETE");
      addStandardHeaders(connection);
      connection.setUseCaches(false);
      connection.setDoInput(true);
      
      // No response body is read for a delete; only the status decides success.
      int responseCode = connection.getResponseCode();
      
      if (responseCode >= 400)
      {
        throw new InvalidObjectException(connection, responseCode);
      }
    }
    finally
    {
      if (connection != null)
      {
        connection.disconnect();
      }
    }
  }
  
  
  
  @Override
  public void delete() throws IOException, InvalidObjectException
  {
    delete(url);
  }

  
  
  @Override
  public String getUrl()
  {
    if (url == null)
    {
      return null;
    }
    else
    {
      return url.toString();
    }
  }
  
  
  
  private void addStandardHeaders(HttpURLConnection connection)
  {
    connection.setRequestProperty(ReleaseVersion.CLIENT_VERSION_HEADER_NAME, ReleaseVersion.CURRENT_VERSION.toString());
    connection.setRequestProperty(ProtocolVersion.PROTOCOL_VERSION_HEADER_NAME, ProtocolVersion.CURRENT_VERSION.toString());
  }
}
