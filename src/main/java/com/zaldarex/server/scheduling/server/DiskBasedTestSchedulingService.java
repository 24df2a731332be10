/*
 * Stores scheduled test runs in a Quartz scheduler backed by an H2 database, and keeps each test's
 * zipped project in a repository directory. init creates the schema if needed, builds the
 * scheduler from the constructor settings and starts it; the other methods need init to have run
 * first. scheduleTest writes the upload to a temp file and registers a one-off or cron job whose
 * name and data-map file entry are that file's path. The listing, pause, run, delete and purge
 * methods look jobs up in the scheduler each time, and delete and purge also remove zip files.
 */
package com.zaldarex.server.scheduling.server;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.security.util.CryptUtils;
import com.zaldarex.server.scheduling.shared.ScheduledTest;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.h2.Driver;
import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;
import org.quartz.impl.StdSchedulerFactory;

public class DiskBasedTestSchedulingService implements TestSchedulingService {

    private static final Logger logger = Logger.getLogger(DiskBasedTestSchedulingService.class.getName());

    /**
     * Created and started by init and null before that, so the other methods need init to have run
     * first.
     */
    private Scheduler scheduler;

    /**
     * Holds the zip files of scheduled tests: the constructor's directory plus repository, e.g.
     * "work" gives "work/repository". deleteTest and purgeStaleTestZipFiles delete files only
     * under this directory.
     */
    private final File workingDirectory;

    private final AuditService auditService;

    /**
     * The raw constructor directory, without the repository suffix; init places the H2 database
     * here.
     */
    private final String dbDirectory;
    private final String jobStoreClass;
    private final String dbDriver;
    private final String dbUrl;
    private final String dbUsername;
    private final String dbPassword;
    private final String schedulerName;
    private final int schedulerId;
    private final boolean rmiExport;
    private final boolean rmiProxy;
    private final String threadPoolClass;
    private final int threadPoolCount;

    @SuppressWarnings("JavaDoc")
    public DiskBasedTestSchedulingService(String workingDirectory, AuditService auditService, String jobStoreClass,
            String dbDriver, String dbUrl, String dbUsername, String dbPassword, String schName, int schId,
            boolean rmiExport, boolean rmiProxy, String threadPoolClass, int threadPoolCount) {
        this.workingDirectory = new File(workingDirectory, "/repository");
        this.dbDirectory = workingDirectory;
        this.auditService = auditService;
        this.jobStoreClass = jobStoreClass;
        this.dbDriver = dbDriver;
        this.dbUrl = dbUrl;
        this.dbUsername = dbUsername;
        this.dbPassword = dbPassword;
        this.schedulerName = schName;
        this.schedulerId = schId;
        this.rmiExport = rmiExport;
        this.rmiProxy = rmiProxy;
        this.threadPoolClass = threadPoolClass;
        this.threadPoolCount = threadPoolCount;
    }

    @Override
    public void init() throws Exception {

        // Joins the directory and database name with a slash: directory "work" and name
        // "sched" give "jdbc:h2:work/sched". The same URL feeds both ensureDatabaseSetup and the
        // Quartz data source, so the schema is created in the database Quartz opens.
        String url = "jdbc:h2:" + dbDirectory + "/" + dbUrl;

        // Runs first so the Quartz tables exist before the scheduler created below uses the
        // database.
        ensureDatabaseSetup(url);

        // The data source is named h2, and that name links the jobStore.dataSource entry to the
        // driver, URL and login keys built from the prefix.
        Properties properties = new Properties();
        properties.put("org.quartz.dataSource", "h2");
        properties.put("org.quartz.jobStore.class", jobStoreClass);
        properties.put("org.quartz.jobStore.dataSource", "h2");
        String prefix = "org.quartz.dataSource.h2.";
        properties.put(prefix + "driver", dbDriver);
        properties.put(prefix + "URL", url);
        properties.put(prefix + "user", dbUsername);
        properties.put(prefix + "password", dbPassword);
        properties.put("org.quartz.scheduler.instanceName", schedulerName);
        properties.put("org.quartz.scheduler.instanceId", Integer.toString(schedulerId));
        properties.put("org.quartz.scheduler.rmi.export", Boolean.toString(rmiExport));
        properties.put("org.quartz.scheduler.rmi.proxy", Boolean.toString(rmiProxy));
        properties.put("org.quartz.threadPool.class", threadPoolClass);
        properties.put("org.quartz.threadPool.threadCount", Integer.toString(threadPoolCount));

        SchedulerFactory factory = new StdSchedulerFactory(properties);

        logger.finest("Scheduler about to be created...");
        this.scheduler = factory.getScheduler();
        logger.finest("Scheduler created: " + this.scheduler);
        // Until start is called, jobs can be added but no trigger fires.
        this.scheduler.start();
    }

