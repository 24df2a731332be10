package com.ibm.rational.rit;

import com.ibm.ctg.monitoring.RequestData;
import com.ibm.ctg.monitoring.RequestExit;
import com.ibm.rational.rit.recording.RequestDataRecordingData;
import com.zaldarex.vie.comms.proxy.Proxy;

import java.util.Map;

/**
 * The gateway's request exit (-DrequestExits): starts the agent on the first event, records each
 * request and response, and stops the agent when the gateway shuts down.
 */
public class CTGRecordingExit implements RequestExit {

    @Override
    public void onEvent(final RequestEvent event, final Map<RequestData, Object> data) {
        final CTGAgent agent = CTGAgent.getInstance();
        try {
            if (event == RequestEvent.Shutdown) {
                // stop needs a started agent
                if (agent.getRecorder() != null) {
                    agent.stop();
                }
                return;
            }
            agent.registerRecordingClient().record(new RequestDataRecordingData(data),
                    event == RequestEvent.Request ? Proxy.CTGRecordedEvent.Type.REQUEST : Proxy.CTGRecordedEvent.Type.RESPONSE);
        } catch (final Exception e) {
            // The agent has logged why it could not start; it retries on the next event.
        }
    }
}
