/*
 * Carries one scheduled test to the client as a Serializable value. Group, job name, expression,
 * its summary and test name are fixed at construction. The fire times, file, agentIP and the
 * paused and running flags are filled in afterwards through setters.
 */
package com.zaldarex.server.scheduling.shared;

import java.io.Serializable;

/**
 * One scheduled test as the browser UI shows it; the job name and group address it in the
 * scheduler.
 */
public class ScheduledTest implements Serializable {

    /**
     * Java serialization compares this number on both sides, and a mismatch fails deserialization,
     * so bump it only on an incompatible field change.
     */
    private static final long serialVersionUID = 1L;

    private String group;
    private String jobName;
    private String expression;
    private String expressionSummary;
    private String testName;
    /**
     * Fire times are held as strings, not dates, so the code that fills them decides their format.
     */
    private String lastFire;
    private String nextFire;
    private String file;
    private String agentIP;
    /**
     * Both flags stay false until a setter changes them.
     */
    private boolean paused;
    private boolean running;

    /**
     * Leaves lastFire, nextFire, file and agentIP null and both flags false. Callers set them
     * afterwards.
     */
    public ScheduledTest(String group, String jobName, String expression, String expressionSummary, String testName) {
        this.group = group;
        this.jobName = jobName;
        this.expression = expression;
        this.expressionSummary = expressionSummary;
        this.testName = testName;
    }

    public String getGroup() {
        return group;
    }

    public String getJobName() {
        return jobName;
    }

    public String getExpression() {
        return expression;
    }

    public String getExpressionSummary() {
        return expressionSummary;
    }

    public String getTestName() {
        return testName;
    }

    public String getLastFire() {
        return lastFire;
    }

    public void setLastFire(String lastFire) {
        this.lastFire = lastFire;
    }

    public String getNextFire() {
        return nextFire;
    }

    public void setNextFire(String nextFire) {
        this.nextFire = nextFire;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getAgentIP() {
        return agentIP;
    }

    public void setAgentIP(String agentIP) {
        this.agentIP = agentIP;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
