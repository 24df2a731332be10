package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The type of a metric's value.
 */
public enum MetricType implements Enumerator {
	STRING(0, "STRING", "STRING"),
	INTEGER(1, "INTEGER", "INTEGER"),
	FLOAT(2, "FLOAT", "FLOAT"),
	BOOLEAN(3, "BOOLEAN", "BOOLEAN");

	/**
	 * Returns the literal with the given text, or null when none has it.
	 */
	public static MetricType get(String literal) {
		for (MetricType result : values()) {
			if (result.literal.equals(literal)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MetricType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
