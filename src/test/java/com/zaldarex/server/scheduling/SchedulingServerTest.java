/*
 * Starts one scheduling server for all tests, with a temporary work directory, a free HTTP port
 * and an hour-long purge interval. Messages from the server and agent-instructor loggers are
 * captured into a shared list. Tests schedule runs by POSTing a small zip to the HTTP endpoints,
 * then query and alter them through the dispatch bean. They check results against the log, the
 * audit file and the repository files. All tests share one server and Quartz scheduler, so each
 * uses its own test names.
 */
package com.zaldarex.server.scheduling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldarex.server.scheduling.server.TestSchedulingService;
import com.zaldarex.server.scheduling.server.start.JulServerLogger;
import com.zaldarex.server.scheduling.server.start.SchedulingServer;
import com.zaldarex.server.scheduling.shared.ScheduledTest;
import com.zaldarex.server.scheduling.shared.action.AlterScheduledTestAction;
import com.zaldarex.server.scheduling.shared.action.GetScheduledTestsAction;
import com.zaldarex.server.vie.server.agent.AgentInstructorImpl;
import com.zaldarex.server.vie.server.dashboard.DashboardService;
import com.zaldarex.server.vie.server.model.vie1.Engine;
import com.zaldarex.server.vie.server.model.vie1.EngineStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.customware.gwt.dispatch.server.Dispatch;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quartz.JobExecutionContext;
import org.quartz.Scheduler;
import org.quartz.impl.SchedulerRepository;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/** The five jobs of the scheduling server, through its started configuration. */
class SchedulingServerTest {

    /**
     * A trigger in year 2099 never fires while the tests run.
     */
    private static final String FAR_CRON = "0 0 0 1 1 ? 2099";
    /**
     * Log records can arrive on scheduler threads while a test thread iterates, which a
     * copy-on-write list tolerates.
     */
    private static final List<String> log = new CopyOnWriteArrayList<>();
    /**
     * Holding the loggers in static fields keeps them, and the handler added in `start`, from
     * being garbage collected.
     */
    private static final Logger serverLog = Logger.getLogger(JulServerLogger.class.getName());
    private static final Logger instructorLog = Logger.getLogger(AgentInstructorImpl.class.getName());

    /**
     * Static, so one directory serves the whole class and holds the repository and audit.log.
     */
    @TempDir
    static Path work;
    static AnnotationConfigApplicationContext context;
    static Dispatch dispatch;
    static byte[] zip;
    static Scheduler scheduler;

