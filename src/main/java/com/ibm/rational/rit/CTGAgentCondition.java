package com.ibm.rational.rit;

import com.ibm.rational.rit.recording.RecordingData;
import com.zaldarex.vie.comms.proxy.Proxy;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One activity of a rule (its recording URL or stub destination and id) with the rule's condition,
 * matched against ECI requests by server and program name.
 */
public class CTGAgentCondition {
    private final String url;
    private final String activityId;
    private final Set<String> warnedPrograms = ConcurrentHashMap.newKeySet();
    private Proxy.Condition condition = Proxy.Condition.getDefaultInstance();

    public CTGAgentCondition(final String url, final String activityId) {
        this.url = url;
        this.activityId = activityId;
    }

    public void setCondition(final Proxy.Condition condition) {
        this.condition = condition;
    }

    public String getUrl() {
        return url;
    }

    public String getActivityId() {
        return activityId;
    }

    /** True unless the condition names a CICS type other than TG (a rule for a CICS region agent). */
    public boolean isTG() {
        return isTG(condition);
    }

    /** An empty condition matches every request. */
    public boolean matches(final RecordingData data) {
        return matches(condition, data);
    }

    /** True the first time for each program, so an unsupported request is warned of once. */
    public boolean shouldWarn(final String program) {
        return warnedPrograms.add(String.valueOf(program));
    }

    private static boolean isTG(final Proxy.Condition condition) {
        return (condition.getType() != Proxy.Condition.Type.CICS_TYPE || "TG".equalsIgnoreCase(condition.getStringCondition().trim()))
                && (!condition.hasFirstCondition() || isTG(condition.getFirstCondition()))
                && (!condition.hasSecondCondition() || isTG(condition.getSecondCondition()));
    }

    private static boolean matches(final Proxy.Condition condition, final RecordingData data) {
        switch (condition.getType()) {
            case NONE:
                return true;
            case AND:
                return matches(condition.getFirstCondition(), data) && matches(condition.getSecondCondition(), data);
            case OR:
                return matches(condition.getFirstCondition(), data) || matches(condition.getSecondCondition(), data);
            case NOT:
                return !matches(condition.getFirstCondition(), data);
            case CICS_TYPE:
                return "TG".equalsIgnoreCase(condition.getStringCondition().trim());
            case SERVER_NAME:
                return same(condition.getStringCondition(), data.getServer());
            case PROGRAM_NAME:
                return same(condition.getStringCondition(), data.getProgram());
            default:
                // transaction, SYSID, APPLID, job name and location belong to CICS region agents
                return false;
        }
    }

    /** CICS names are padded with blanks to their fixed length. */
    private static boolean same(final String expected, final String actual) {
        return actual != null && expected.trim().equals(actual.trim());
    }
}
