package com.zaldarex.server.container.server;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * A bean of the running Spring context that hands that context to code Spring does not create,
 * such as the Quartz jobs.
 */
public class ApplicationContextProvider implements ApplicationContextAware {

    private static volatile ApplicationContextProvider provider;

    private ApplicationContext applicationContext;

    public static ApplicationContextProvider getProvider() {
        return provider;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
        provider = this;
    }

    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }
}
