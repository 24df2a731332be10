package com.zaldarex.vie.comms.observation;

/**
 * Where a registered proxy's observations go; the {@link ObservationClient} of its server poller.
 */
public interface ObservationRecorder {
}
