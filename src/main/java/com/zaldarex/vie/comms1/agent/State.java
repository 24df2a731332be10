package com.zaldarex.vie.comms1.agent;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The state of an agent.
 */
public enum State implements Enumerator {
	OK(0, "OK", "OK"),
	WARNING(1, "WARNING", "WARNING"),
	DISCONNECTED(2, "DISCONNECTED", "DISCONNECTED");

	/**
	 * Returns the literal with the given text, or null when none has it.
	 */
	public static State get(String literal) {
		for (State result : values()) {
			if (result.literal.equals(literal)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private State(int value, String name, String literal) {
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
