package com.ibm.rational.rit.recording;

import com.zaldarex.proxy.recording.NettyRecordedEventDispatcher;
import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms.proxy.Proxy;
import com.zaldarex.vie.comms.proxy.util.ServerPoller;
import com.ibm.rational.rit.CTGAgentCondition;
import com.ibm.rational.rit.CTGRegistrationFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Manages recording for CICS TG
 */
public class CTGRecorder {
    /**
     * Replaced as a whole by configureRecording and never modified in place, so a reference read
     * under the lock keeps a fixed set of recorders.
     */
    private List<CTGAgentCondition> recorders = new ArrayList<>();
    private final ServerLogger serverLogger;
    private final NettyRecordedEventDispatcher dispatcher;
    private final String agentUUID;
    /**
     * Written and read under the lock on this; once true, record drops every event, and nothing
     * here sets it back to false.
     */
    private boolean stopped = false;

    /**
     * Construct a new instance of CTGRecorder
     * @param registrationFactory the registration factory
     * @param agentUUID the agent UUID
     * @param serverPoller the server poller
     */
    public CTGRecorder(final CTGRegistrationFactory registrationFactory,
                       final String agentUUID,
                       final ServerPoller serverPoller) {
        this.agentUUID = agentUUID;
        this.serverLogger = registrationFactory.getServerLogger();
        this.dispatcher = new NettyRecordedEventDispatcher(registrationFactory.getHost(), this.serverLogger, serverPoller);
    }

    /**
     * Stops recording and any outstanding requests
     */
    public void stop() {
        // Stop recording from being processed
        synchronized (this) {
            // Set under the lock so the check in record sees it; a record call already past that
            // check may still send its event.
            this.stopped = true;
        }
        // Stop any outstanding requests
        this.dispatcher.stop();
        // Log stopping of all recorders
        final String STOPPING = "CICS TG Agent stopping";
        // With no recorders a single line without properties is logged; otherwise there is one
        // line per recorder.
        if (this.recorders.isEmpty()) {
            this.serverLogger.info(STOPPING);
        } else {
            final HashMap<String, String> properties = new HashMap<>();
            for (final CTGAgentCondition recorder : this.recorders) {
                // The same map is reused, so each log call carries only the current recorder's
                // activity id.
                properties.put("Activity Id", recorder.getActivityId());
                this.serverLogger.info(STOPPING, properties);
            }
        }
    }

    /**
     * Configure recording from a proxy configuration
     * @param configuration the recording configuration
     */
    public void configureRecording(final Proxy.Configuration configuration) {
        // Sets, so an activity id that appears in several rules is reported only once when started
        // or stopped.
        final Set<String> currentActivityIds = new HashSet<>();
        final Set<String> originalActivityIds = new HashSet<>();
        final Set<String> recordingUrls = new HashSet<>();
        final List<CTGAgentCondition> recorders = new ArrayList<>();

        // Create data structures using the new configuration
        for (final Proxy.Rule rule : configuration.getRecordersList()) {
            for (final Proxy.Activity activity : rule.getActivitiesList()) {
                final Proxy.RecordingActivity recordingActivity = activity.getRecording();
                // Activities missing either a URL or an id are skipped without any log entry.
                if (recordingActivity.hasUrl() && recordingActivity.hasId()) {
                    final String url = recordingActivity.getUrl();
                    final String activityId = recordingActivity.getId();
                    final CTGAgentCondition recorder = new CTGAgentCondition(url, activityId);

                    // Every activity in a rule shares that rule's condition.
                    recorder.setCondition(rule.getCondition());

                    // Non-TG recorders are left out of the recorder list, the id set and the URL
                    // set alike.
                    if (recorder.isTG()) {
                        currentActivityIds.add(activityId);
                        recordingUrls.add(url);
                        recorders.add(recorder);
                    }
                }
            }
        }

        // Populate the recorders and get a reference to the
        // old recorders so we know what has changed.
        // Synchronize when we save the recorders as we need to
        // ensure we get the latest/current values
        final List<CTGAgentCondition> oldRecorders;
        // The swap and the dispatcher update happen in one critical section, so concurrent
        // reconfigurations reach both in the same order.
        synchronized (this) {
            oldRecorders = this.recorders;
            this.recorders = recorders;
            this.dispatcher.updateRecorders(recordingUrls);
        }

        // Collect the activity ids from the old recorders
        for (final CTGAgentCondition recorder : oldRecorders) {
            originalActivityIds.add(recorder.getActivityId());
        }

        final HashMap<String, String> properties = new HashMap<>();

        // Log the activity ids which are new
        for (final String activityId : currentActivityIds) {
            // Ids present in both the old and the new configuration are not logged.
            if (!originalActivityIds.contains(activityId)) {
                properties.put("Activity Id", activityId);
                this.serverLogger.info("CICS TG Agent started recording", properties);
            }
        }

        // Log the activity ids which are gone
        for (final String activityId : originalActivityIds) {
            if (!currentActivityIds.contains(activityId)) {
                properties.put("Activity Id", activityId);
                this.serverLogger.info("CICS TG Agent stopped recording", properties);
            }
        }
    }

