package com.zaldarex.server.container.server.context;

import com.zaldarex.server.container.shared.datamodel.User;

/**
 * Holds the user the command running on the current thread runs as.
 */
public class ContextService {

    private final ThreadLocal<User> user = new ThreadLocal<User>();

    public void setUpCommandContext(User commandUser) {
        user.set(commandUser);
    }

    public User getUser() {
        return user.get();
    }
}
