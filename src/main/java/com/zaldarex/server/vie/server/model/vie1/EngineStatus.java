package com.zaldarex.server.vie.server.model.vie1;

public enum EngineStatus {
    /** Running, with no project deployed: free for a test. */
    EMPTY
}