    @Override
    public void destroy() throws Exception {
        // Guards a call made before init or after a failed init; shutdown(true) waits for running
        // jobs to finish.
        if (scheduler != null) {
            scheduler.shutdown(true);
        }
    }

    @Override
    public void scheduleTest(String type, String expression, String testname, String agentIP, byte[] data)
            throws IOException, SchedulerException, ParseException {

        // The returned temp file path becomes the job name and the data-map file entry, which is
        // how later calls find the zip.
        String fileName = writeData(data);

        ScheduleType st = ScheduleType.fromString(type);
        // fromString matches names exactly, so only "Once" and "Repeat" are accepted; anything
        // else is logged and the call returns without scheduling or throwing.
        if (st == null) {
            logger.severe("Invalid test type: " + type);
            return;
        }
        switch (st) {
        case Once:
            scheduleOnce(fileName, expression, testname, agentIP);
            break;
        case Repeat:
            scheduleRepeat(fileName, expression, testname, agentIP);
            break;
        default:
            logger.severe("Invalid test type: " + type);
        }
    }

    /**
     * Get the list of currently scheduled tests
     * 
     * @return The list of {@link ScheduledTest}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ScheduledTest> getScheduledTests() {
        List<ScheduledTest> tests = new ArrayList<ScheduledTest>();

        try {

            // Fetched once before the loop; a job is flagged as running when one of these contexts
            // carries an equal JobDetail.
            List<JobExecutionContext> executingJobs = scheduler.getCurrentlyExecutingJobs();
            String[] groups = scheduler.getJobGroupNames();
            for (String group : groups) {
                String[] jobNames = scheduler.getJobNames(group);
                for (String jobName : jobNames) {
                    ScheduledTest scheduledTest;
                    JobDetail detail = scheduler.getJobDetail(jobName, group);
                    Class<?> jobClass = detail.getJobClass();
                    Trigger[] triggers = scheduler.getTriggersOfJob(jobName, group);

                    String testName = (String) detail.getJobDataMap().get(TestJob.TEST_NAME_KEY);
                    String file = (String) detail.getJobDataMap().get(TestJob.FILE_KEY);
                    String agentIP = (String) detail.getJobDataMap().get(TestJob.AGENT_IP_KEY);

                    // Only the first trigger is read; each job built by scheduleOnce or
                    // scheduleRepeat has exactly one trigger.
                    String triggerName = triggers[0].getName();
                    String triggerGroup = triggers[0].getGroup();

                    boolean paused = false;
                    int state = this.scheduler.getTriggerState(triggerName, triggerGroup);
                    if (state == Trigger.STATE_PAUSED) {
                        paused = true;
                    }

                    // The job class picks the display form: OnceJob shows fixed "Run once" text,
                    // RepeatJob shows the cron string and its CronExpressionFormatter summary; any
                    // other class aborts the listing with IllegalStateException, which the
                    // SchedulerException catch does not handle.
                    if (jobClass.isAssignableFrom(OnceJob.class)) {
                        scheduledTest = new ScheduledTest(group, jobName, "Run once", "Run Once", testName);
                    } else if (jobClass.isAssignableFrom(RepeatJob.class)) {
                        CronTrigger cron = (CronTrigger) triggers[0];
                        scheduledTest = new ScheduledTest(group, jobName, cron.getCronExpression(),
                                CronExpressionFormatter.getExpressionSummary(cron.getCronExpression()), testName);
                    } else {
                        throw new IllegalStateException("Invalid job class");
                    }

                    // Fire times become Date.toString text and a missing time becomes an empty
                    // string, e.g. a one-off job that has not fired yet shows an empty last fire.
                    Date nextFire = triggers[0].getNextFireTime();
                    Date previousFire = triggers[0].getPreviousFireTime();

                    if (previousFire != null) {
                        scheduledTest.setLastFire(previousFire.toString());
                    } else {
                        scheduledTest.setLastFire("");
                    }
                    if (nextFire != null) {
                        scheduledTest.setNextFire(nextFire.toString());
                    } else {
                        scheduledTest.setNextFire("");
                    }

                    scheduledTest.setFile(file);
                    scheduledTest.setAgentIP(agentIP);

                    scheduledTest.setPaused(paused);

                    // Check if job currently running - if so, set flag
                    for (JobExecutionContext ctx : executingJobs) {
                        if (ctx.getJobDetail().equals(detail)) {
                            scheduledTest.setRunning(true);
                        }
                    }

                    tests.add(scheduledTest);

                }
            }
        } catch (SchedulerException e) {
            // On a scheduler error the tests gathered so far are still returned, so the list can
            // be partial rather than empty.
            logger.log(Level.SEVERE, "Failed to get information from scheduler", e);
        }

        return tests;
    }

    private void scheduleOnce(String fileName, String expression, String testname, String agentIP)
            throws SchedulerException {

        logger.finest("Schedule one off test");

        // The expression is epoch milliseconds as a decimal string, e.g. "60000" is one minute
        // after the epoch; a non-numeric value throws NumberFormatException.
        Date date = new Date(Long.valueOf(expression));
        logger.finest("Scheduling test to run at: " + date.toString());

        // A null group puts the job in Quartz's default group; the job name is the unique temp
        // file path, so two uploads never share a name.
        JobDetail detail = new JobDetail(fileName, null, OnceJob.class);
        detail.getJobDataMap().put(TestJob.FILE_KEY, fileName);
        detail.getJobDataMap().put(TestJob.AGENT_IP_KEY, agentIP);
        detail.getJobDataMap().put(TestJob.TEST_NAME_KEY, testname);
        detail.getJobDataMap().put(TestJob.SCHEDULING_DETAIL_KEY, "Run Once at " + date.toString());

        // A SimpleTrigger with only a start time fires once at that time; its name and group are
        // both the file path.
        Trigger trigger = new SimpleTrigger(fileName, fileName, date);

        try {
            scheduler.scheduleJob(detail, trigger);
        } catch (SchedulerException e) {
            logger.log(Level.SEVERE, "Unable to schedule job", e);
            throw e;
        }
        // Reached only after scheduleJob succeeds, since a failure is rethrown above.
        auditService.log(Level.FINE, "Scheduled test '" + testname + "' to run at: " + date.toString(), "schedule");
    }

    private void scheduleRepeat(String fileName, String expression, String testname, String agentIP)
            throws SchedulerException, ParseException {
        logger.finest("Schedule repeating test");

        String cronExpression = getDecodedExpression(expression);
        logger.finest("Cron expression is: " + cronExpression);

        JobDetail detail = new JobDetail(fileName, null, RepeatJob.class);
        detail.getJobDataMap().put(TestJob.FILE_KEY, fileName);
        detail.getJobDataMap().put(TestJob.AGENT_IP_KEY, agentIP);
        detail.getJobDataMap().put(TestJob.TEST_NAME_KEY, testname);
        detail.getJobDataMap().put(TestJob.SCHEDULING_DETAIL_KEY,
                CronExpressionFormatter.getExpressionSummary(cronExpression));

        try {
            // The CronTrigger constructor parses the expression and throws ParseException for
            // invalid cron text, which is logged and rethrown to the caller.
            CronTrigger trigger = new CronTrigger(fileName, fileName, cronExpression);
            scheduler.scheduleJob(detail, trigger);
        } catch (SchedulerException e) {
            logger.log(Level.SEVERE, "Unable to schedule job", e);
            throw e;
        } catch (ParseException e) {
            logger.log(Level.SEVERE, "Unable to schedule job due to cron expression parse failure", e);
            throw e;
        }
        auditService.log(Level.FINE, "Scheduled test '" + testname + "' to run with cron expression '"
                + cronExpression + "'", "schedule");

    }

    /**
     * Maps the URL-safe Base64 alphabet back to the standard one ("_" to "/", "-" to "+") before
     * decoding; the decoded bytes become text in the platform default charset.
     */
    private String getDecodedExpression(String expression) {
        String convertedExpression = expression.replaceAll("_", "/");
        convertedExpression = convertedExpression.replaceAll("-", "+");

        return new String(CryptUtils.base64Decode(convertedExpression));
    }

