/*
 * Builds the scheduling server's beans from the settings. The work directory holds the audit log
 * and Tomcat's base and its path is passed to the scheduling service; that service feeds the purge
 * timer and both action handlers, all action handlers feed the dispatch, and an embedded Tomcat
 * serves a child web context on loopback. A missing numeric setting fails startup with
 * NumberFormatException.
 */
package com.zaldarex.server.scheduling.server.start;

import com.zaldarex.server.container.server.ApplicationContextProvider;
import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.context.ContextService;
import com.zaldarex.server.container.server.domains.DomainService;
import com.zaldarex.server.scheduling.server.DiskBasedTestSchedulingService;
import com.zaldarex.server.scheduling.server.TestSchedulingService;
import com.zaldarex.server.scheduling.server.dispatch.handlers.AlterScheduledTestHandler;
import com.zaldarex.server.scheduling.server.dispatch.handlers.GetScheduledTestsHandler;
import com.zaldarex.server.vie.server.agent.AgentInstructor;
import com.zaldarex.server.vie.server.agent.AgentInstructorImpl;
import com.zaldarex.server.vie.server.agent.AgentStore;
import com.zaldarex.server.vie.server.dashboard.DashboardService;
import com.zaldarex.server.vie.server.datamodel.Agent;
import com.zaldarex.vie.comms.logger.util.ServerLogger;

import java.io.File;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.customware.gwt.dispatch.server.ActionHandler;
import net.customware.gwt.dispatch.server.DefaultActionHandlerRegistry;
import net.customware.gwt.dispatch.server.Dispatch;
import net.customware.gwt.dispatch.server.SimpleDispatch;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * The scheduling server's beans, made from the settings (bean "settings"); see
 * scheduling-server.properties.
 */
@Configuration
public class SchedulingServerConfiguration {

    private final Properties settings;

    /**
     * Qualifier picks the Properties bean that SchedulingServer.start registers as "settings".
     */
    public SchedulingServerConfiguration(@Qualifier("settings") Properties settings) {
        this.settings = settings;
    }

    @Bean
    public ApplicationContextProvider applicationContextProvider() {
        return new ApplicationContextProvider();
    }

    @Bean
    public File workDirectory() {
        // A relative work.dir resolves against the process's working directory; a missing work.dir
        // makes new File throw NullPointerException.
        File dir = new File(settings.getProperty("work.dir")).getAbsoluteFile();
        // mkdirs creates the work directory and its repository folder in one call, including any
        // missing parents.
        new File(dir, "repository").mkdirs();
        return dir;
    }

    @Bean
    public DashboardService dashboardService() {
        return new DashboardService();
    }

    /** One agent per setting "agent.&lt;name&gt;=&lt;address&gt;:&lt;HTTP port&gt;". */
    @Bean
    public AgentStore agentStore(DashboardService dashboardService) {
        AgentStore store = new AgentStore(dashboardService);
        // TreeSet sorts the keys, so agents are added in name order whatever the file's order.
        for (String key : new TreeSet<String>(settings.stringPropertyNames())) {
            if (key.startsWith("agent.")) {
                String value = settings.getProperty(key).trim();
                int colon = value.lastIndexOf(':');
                store.addAgent(new Agent(key.substring(6), value.substring(0, colon),
                        Integer.parseInt(value.substring(colon + 1))));
            }
        }
        return store;
    }

    @Bean
    public AgentInstructor agentInstructor() {
        return new AgentInstructorImpl();
    }

    @Bean
    public ServerLogger serverLogger() {
        return new JulServerLogger();
    }

    @Bean
    public ContextService contextService() {
        return new ContextService();
    }

    @Bean
    public DomainService domainService() {
        return new DomainService();
    }

    @Bean
    public AuditService auditService(File workDirectory, ContextService contextService) {
        return new AuditService(new File(workDirectory, "audit.log"), contextService);
    }

