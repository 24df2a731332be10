/*
 * Checks three proxy utilities against expected output: ProxyRuleUtils.conditionToString turning
 * Condition trees into English, HostConditionBuilder building host and URL match trees, and
 * ProxyTypeMapper converting between proxy types and intercept type names. The helpers leaf and op
 * assemble trees in place of real rules, and each assertion fixes the exact wording a rendering
 * must give.
 */
package com.zaldarex.vie.comms.proxy.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldarex.vie.comms.proxy.Proxy;
import com.zaldarex.vie.comms.proxy.Proxy.Condition;
import com.zaldarex.vie.comms.proxy.Proxy.ProxyType;
import org.junit.jupiter.api.Test;

class ProxyRuleUtilsTest {

    /**
     * A leaf has a type and a string value but no child conditions.
     */
    private static Condition leaf(final Condition.Type type, final String value) {
        return Condition.newBuilder().setType(type).setStringCondition(value).build();
    }

    /**
     * Passing null for second leaves the node with one child, which is how NOT is built and how an
     * AND with a missing operand is produced below.
     */
    private static Condition op(final Condition.Type type, final Condition first, final Condition second) {
        final Condition.Builder builder = Condition.newBuilder().setType(type).setFirstCondition(first);
        return (second == null ? builder : builder.setSecondCondition(second)).build();
    }

    @Test
    void conditionTreeReadsInWords() {
        // Nested ORs of one type are expected to print flat: OR(OR(a, b), c) reads "host is a or
        // host is b or host is c" with no inner brackets.
        final Condition hosts = op(Condition.Type.OR, op(Condition.Type.OR, leaf(Condition.Type.HOST, "a"), leaf(Condition.Type.HOST, "b")),
                leaf(Condition.Type.HOST, "c"));
        final Condition port = Condition.newBuilder().setType(Condition.Type.PORT).setIntCondition(5432).build();
        // Under the AND, each operand is expected in brackets, so AND(hosts, NOT(port 5432)) gives
        // "(... or host is c) and (not port is 5432)".
        final Condition tree = op(Condition.Type.AND, hosts, op(Condition.Type.NOT, port, null));
        assertEquals("(host is a or host is b or host is c) and (not port is 5432)", ProxyRuleUtils.conditionToString(ProxyType.HTTP, tree));

        // a JDBC URL is bare at the top level only; HTTP shows a URL as a path
        assertEquals("jdbc:h2:mem:x", ProxyRuleUtils.conditionToString(ProxyType.JDBC, leaf(Condition.Type.URL, "jdbc:h2:mem:x")));
        // Inside a connective, the JDBC URL loses its bare form and reads "URL is ...", and the
        // absent second operand prints as "unknown condition".
        assertEquals("URL is jdbc:h2:mem:x and unknown condition",
                ProxyRuleUtils.conditionToString(ProxyType.JDBC, op(Condition.Type.AND, leaf(Condition.Type.URL, "jdbc:h2:mem:x"), null)));
        assertEquals("path is /a", ProxyRuleUtils.conditionToString(ProxyType.HTTP, leaf(Condition.Type.URL, "/a")));
        // The default instance has no type set, which renders as "unknown condition type" rather
        // than failing.
        assertEquals("unknown condition type", ProxyRuleUtils.conditionToString(ProxyType.HTTP, Condition.getDefaultInstance()));
    }

    @Test
    void hostConditionsMatchTheHostAndLocalCalls() {
        final Condition local = new HostConditionBuilder().buildHostConditions("127.0.0.1");
        assertEquals(Condition.Type.OR, local.getType());
        // With both extra flags set to true, the OR tree for the loopback address shrinks to the
        // plain host match; the two-argument call below keeps every alternative.
        assertEquals("host is 127.0.0.1", ProxyRuleUtils.conditionToString(ProxyType.HTTP, local, true, true));
        final String all = ProxyRuleUtils.conditionToString(ProxyType.HTTP, local);
        // The full form starts with the host itself and, for a loopback address, also matches
        // calls from that source host and calls addressed to localhost.
        assertTrue(all.startsWith("host is 127.0.0.1 or "), all);
        assertTrue(all.contains("source host is 127.0.0.1") && all.contains("host is localhost"), all);

        // excludeSourceMatching(true) drops the source-host alternative but leaves the rest of the
        // tree.
        final Condition excluded = new HostConditionBuilder().excludeSourceMatching(true).buildHostConditions("127.0.0.1");
        assertTrue(!ProxyRuleUtils.conditionToString(ProxyType.HTTP, excluded).contains("source host"));

        final Condition url = new HostConditionBuilder().excludeSourceMatching(true)
                .buildURLConditionForConnection("jdbc:h2:tcp://127.0.0.1/db", "127.0.0.1");
        // For JDBC with both flags true, a URL condition renders as the bare URL, and its
        // simplified display condition is the URL leaf.
        assertEquals("jdbc:h2:tcp://127.0.0.1/db", ProxyRuleUtils.conditionToString(ProxyType.JDBC, url, true, true));
        assertEquals(Condition.Type.URL, url.getSimplifiedDisplayCondition().getType());
    }

    @Test
    void proxyTypesMapBothWays() {
        // A CTG registration with no CICS type set maps to "CICS TG".
        final Proxy.Registration.Builder ctg = Proxy.Registration.newBuilder().setType(ProxyType.CTG);
        assertEquals("CICS TG", ProxyTypeMapper.getInterceptTypeForProxy(ctg.build()));
        // getCtgRegistrationBuilder edits the nested builder in place, so the next ctg.build()
        // carries CICS type TS and maps to "CICS DPL".
        ctg.getCtgRegistrationBuilder().setCicsType(Proxy.CTGRegistration.CICSRegType.TS);
        assertEquals("CICS DPL", ProxyTypeMapper.getInterceptTypeForProxy(ctg.build()));
        assertEquals("JAVA", ProxyTypeMapper.getInterceptTypeForProxy(Proxy.Registration.newBuilder().setType(ProxyType.JAVA_AGENT).build()));
        assertEquals("JDBC", ProxyTypeMapper.getInterceptTypeForProxy(Proxy.Registration.newBuilder().setType(ProxyType.JDBC).build()));
        // The reverse mapping is not one-to-one: both CICS names go back to CTG, "JAVA" goes to
        // JAVA_AGENT, and the rest go to the enum constant of the same name.
        for (final String name : new String[] {"CICS TG", "CICS DPL", "JAVA", "JDBC", "HTTP"}) {
            final ProxyType type = ProxyTypeMapper.getProxyTypeFromInterceptType(name);
            assertEquals(name.startsWith("CICS") ? ProxyType.CTG : name.equals("JAVA") ? ProxyType.JAVA_AGENT : ProxyType.valueOf(name), type);
        }
    }
}
