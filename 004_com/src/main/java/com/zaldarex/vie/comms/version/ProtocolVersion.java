package com.zaldarex.vie.comms.version;

/**
 * This class holds the different versions of the RTCP protocol.
 *
 */
public enum ProtocolVersion
{
  VERSION_1("1"),
  
  VERSION_2("2");
  
  /**
   * This header is added to all HTTP requests
   */
  public static final String PROTOCOL_VERSION_HEADER_NAME = "X-ProtocolVersion";
  
  /**
   * Sent as "2" in the protocol version header of every request.
   */
  public static final ProtocolVersion CURRENT_VERSION = VERSION_2;
  
  private final String version;
  
  
  
  private ProtocolVersion(String version)
  {
    this.version = version;
  }
  
  
  
  /**
   * Exact, case-sensitive match on the header value, e.g. "2". Unknown or null input gives null.
   */
  public static ProtocolVersion fromString(String version)
  {
    for (ProtocolVersion aVersion : values())
    {
      if (aVersion.toString().equals(version))
      {
        return aVersion;
      }
    }
    return null;
  }
  
  
  
  public String toString()
  {
    return version;
  }

};
