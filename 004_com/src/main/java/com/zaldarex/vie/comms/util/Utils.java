package com.zaldarex.vie.comms.util;

import java.util.EnumSet;

public class Utils
{
  
  public static boolean isEmpty(String s)
  {
    return s == null || s.length() == 0;
  }
  
  
  
  public static String defaultIfEmpty(String s, String defaultValue)
  {
    if (isEmpty(s))
    {
      return defaultValue;
    }
    else
    {
      return s;
    }
  }
  
  
  
  /**
   * Returns the enum constant of the specified enum type with the specified name.
   * The name must match case insensitively.
   * <p>
   * If no enum value is found for the specified string, then the <code>defaultValue</code>
   * is returned.
   * 
   * @param <T>
   * @param name
   * @param defaultValue definite and not null.
   * @return default value if no enum value is found.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Enum<T>> T defaultIfNotEnumValue(String name, T defaultValue)
  {
    // getDeclaringClass gives the enum type even for a constant with its own body. A null
    // defaultValue throws NullPointerException here.
    for (Enum<?> currentValue : EnumSet.allOf(defaultValue.getDeclaringClass()))
    {
      // A null name never matches, so the default is returned. For example, "version_1" would
      // match a constant named VERSION_1.
      if (currentValue.name().equalsIgnoreCase(name))
      {
        return (T) currentValue;
      }
    }
    
    return defaultValue;
  }

}
