/*
 * Builds a proxy rule Condition tree that matches traffic aimed at a given host. The tree also
 * covers the other names and addresses that host resolves to and, unless source matching is
 * excluded, local loopback calls made from this machine. buildURLConditionForConnection is the
 * entry point: it builds the host tree, then rewrites every HOST leaf as a URL leaf by putting
 * that leaf's name into the connection URL. The or and and helpers combine nodes through fold,
 * which treats null as an absent operand, so loops can start from null. excludeSourceMatching is
 * the only mutable state and must be set before building.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.proxy.Proxy.Condition;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.Logger;
import com.ibm.greenhat.logging.LoggerFactory;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;

public class HostConditionBuilder {
	private static final Logger logger = LoggerFactory.getLogger(HostConditionBuilder.class);

	/**
	 * Destination names treated as this machine in the local-call branch; each becomes a HOST
	 * leaf, and the leaves are ORed together.
	 */
	private static final Collection<String> LOCAL_HOST_NAMES = Collections
			.unmodifiableList(Arrays.asList("localhost", "127.0.0.1", "0:0:0:0:0:0:0:1"));

	/**
	 * When true, buildHostConditions leaves out the source/destination local-call branch entirely.
	 */
	private boolean excludeSourceMatching;

	public HostConditionBuilder excludeSourceMatching(boolean exclude) {
		this.excludeSourceMatching = exclude;
		return this;
	}

	/**
	 * Returns a URL-typed tree. A null hostname skips straight to the fallback, and any exception
	 * from resolution or rewriting is logged and also falls back to a single URL leaf holding
	 * connectionURL unchanged.
	 */
	public Condition buildURLConditionForConnection(final String connectionURL, final String hostname) {
		Condition condition = null;

		if (hostname != null) {
			try {
				final Condition hostCondition = buildHostConditions(hostname);

				condition = convertToURLCondition(connectionURL, hostname, hostCondition);

			} catch (Exception e) {
				logger.log(Level.WARNING, e, "Unable to build condition for hostname: " + hostname);
			}
		}

		// condition is still null here when hostname was null or the try block threw.
		if (condition == null) {
			// Just fall back to simple URL condition
			final Condition.Builder builder = Condition.newBuilder();
			builder.setType(Condition.Type.URL);
			builder.setStringCondition(connectionURL);
			condition = builder.build();
		}

		return condition;
	}

	/**
	 * Result shape is OR(requested host, OR(other names, AND(sources, destinations))), with the
	 * requested host stored as the simplified display condition. If resolution fails, only the
	 * bare HOST leaf for hostname is returned, without that decoration.
	 */
	public Condition buildHostConditions(final String hostname) {
		final Condition requestedHost = buildConditionForHost(hostname, Condition.Type.HOST);
		final InetAddress[] resolvedHosts;
		try {
			resolvedHosts = InetAddress.getAllByName(hostname);
		} catch(final UnknownHostException e) {
			logger.log(Level.WARNING, "Failed to resolve hostname " + hostname);
			return requestedHost;
		}

		Set<String> otherResolvedHosts = addAllNames(resolvedHosts, new LinkedHashSet<String>());
		otherResolvedHosts.remove(hostname);
		// Null when the set is empty, in which case or() below just keeps its other operand.
		final Condition otherResolvedNames = buildConditionForHost(otherResolvedHosts, Condition.Type.HOST);
		if(excludeSourceMatching) {
			return decoratedOr(requestedHost, otherResolvedNames);
		}
		else {
			// The extra branch matches requests whose source is any address of the target or of
			// this machine and whose destination is a loopback name.
			return decoratedOr(requestedHost, or(otherResolvedNames, callToLocalService(getSrcHostIps(resolvedHosts))));
		}
	}

	/**
	 * Gathers candidate source addresses in this order: the target's addresses, the local host
	 * address, every address on every local interface, then IPv4 and IPv6 loopback. Failures
	 * during the local lookups are swallowed, so a partial list is still returned.
	 */
	private Set<String> getSrcHostIps(InetAddress[] resolvedHosts) {
		Set<String> srcHostIps = new LinkedHashSet<>();
		// Addresses the requested host resolves to
		for(final InetAddress address : resolvedHosts) {
			srcHostIps.add(address.getHostAddress());
		}

		try {
			srcHostIps.add(InetAddress.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			// no-op
		} catch (Throwable e){
		}

		// Addresses of all local network interfaces
		try {
			Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
			for (NetworkInterface netint : Collections.list(nets)) {
				Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();
				for (InetAddress inetAddress : Collections.list(inetAddresses)) {
					srcHostIps.add(inetAddress.getHostAddress());
				}
			}
		} catch(SocketException ignore){
		} catch (Throwable e){
		}

		srcHostIps.add("127.0.0.1");
		srcHostIps.add("0:0:0:0:0:0:0:1");
		return srcHostIps;
	}

	/**
	 * Builds AND(OR of SOURCE_HOST leaves, OR of HOST leaves). The loopback entries always present
	 * in srcHostIps mean the source side is never null here.
	 */
	private Condition callToLocalService(Iterable<String> srcHostIps) {
		Condition srcHost = null;
		for(String srcHostIp : srcHostIps) {
			srcHost = or(srcHost, buildConditionForHost(srcHostIp, Condition.Type.SOURCE_HOST));
		}

		Condition dstHost = null;
		for(final String local : LOCAL_HOST_NAMES) {
			final Condition c =buildConditionForHost(local, Condition.Type.HOST);
			dstHost = or(dstHost, c);
		}
		return and(srcHost, dstHost);
	}

	/**
	 * Stores firstCondition as the simplified display form, so display code can show just the
	 * requested host instead of the expanded tree. If secondaryConditions is null, the result is
	 * firstCondition carrying itself as its display condition.
	 */
	private Condition decoratedOr(final Condition firstCondition, final Condition secondaryConditions) {
		Condition simplifiedDisplayCondition = firstCondition;

		Condition orCondition = or(firstCondition, secondaryConditions);

		orCondition = orCondition.toBuilder().setSimplifiedDisplayCondition(simplifiedDisplayCondition)
				.build();

		return orCondition;
	}

	private Condition convertToURLCondition(final String connectionURL, final String hostname, final Condition condition) {
		final Condition.Builder builder = condition.toBuilder();
		if(condition.getType() == Condition.Type.HOST) {
			String host = condition.getStringCondition();
			String urlConnection = connectionURL.replace(hostname, host);
			builder.setType(Condition.Type.URL);
			builder.setStringCondition(urlConnection);
		}
		if (condition.hasFirstCondition()) {
			final Condition first = condition.getFirstCondition();
			builder.setFirstCondition(convertToURLCondition(connectionURL, hostname, first));
		}
		if (condition.hasSecondCondition()) {
			final Condition second = condition.getSecondCondition();
			builder.setSecondCondition(convertToURLCondition(connectionURL, hostname, second));
		}
		if (condition.hasSimplifiedDisplayCondition()) {
			final Condition simplified = condition.getSimplifiedDisplayCondition();
			builder.setSimplifiedDisplayCondition(convertToURLCondition(connectionURL, hostname, simplified));
		}
		return builder.build();
	}

	private Condition buildConditionForHost(final String hostname, final Condition.Type value) {
		final Condition.Builder builder = Condition.newBuilder();
		builder.setType(value);
		builder.setStringCondition(hostname);
		return builder.build();
	}

	/**
	 * Adds three forms per address to the caller's collection and returns that same collection, so
	 * the caller chooses ordering and de-duplication.
	 */
	private <T extends Collection<? super String>> T addAllNames(final InetAddress[] addresses, final T hosts) {
		for(final InetAddress address : addresses) {
			hosts.add(address.getHostName());
			hosts.add(address.getCanonicalHostName());
			hosts.add(address.getHostAddress());
		}
		return hosts;
	}

	/**
	 * ORs one leaf per host into a left-leaning chain; an empty iterable yields null.
	 */
	private Condition buildConditionForHost(final Iterable<String> hosts, final Condition.Type type) {
		Condition first = null;
		for(final String h :hosts) {
			final Condition host = buildConditionForHost(h, type);
			first = or(first, host);
		}
		return first;
	}

	private Condition or(final Condition first, final Condition second) {
		return fold(Condition.Type.OR, first, second);
	}

	private Condition and(final Condition first, final Condition second) {
		return fold(Condition.Type.AND, first, second);
	}

	/**
	 * If both operands are present, a new op node is built; if only second is present, it is
	 * returned; otherwise first is returned, possibly null. Example: folding A, B, C into null
	 * gives OR(OR(A,B),C).
	 */
	private Condition fold(final Condition.Type op, Condition first, Condition second) {
		if (first != null && second != null) {
			final Condition.Builder condition = Condition.newBuilder();
			condition.setType(op);
			condition.setFirstCondition(first);
			condition.setSecondCondition(second);
			first = condition.build();
		} else if (second != null) {
			first = second;
		}
		return first;
	}
}
