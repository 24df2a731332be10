package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What a pass-through does with a request.
 */
public enum PassThroughBehaviour implements Enumerator {
	DISCARD(0, "DISCARD", "DISCARD"),
	DELAY(1, "DELAY", "DELAY"),
	SIMULATE_ERROR(2, "SIMULATE_ERROR", "SIMULATE_ERROR");

	/**
	 * Returns the literal with the given text, or null when none has it.
	 */
	public static PassThroughBehaviour get(String literal) {
		for (PassThroughBehaviour result : values()) {
			if (result.literal.equals(literal)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PassThroughBehaviour(int value, String name, String literal) {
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
