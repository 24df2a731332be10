/*
 * Loads the settings, builds the Spring context from them, and reports the port the embedded HTTP
 * server bound.
 */
package com.zaldarex.server.scheduling.server.start;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.catalina.startup.Tomcat;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the scheduling server: <code>SchedulingServer [settings file]</code>, by default the
 * scheduling-server.properties beside this class.
 */
public class SchedulingServer {

    public static void main(String[] args) throws IOException {
        // Refreshing the context creates every bean, including the started Tomcat, so the server
        // is already listening when start returns.
        AnnotationConfigApplicationContext context = start(settings(args.length > 0 ? args[0] : null));
        // The hook closes the context on JVM exit, which runs the beans' destroy methods such as
        // Tomcat's stop.
        context.registerShutdownHook();
        System.out.println("Scheduling server listening on http://127.0.0.1:" + port(context) + "/");
    }

    public static Properties settings(String file) throws IOException {
        Properties settings = new Properties();
        // A missing classpath resource yields a null stream, and load then throws
        // NullPointerException.
        try (InputStream in = file != null ? new FileInputStream(file)
                : SchedulingServer.class.getResourceAsStream("scheduling-server.properties")) {
            settings.load(in);
        }
        return settings;
    }

    public static AnnotationConfigApplicationContext start(Properties settings) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        // Registered before the configuration class so its constructor can receive the settings by
        // the name "settings".
        context.registerBean("settings", Properties.class, () -> settings);
        context.register(SchedulingServerConfiguration.class);
        context.refresh();
        return context;
    }

    public static int port(AnnotationConfigApplicationContext context) {
        // getLocalPort reports the port actually bound, which differs from the setting when
        // http.port is 0.
        return context.getBean(Tomcat.class).getConnector().getLocalPort();
    }
}