    /**
     * Taking the provider as a parameter makes Spring create it, and hand it the context, before
     * this service is built; Spring calls init after construction and destroy when the context
     * closes.
     */
    @Bean(initMethod = "init", destroyMethod = "destroy")
    public DiskBasedTestSchedulingService testSchedulingService(File workDirectory, AuditService auditService,
            ApplicationContextProvider provider) {
        Properties s = settings;
        // Missing scheduler.id or scheduler.threadCount makes parseInt throw; a missing rmiExport
        // or rmiProxy parses as false, and missing string settings pass through as null.
        return new DiskBasedTestSchedulingService(workDirectory.getPath(), auditService,
                s.getProperty("scheduler.jobStoreClass"), s.getProperty("scheduler.dbDriver"),
                s.getProperty("scheduler.db"), s.getProperty("scheduler.dbUsername"),
                s.getProperty("scheduler.dbPassword"), s.getProperty("scheduler.name"),
                Integer.parseInt(s.getProperty("scheduler.id")),
                Boolean.parseBoolean(s.getProperty("scheduler.rmiExport")),
                Boolean.parseBoolean(s.getProperty("scheduler.rmiProxy")),
                s.getProperty("scheduler.threadPoolClass"),
                Integer.parseInt(s.getProperty("scheduler.threadCount")));
    }

    @Bean(destroyMethod = "shutdownNow")
    public ScheduledExecutorService purgeTimer(TestSchedulingService testSchedulingService) {
        // Milliseconds between the end of one purge and the start of the next.
        long ms = Long.parseLong(settings.getProperty("purge.intervalMs"));
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        // The first purge runs at once; fixed delay means runs never overlap, and a run that
        // throws stops all later runs.
        timer.scheduleWithFixedDelay(testSchedulingService::purgeStaleTestZipFiles, 0, ms, TimeUnit.MILLISECONDS);
        return timer;
    }

    @Bean
    public GetScheduledTestsHandler getScheduledTestsHandler(TestSchedulingService testSchedulingService) {
        return new GetScheduledTestsHandler(testSchedulingService);
    }

    @Bean
    public AlterScheduledTestHandler alterScheduledTestHandler(TestSchedulingService testSchedulingService) {
        return new AlterScheduledTestHandler(testSchedulingService);
    }

    @Bean
    public Dispatch dispatch(List<ActionHandler<?, ?>> handlers) {
        DefaultActionHandlerRegistry registry = new DefaultActionHandlerRegistry();
        // Spring fills the list with every ActionHandler bean in the context, so a new handler
        // bean is dispatched without a change here.
        registry.setActionHandlers(handlers);
        return new SimpleDispatch(registry);
    }

    /** SchedulingRestServiceController over HTTP on 127.0.0.1, port "http.port" (0: a free one). */
    @Bean(destroyMethod = "stop")
    public Tomcat httpServer(ApplicationContext context, File workDirectory,
            TestSchedulingService testSchedulingService) throws LifecycleException {
        AnnotationConfigWebApplicationContext web = new AnnotationConfigWebApplicationContext();
        // With this context as parent, the web context's controllers can use the scheduling
        // service and the other beans.
        web.setParent(context);
        web.register(SchedulingWebConfiguration.class);
        Tomcat tomcat = new Tomcat();
        // Tomcat's working files go under the work directory.
        tomcat.setBaseDir(new File(workDirectory, "tomcat").getPath());
        Connector connector = new Connector();
        // Port 0 lets the system choose a free port; SchedulingServer.port reads the one actually
        // bound.
        connector.setPort(Integer.parseInt(settings.getProperty("http.port")));
        // Bound to loopback only, so other hosts cannot reach the server.
        connector.setProperty("address", "127.0.0.1");
        // With bindOnInit false the socket is bound when the connector starts rather than when it
        // initialises.
        connector.setProperty("bindOnInit", "false");
        tomcat.setConnector(connector);
        Context root = tomcat.addContext("", null);
        // Root context with no document base; load-on-startup 1 starts the DispatcherServlet,
        // which refreshes the web context, as Tomcat starts rather than on the first request.
        Tomcat.addServlet(root, "dispatcher", new DispatcherServlet(web)).setLoadOnStartup(1);
        // Mapping "/" makes dispatcher the default servlet, so every path reaches it.
        root.addServletMappingDecoded("/", "dispatcher");
        // Started during bean creation, so the port is bound before the context refresh returns.
        tomcat.start();
        return tomcat;
    }
}
