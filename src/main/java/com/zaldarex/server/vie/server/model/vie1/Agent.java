package com.zaldarex.server.vie.server.model.vie1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An agent as the dashboard shows it: the engines it runs.
 */
public class Agent {

    private final List<Engine> engines = new CopyOnWriteArrayList<Engine>();

    public List<Engine> getEngines() {
        return engines;
    }
}
