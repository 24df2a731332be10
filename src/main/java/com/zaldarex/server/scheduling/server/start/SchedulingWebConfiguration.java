/*
 * Declares the Spring Web MVC context that creates the scheduling REST controller and hands it the
 * domain, test-scheduling and context services it needs.
 */
package com.zaldarex.server.scheduling.server.start;

import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.scheduling.server.TestSchedulingService;
import com.zaldarex.server.scheduling.server.rest.SchedulingRestServiceController;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

/**
 * The web context of the REST controller, beneath the server's context.
 */
@Configuration
@EnableWebMvc
public class SchedulingWebConfiguration {

    /**
     * Spring fills each parameter from the bean container, so the context fails to start if a bean
     * of one of these types cannot be found.
     */
    @Bean
    public SchedulingRestServiceController schedulingRestServiceController(DomainService domainService,
            TestSchedulingService testSchedulingService, ContextService contextService) {
        // The controller receives the same service instances the container holds. Nothing is
        // copied or wrapped on the way.
        return new SchedulingRestServiceController(domainService, testSchedulingService, contextService);
    }
}
