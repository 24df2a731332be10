// Stand-in for the gateway's request exit type (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.monitoring;

import java.util.Map;

/** The exits named by -DrequestExits are told of each request as it arrives and leaves, and of the gateway's shutdown. */
public interface RequestExit {
    enum RequestEvent {
        Request, Response, Shutdown
    }

    void onEvent(RequestEvent event, Map<RequestData, Object> data);
}