    @BeforeAll
    static void start() throws Exception {
        // Only the raw message text is recorded, not formatted parameters or levels.
        Handler handler = new Handler() {
            public void publish(LogRecord r) {
                log.add(r.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        serverLog.addHandler(handler);
        instructorLog.addHandler(handler);
        // Defaults are overridden here. Port 0 lets the system pick a free port, which `post`
        // reads back through `SchedulingServer.port`. 3600000 ms is one hour, so the periodic
        // purge does not interfere and the purge test calls it directly.
        Properties settings = SchedulingServer.settings(null);
        settings.setProperty("work.dir", work.toString());
        settings.setProperty("http.port", "0");
        settings.setProperty("purge.intervalMs", "3600000");
        context = SchedulingServer.start(settings);
        // The Quartz scheduler is found by the name the settings configured.
        scheduler = SchedulerRepository.getInstance().lookup(settings.getProperty("scheduler.name"));
        dispatch = context.getBean(Dispatch.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A zip with one entry, project.xml holding "<project/>", is the body of every upload.
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("project.xml"));
            out.write("<project/>".getBytes());
        }
        zip = bytes.toByteArray();
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    /**
     * Returns only the status code; the response body is discarded.
     */
    static int post(String path) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(
                URI.create("http://127.0.0.1:" + SchedulingServer.port(context) + path))
                .POST(HttpRequest.BodyPublishers.ofByteArray(zip)).header("Content-Type", "application/zip").build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding()).statusCode();
    }

    static int scheduleRepeat(String cron, String name, String agent) throws Exception {
        // The cron goes URL-safe Base64 encoded because its spaces, ? and / (as in "0/5") would
        // otherwise break the path.
        return post("/Repeat/" + Base64.getUrlEncoder().encodeToString(cron.getBytes()) + "/" + name + "/" + agent);
    }

    static int scheduleOnce(long at, String name, String agent) throws Exception {
        // The time is epoch milliseconds.
        return post("/Once/" + at + "/" + name + "/" + agent);
    }

    /**
     * Returns null when no listed test has that name.
     */
    static ScheduledTest find(String name) throws Exception {
        for (ScheduledTest t : dispatch.execute(new GetScheduledTestsAction()).getTests()) {
            if (t.getTestName().equals(name)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Polls every 50 ms for up to 10 s and returns the first matching line. It scans the whole
     * shared log, so lines from earlier tests also match.
     */
    static String await(String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            for (String line : log) {
                if (line.contains(text)) {
                    return line;
                }
            }
        }
        throw new AssertionError("no log line with: " + text + " in " + log);
    }

    /** Waits until the run-now firing of the test has ended and its one-off trigger is gone. */
    static void awaitRunNowEnded(ScheduledTest test) throws Exception {
        // The loop has no condition; it ends by returning or by the assertion failing after 10 s.
        for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(50)) {
            boolean executing = false;
            // Quartz returns this list untyped, hence the cast to read each job's name.
            for (Object ctx : scheduler.getCurrentlyExecutingJobs()) {
                executing |= ((JobExecutionContext) ctx).getJobDetail().getName().equals(test.getJobName());
            }
            // One remaining trigger means the one-off run-now trigger is gone and only the job's
            // own cron trigger is left.
            if (!executing && scheduler.getTriggersOfJob(test.getJobName(), test.getGroup()).length == 1) {
                return;
            }
            assertTrue(System.currentTimeMillis() < end, "run-now firing of " + test.getTestName() + " still going");
        }
    }

    @Test
    void schedulesOnceAndRepeatAndRefusesBadCron() throws Exception {
        // 202 means accepted; the run is one hour ahead so it does not fire.
        assertEquals(202, scheduleOnce(System.currentTimeMillis() + 3600000, "sched-once", "127.0.0.1"));
        assertEquals(202, scheduleRepeat("0 0 12 * * ? 2099", "sched-repeat", "@Anywhere"));
        // Hour 25 is invalid, giving 400, and nothing about it reaches the audit log.
        assertEquals(400, scheduleRepeat("0 0 25 * * ?", "sched-bad", "@Anywhere"));
        String file = find("sched-repeat").getFile();
        // The upload is stored under work/repository with the same size as the sent zip.
        assertTrue(file.startsWith(work.resolve("repository").toString()));
        assertEquals(zip.length, Files.size(Path.of(file)));
        String audit = Files.readString(work.resolve("audit.log"));
        assertTrue(audit.contains("rit: Scheduled test 'sched-once' to run at: "), audit);
        assertTrue(audit.contains("rit: Scheduled test 'sched-repeat' to run with cron expression '0 0 12 * * ? 2099'"));
        assertFalse(audit.contains("sched-bad"));
    }

    @Test
    void listsScheduledTests() throws Exception {
        scheduleOnce(System.currentTimeMillis() + 3600000, "list-once", "127.0.0.1");
        scheduleRepeat("0 0/5 9-17 ? * MON-FRI 2099", "list-repeat", "@Anywhere");
        ScheduledTest once = find("list-once");
        ScheduledTest repeat = find("list-repeat");
        assertEquals("Run once", once.getExpression());
        assertEquals("127.0.0.1", once.getAgentIP());
        assertEquals("0 0/5 9-17 ? * MON-FRI 2099", repeat.getExpression());
        assertEquals("second 0, every 5 minutes from 0, hour 9-17, day of week MON-FRI, year 2099",
                repeat.getExpressionSummary());
        assertEquals("@Anywhere", repeat.getAgentIP());
        assertFalse(repeat.getNextFire().isEmpty());
        // A test that has never fired reports an empty last-fire time.
        assertEquals("", repeat.getLastFire());
        assertFalse(repeat.isPaused() || repeat.isRunning());
    }

    @Test
    void pausesResumesRunsNowAndDeletes() throws Exception {
        scheduleRepeat(FAR_CRON, "alter", "@Anywhere");
        // As used here, the action's arguments are delete, pause, run-now: (false, true, null)
        // pauses, (false, false, null) resumes, (false, null, true) runs now, and (true, null,
        // null) deletes.
        dispatch.execute(new AlterScheduledTestAction(find("alter"), false, true, null));
        assertTrue(find("alter").isPaused());
        dispatch.execute(new AlterScheduledTestAction(find("alter"), false, false, null));
        assertFalse(find("alter").isPaused());
        ScheduledTest test = find("alter");
        dispatch.execute(new AlterScheduledTestAction(test, false, null, true));
        await("Scheduled test alter has been triggered");
        // The deletion waits until the run-now firing has finished and its trigger is removed.
        awaitRunNowEnded(test);
        dispatch.execute(new AlterScheduledTestAction(test, true, null, null));
        assertEquals(null, find("alter"));
        // Deleting the test also removes its stored zip.
        assertFalse(new File(test.getFile()).exists());
    }

    @Test
    void firesOnTheNamedAgentOrWritesTheError() throws Exception {
        scheduleOnce(System.currentTimeMillis(), "fire-ok", "127.0.0.1");
        String line = await("Scheduled test fire-ok has been triggered by schedule 'Run Once at ");
        assertTrue(line.endsWith("' and will be executed by instance agent1_1 on agent 127.0.0.1(4476)"), line);
        await("Queued for agent agent1: com.zaldarex.vie.comms1.agent.impl.CreateNewInstanceImpl");
        await("(projectURL: rest/agent/scheduleresource/test");

        scheduleOnce(System.currentTimeMillis(), "fire-none", "127.0.0.2");
        await("Scheduled test fire-none has been triggered by schedule 'Run Once at ");
        assertTrue(await("fire-none has been").endsWith("however no agent was available at 127.0.0.2 to run the test"));

        // Adds an EMPTY engine to agent1 on the dashboard. The next firing is expected to use
        // agent1_7 without queuing another instance creation, checked by comparing
        // `CreateNewInstanceImpl` counts before and after.
        List<Engine> engines = context.getBean(DashboardService.class).getAgent("agent1").getEngines();
        engines.add(new Engine("agent1_7", EngineStatus.EMPTY));
        try {
            long creates = log.stream().filter(l -> l.contains("CreateNewInstanceImpl")).count();
            scheduleOnce(System.currentTimeMillis(), "fire-free", "127.0.0.1");
            assertTrue(await("Scheduled test fire-free has been").endsWith("instance agent1_7 on agent 127.0.0.1(4476)"));
            assertEquals(creates, log.stream().filter(l -> l.contains("CreateNewInstanceImpl")).count());
        } finally {
            // Empties agent1's engine list in finally so the shared dashboard state does not carry
            // over to other tests.
            engines.clear();
        }
    }

    @Test
    void purgesOnlyStaleUnusedZips() throws Exception {
        // This zip stays referenced by a scheduled test.
        scheduleOnce(System.currentTimeMillis() + 3600000, "purge-kept", "127.0.0.1");
        File used = new File(find("purge-kept").getFile());
        File stale = work.resolve("repository/teststale.zip").toFile();
        File fresh = work.resolve("repository/testfresh.zip").toFile();
        Files.write(stale.toPath(), zip);
        Files.write(fresh.toPath(), zip);
        // 120000 ms is two minutes back. The stale and the used zip are backdated while the fresh
        // one keeps the current time. Only the stale, unreferenced zip may be purged.
        long old = System.currentTimeMillis() - 120000;
        assertTrue(stale.setLastModified(old) && used.setLastModified(old));
        // Called directly rather than waiting for the hour-long interval.
        context.getBean(TestSchedulingService.class).purgeStaleTestZipFiles();
        assertFalse(stale.exists());
        assertTrue(fresh.exists() && used.exists());
    }
}
