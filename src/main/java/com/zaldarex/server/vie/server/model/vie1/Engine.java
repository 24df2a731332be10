/*
 * Holds an engine's name and status as the dashboard model lists them. Both are final, set once at
 * construction.
 */
package com.zaldarex.server.vie.server.model.vie1;

public class Engine {

    private final String name;
    private final EngineStatus status;

    public Engine(String name, EngineStatus status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public EngineStatus getStatus() {
        return status;
    }
}
