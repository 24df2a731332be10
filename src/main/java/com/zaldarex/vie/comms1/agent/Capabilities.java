/*
 * Defines capability identifier strings and groups them into sets that the static initializer
 * fills once, when the class loads.
 */
package com.zaldarex.vie.comms1.agent;

import java.util.HashSet;
import java.util.Set;

public class Capabilities {
	public final static Set<String> ANY = new HashSet<>();
	public final static Set<String> CORE = new HashSet<>();
	public final static Set<String> RUN_STUBS = new HashSet<>();

	public final static String PERF_TEST = "com.ibm.rational.rit.capabilities.perf";
	public final static String PROBE = "com.ibm.rational.rit.capabilities.probe";
	public final static String VIE = "com.ibm.rational.rit.capabilities.vie";
	public final static String VIE_DEDICATED_ENGINES = VIE + ".dedicatedEngines";

	static {
		// CORE receives three identifiers and RUN_STUBS only VIE; nothing here adds to ANY or puts
		// VIE_DEDICATED_ENGINES in a set.
		CORE.add(PERF_TEST);
		CORE.add(VIE);
		CORE.add(PROBE);

		RUN_STUBS.add(VIE);
	}
}