    private String writeData(byte[] data) throws IOException {
        // createTempFile gives a unique name starting with test and ending in .zip, the pattern
        // purgeStaleTestZipFiles looks for; it throws IOException if the repository directory does
        // not exist.
        File tmp = File.createTempFile("test", ".zip", workingDirectory);
        logger.finest("writing test data to disk at: " + tmp.getPath());

        FileOutputStream out = new FileOutputStream(tmp);
        out.write(data);
        out.close();

        // The path keeps the form of workingDirectory (relative if it is relative), and this exact
        // string is what later lookups and File comparisons use.
        return tmp.getPath();
    }

    @Override
    public void deleteTest(ScheduledTest test) throws SchedulerException {
        String file = test.getFile();
        // Deleting the job also removes its triggers in Quartz.
        scheduler.deleteJob(test.getJobName(), test.getGroup());

        logger.finest("scheduled job deleted, removing file: " + file);

        File f = new File(file);
        // The path comes from the ScheduledTest passed in, so it is checked against the repository
        // before anything is deleted.
        if (isInWorkingDirectory(f)) {
            f.delete();
        } else {
            logger.warning("Not removing file outside of repository: " + file);
        }

    }

    private boolean isInWorkingDirectory(File f) {
        try {
            // The trailing separator stops a sibling with the same prefix from matching: base
            // "/w/repository/" accepts "/w/repository/test1.zip" but not
            // "/w/repository2/test1.zip". Canonical paths also resolve ".." segments.
            String base = workingDirectory.getCanonicalPath() + File.separator;
            return f.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // If either path can't be resolved the file counts as outside, so it is kept.
            return false;
        }
    }

