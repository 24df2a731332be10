package com.ibm.rational.rit.recording;

import com.zaldarex.vie.comms.proxy.Proxy;

/** One ECI request or response as the recorder and the rule conditions see it. */
public interface RecordingData {
    String getServer();

    String getProgram();

    /** Whether the request's flow type is one that can be recorded. */
    boolean allowRecordingOfFlow();

    int getCtgCorrelator();

    Proxy.RecordedEvent getRecordedEvent(Proxy.CTGRecordedEvent.Type type);
}
