/*
 * Lists the client release versions, each with the exact string that goes on the wire.
 * CURRENT_VERSION is sent in a request header, and fromString maps a received string back to its
 * constant, returning null when nothing matches.
 */
package com.zaldarex.vie.comms.version;

/**
 * This class holds the release versions
 *
 */
public enum ReleaseVersion
{
  VERSION_5_4_0("5.4.0"),
  
  VERSION_5_4_0_1("5.4.0.1"),
  
  VERSION_5_5_0("5.5.0"),

  VERSION_8_0_0("8.0.0"),
  
  
  /**
   * Distinct from VERSION_8_0_0.
   */
  VERSION_8_0_0_0("8.0.00"),
  
  VERSION_8_0_0_1("8.0.0.1"),
  
  VERSION_8_0_0_2("8.0.0.2"),
  
  VERSION_8_0_0_3("8.0.0.3");
  
  /**
   * This header is added to all HTTP requests
   */
  public static final String CLIENT_VERSION_HEADER_NAME = "X-ClientVersion";
  
  /**
   * ObjectCommunicatorImpl sends this value in the X-ClientVersion header of every request.
   */
  public static final ReleaseVersion CURRENT_VERSION = VERSION_8_0_0_3;
  
  private final String releaseVersionString;
  
  
  
  private ReleaseVersion(String releaseVersionString)
  {
    this.releaseVersionString = releaseVersionString;
  }
  
  
  
  /**
   * Needs an exact, case-sensitive match: "8.0.0" gives VERSION_8_0_0, "8.0.00" gives
   * VERSION_8_0_0_0, and "8.0" or null gives null.
   */
  public static ReleaseVersion fromString(String releaseVersionString)
  {
    for (ReleaseVersion version : values())
    {
      if (version.toString().equals(releaseVersionString))
      {
        return version;
      }
    }
    return null;
  }
  
  
  
  /**
   * Returns the version string, not the constant name; use name() to get "VERSION_8_0_0_3".
   */
  @Override
  public String toString()
  {
    return releaseVersionString;
  }

};
