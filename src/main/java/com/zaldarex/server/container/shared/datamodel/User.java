package com.zaldarex.server.container.shared.datamodel;

import java.io.Serializable;

public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The user that commands arriving from the test tool over REST run as. */
    public static final User RIT_USER = new User("rit");

    private final String name;

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