    /**
     * Records the specified data and dispatches it to the listening server
     * @param recordingData the recording data
     * @param type the type of the recorded event
     */
    public void record(final RecordingData recordingData, final Proxy.CTGRecordedEvent.Type type) {
        // Unsupported flow types are rejected before any locking or event building.
        if (!recordingData.allowRecordingOfFlow()) return;

        // Check that a recorder matches and that we're not stopped - this minimizes any overhead recording which isn't required (often the case)
        synchronized (this) {
            if (this.stopped) return;

            // A cheap first pass that avoids building the event when no recorder matches.
            boolean found = false;
            for (final CTGAgentCondition recorder : this.recorders) {
                if (recorder.matches(recordingData)) {
                    found = true;
                    break;
                }
            }
            if (!found) return;
        }

        // Any failure, including Errors, is logged and not rethrown, so recording never fails the
        // caller.
        try {
            // Built outside the lock; building copies payload and channel data and may be slow.
            final Proxy.RecordedEvent event = recordingData.getRecordedEvent(type);
            final HashMap<String, List<String>> url2ids = new HashMap<String, List<String>>();

            // Group the activity ids of the matching recorders by recording URL
            synchronized (this) {
                // Matching is repeated because the recorders may have been replaced since the
                // first check; url2ids can end up empty, and then nothing is sent.
                for (final CTGAgentCondition recorder : this.recorders) {
                    if (recorder.matches(recordingData)) {
                        // Only requests with a payload are recorded; channel based requests are reported as unsupported
                        if (event.getCtgRecordedEvent().hasPayloadLength() && event.getCtgRecordedEvent().getPayloadLength() != 0) {
                            // One send per URL carrying all its activity ids; recorders A and B on
                            // url1 and C on url2 give two sends, url1 with [A, B] and url2 with
                            // [C].
                            List<String> activityIds = url2ids.get(recorder.getUrl());
                            if (activityIds == null) {
                                activityIds = new ArrayList<String>();
                                url2ids.put(recorder.getUrl(), activityIds);
                            }
                            activityIds.add(recorder.getActivityId());
                        } else if (recorder.shouldWarn(event.getCtgRecordedEvent().getProgram())) {
                            final Map<String, String> properties = new HashMap<String, String>();
                            properties.put("Activity Id", recorder.getActivityId());
                            this.serverLogger.warn("CICS TG Agent: Request to record invocations of program " + event.getCtgRecordedEvent().getProgram() + " ignored. Recording of channel based invocations is not supported", properties);
                        }
                    }
                }
            }

            // For example an agent UUID "u1" and correlator 42 give "u1:42".
            final String requestCorrelator = this.agentUUID + ":" + recordingData.getCtgCorrelator();
            for (final Map.Entry<String, List<String>> entry : url2ids.entrySet()) {
                this.dispatcher.send(entry.getKey(), "application/x-gh-ctg", event, entry.getValue(), requestCorrelator, null);
            }
        } catch (final Throwable t) {
            final Map<String, String> map = new HashMap<String, String>();
            // May be null, in which case the Exception property is left out.
            final String exText = t.getLocalizedMessage();
            if (exText != null) {
                map.put("Exception", exText);
            }

            this.serverLogger.error("CICS TG Agent caught an exception when recording an event of type " + type, map);
        }
    }
}