    @Override
    public void setTestPaused(ScheduledTest test, boolean paused) throws SchedulerException {
        if (paused) {
            // pauseJob and resumeJob act on all of the job's triggers; getScheduledTests reports
            // paused from the first trigger's state.
            scheduler.pauseJob(test.getJobName(), test.getGroup());
        } else {
            scheduler.resumeJob(test.getJobName(), test.getGroup());
        }
    }

    @Override
    public void runNow(ScheduledTest test) throws SchedulerException {
        // Fires the job once now with its stored data map, leaving its schedule unchanged.
        scheduler.triggerJob(test.getJobName(), test.getGroup());

    }

    @Override
    @SuppressWarnings("unchecked")
    public void purgeStaleTestZipFiles() {
        try {
            final long currentTime = System.currentTimeMillis();
            // Only files named test*.zip and last modified over 60000 ms (one minute) ago are
            // candidates; the age check keeps a zip just written by scheduleTest from being
            // removed before its job is registered.
            File[] zipFiles = this.workingDirectory.listFiles(new FileFilter() {

                @Override
                public boolean accept(File f) {
                    if (f.isDirectory()) {
                        return false;
                    }
                    if (f.getName().startsWith("test") && f.getName().endsWith(".zip")) {
                        if (currentTime - f.lastModified() > 60000) {
                            return true;
                        }
                    }
                    return false;
                }
            });

            // File.equals compares path strings, and both the stored paths and the listed files
            // are built on workingDirectory, so a zip still named by any job matches and is kept.
            Set<File> testFiles = new HashSet<File>();
            String[] groups = this.scheduler.getJobGroupNames();
            for (String group : groups) {
                String[] jobNames = this.scheduler.getJobNames(group);
                for (String jobName : jobNames) {
                    JobDetail detail = this.scheduler.getJobDetail(jobName, group);

                    String file = (String) detail.getJobDataMap().get(TestJob.FILE_KEY);
                    File f = new File(file);
                    testFiles.add(f);
                }
            }

            for (File zf : zipFiles) {
                if (!testFiles.contains(zf)) {
                    logger.finest("Purging test file: " + zf);
                    zf.delete();
                }
            }
        } catch (Exception e) {
            // Any failure, including a null listing when the repository directory is missing, is
            // logged and ends the purge.
            logger.log(Level.SEVERE, "An exception occurred purging stale test zip files", e);
        }

    }

    /**
     * Ensures that the database for the quartz scheduler is set up as required. If the QRTZ_JOB_DETAILS table does not
     * exist, then the database is initialized with schema from this package (dbinit.sql).
     * 
     * @param url The url to the database
     * @throws Exception If an exception occurs
     */
    private void ensureDatabaseSetup(String url) throws Exception {

        Properties info = new Properties();
        info.put("user", dbUsername);
        info.put("password", dbPassword);
        Connection connection = new Driver().connect(url, info);
        try {
            // Any failure of this probe is taken to mean the Quartz tables are missing and leads
            // to the schema load.
            connection.createStatement().executeQuery("SELECT 1 FROM QRTZ_JOB_DETAILS");
        } catch (Exception ignored) {
            // Loaded relative to this class's package.
            InputStream inputStream = getClass().getResourceAsStream("dbinit.sql");
            Scanner scanner = new Scanner(inputStream);
            String sql;
            try {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // script as one string, which is then run in a single execute call.
                sql = scanner.useDelimiter("\\A").next();
            } finally {
                scanner.close();
            }

            Statement statement = connection.createStatement();
            statement.execute(sql);
        } finally {
            // The connection is closed on both paths, including when the schema script fails.
            connection.close();
        }

    }
}
