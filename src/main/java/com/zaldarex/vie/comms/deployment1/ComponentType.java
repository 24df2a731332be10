package com.zaldarex.vie.comms.deployment1;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant carries an int value, a name and a literal. Here name and literal are equal, so
 * both String lookups accept the same text.
 */
public enum ComponentType implements Enumerator {
  GENERIC(0, "Generic", "Generic"),
  BPM(1, "BPM", "BPM"),
  BW(2, "BW", "BW"),
  SAP(3, "SAP", "SAP"),
  WMIS(4, "WMIS", "WMIS"),
  WSDL(5, "WSDL", "WSDL"),
  DB(6, "DB", "DB")
;

	/**
	 * These must equal the values passed to the constructors above.
	 */
	public static final int GENERIC_VALUE = 0;
   
	public static final int BPM_VALUE = 1;
  
	public static final int BW_VALUE = 2;
  
	public static final int SAP_VALUE = 3;
  
	public static final int WMIS_VALUE = 4;
  
	public static final int WSDL_VALUE = 5;

	public static final int DB_VALUE = 6;

	/**
	 * This order sets the order of VALUES; keep it in step with the constants.
	 */
	private static final ComponentType[] VALUES_ARRAY =
      new ComponentType[] {
        GENERIC,
        BPM,
        BW,
        SAP,
        WMIS,
        WSDL,
            DB,
      };


	/**
   * A public read-only list of all the '<em><b>Component Type</b></em>' enumerators.
   */
  public static final List<ComponentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

/**
   * Returns the '<em><b>Component Type</b></em>' literal with the specified literal value.
   */
  public static ComponentType get(String literal)
  {
    // Case-sensitive match on the literal. A null or unknown literal gives null, not an exception.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ComponentType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

/**
   * Returns the '<em><b>Component Type</b></em>' literal with the specified name.
   */
  public static ComponentType getByName(String name)
  {
    // Matches on the name, not the literal; null when nothing matches.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ComponentType result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

/**
   * Returns the '<em><b>Component Type</b></em>' literal with the specified integer value.
   */
  public static ComponentType get(int value)
  {
    // Unknown ints return null. Case labels need compile-time constants, hence the _VALUE fields.
    switch (value)
    {
      case GENERIC_VALUE: return GENERIC;
      case BPM_VALUE: return BPM;
      case BW_VALUE: return BW;
      case SAP_VALUE: return SAP;
      case WMIS_VALUE: return WMIS;
      case WSDL_VALUE: return WSDL;
      case DB_VALUE: return DB;
    }
    return null;
  }

/**
   * Only this class can construct instances.
   */
  private ComponentType(int value, String name, String literal)
  {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  private final int value;
  
  private final String name;
  
  private final String literal;


	/**
   * Returns the literal value of the enumerator, which is its string representation.
   */
  @Override
  public String toString()
  {
    return literal;
  }

/**
   * Returns the integer value of the enumerator.
   */
  @Override
  public int getValue()
  {
    return value;
  }

/**
   * Returns the name of the enumerator.
   */
  @Override
  public String getName()
  {
    return name;
  }

/**
   * Returns the literal value of the enumerator, which is its string representation.
   */
  @Override
  public String getLiteral()
  {
    return literal;
  }

}
