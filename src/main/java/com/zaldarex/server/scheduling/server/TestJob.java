/*
 * Quartz job that runs a stored test project on an agent when its trigger fires. execute reads the
 * file, target address, test name and schedule text from the job's data map, keeps only agents
 * whose status is OK, and hands off to runOnAnyAgent for "@Anywhere" or runOnSpecificAgent
 * otherwise. Both paths pick an agent instance, queue a create-instance command if none is free,
 * call preTest, queue a run-project command through runTest and deployProject, then call postTest.
 * Subclasses supply only the two hooks.
 */
package com.zaldarex.server.scheduling.server;

import com.zaldarex.server.container.server.ApplicationContextProvider;
import com.zaldarex.server.vie.server.AgentUtils;
import com.zaldarex.server.vie.server.agent.AgentInstructor;
import com.zaldarex.server.vie.server.agent.AgentInstructorImpl;
import com.zaldarex.server.vie.server.agent.AgentStore;
import com.zaldarex.server.vie.server.agent.AgentStoreTools;
import com.zaldarex.server.vie.server.dashboard.DashboardService;
import com.zaldarex.server.vie.server.datamodel.Agent;
import com.zaldarex.server.vie.server.datamodel.AgentInstance;
import com.zaldarex.server.vie.server.model.vie1.Engine;
import com.zaldarex.server.vie.server.model.vie1.EngineStatus;
import com.zaldarex.vie.comms.logger.util.ServerLogger;
import com.zaldarex.vie.comms1.agent.AgentFactory;
import com.zaldarex.vie.comms1.agent.Capabilities;
import com.zaldarex.vie.comms1.agent.CreateNewInstance;
import com.zaldarex.vie.comms1.agent.RunProject;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;
import org.springframework.context.ApplicationContext;

/**
 * As a StatefulJob, Quartz does not run two executions of the same job at once and saves its data
 * map after each run.
 */
public abstract class TestJob implements StatefulJob {

    private static final Logger logger = Logger.getLogger(TestJob.class.getName());

    /** File containing the test project */
    public static final String FILE_KEY = "file";

    /** IP address of the location of the agent to execute the test - if "@Anywhere" do not care */
    public static final String AGENT_IP_KEY = "ip";

    /** Name of the test */
    public static final String TEST_NAME_KEY = "testName";

    /** Human readable scheduling detail */
    public static final String SCHEDULING_DETAIL_KEY = "schedulingDetail";

    private final AgentStore agentStore;
    private final AgentStoreTools agentStoreTools;
    private final AgentInstructor agentInstructor;
    private final ServerLogger serverLogger;

    /**
     * Quartz creates the job through this no-argument constructor, so collaborators are fetched by
     * bean name from the Spring application context instead of being injected; a missing bean
     * makes construction fail.
     */
    public TestJob() {
        ApplicationContextProvider contextProvider = ApplicationContextProvider.getProvider();
        ApplicationContext ctx = contextProvider.getApplicationContext();
        agentStore = ctx.getBean("agentStore", AgentStore.class);
        agentInstructor = ctx.getBean("agentInstructor", AgentInstructor.class);
        DashboardService dashboardService = ctx.getBean("dashboardService", DashboardService.class);
        // AgentStoreTools is built here from the store and dashboard service beans rather than
        // looked up.
        agentStoreTools = new AgentStoreTools(agentStore, dashboardService);
        serverLogger = ctx.getBean("serverLogger", ServerLogger.class);
    }

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        JobDataMap jobDataMap = context.getJobDetail().getJobDataMap();
        String file = jobDataMap.getString(TestJob.FILE_KEY);
        String agentIP = jobDataMap.getString(TestJob.AGENT_IP_KEY);
        String testName = jobDataMap.getString(TestJob.TEST_NAME_KEY);
        String schedulingDetail = jobDataMap.getString(TestJob.SCHEDULING_DETAIL_KEY);

        logger.info("Executing job (" + testName + ") for file: " + file + " on agentIP: " + agentIP);

        // Capabilities.ANY fetches agents regardless of capability; the filter below then drops
        // any agent whose status is not OK.
        Collection<Agent> agentsMasterList = agentStore.getAgents(Capabilities.ANY);
        Collection<Agent> agents = new ArrayList<Agent>(agentsMasterList.size());

        // filter out non-OK agents
        for (Agent agent : agentsMasterList) {
            if (agent.getStatus() == Agent.Status.OK) {
                agents.add(agent);
            }
        }

        // The constant is on the left, so a null address goes to the specific-agent path instead
        // of throwing here.
        if ("@Anywhere".equals(agentIP)) {

            runOnAnyAgent(file, agents, testName, schedulingDetail);

        } else {
            // Run on the agent at the supplied address
            runOnSpecificAgent(file, agentIP, agents, testName, schedulingDetail);
        }

    }

    private void runOnAnyAgent(String file, Collection<Agent> agents, String testName, String schedulingDetail)
            throws JobExecutionException {
        // Only when getAvailableInstance returns null is a new instance requested; the filtered
        // agent list is used only for that fallback.
        AgentInstance agentInstance = agentStoreTools.getAvailableInstance(Capabilities.ANY);
        if (agentInstance == null) {
            // No agentInstance available, ask an agent to create one.
            // Quick check to make sure we have an agent at least
            if (agents.isEmpty()) {
                logger.severe("No agents available - test not run");
                serverLogger.error("Scheduled test " + testName + " has been triggered by schedule '"
                        + schedulingDetail
                        + "' however no agents are available to run the test");
                return;
            }

            // Pick the first agent (arbitrary)
            Agent agent = agents.iterator().next();
            String instanceName = AgentUtils.createNewInstanceName(agentStore, agent);
            CreateNewInstance createInstance = AgentFactory.eINSTANCE.createCreateNewInstance();
            createInstance.setInstanceName(instanceName);

            // Return an AgentInstance with a null ID
            agentInstance = new AgentInstance(instanceName, null, agent, new String[0]);
            // The create command is queued before runTest queues the run command for the same
            // instance name.
            agentInstructor.addCommand(agent.getName(), createInstance);

        }

        Agent agent = agentInstance.getAgent();
        String instanceName = agentInstance.getInstanceName();

        preTest(file, agent);

        logger.finest("Attempting to run on " + agent.getRemoteAddress() + "(" + agent.getHttpPort() + ")");

        this.runTest(file, agent, instanceName, testName, schedulingDetail);

        logger.info("Test " + testName + " run on agent: " + agent.getRemoteAddress() + " ("
                + agent.getHttpPort() + ")");
        postTest(file, agent);
    }

    private void runOnSpecificAgent(String file, String agentIP, Collection<Agent> agents, String testName,
            String schedulingDetail) throws JobExecutionException {
        Agent agent = null;
        // The loop stops at the first match; the break below is reached only once agent is set,
        // since every mismatch continues.
        for (Agent candidate : agents) {
            // The agent IP may be a hostname or an IP address.
            // First, try to resolve the agent hostname
            try {
                InetAddress agentAddress = InetAddress.getByName(candidate.getRemoteAddress());
                String agentResolvedIP = agentAddress.getHostAddress();

                // see if the supplied address resolves to the same IP
                InetAddress suppliedAddress = InetAddress.getByName(agentIP);
                String suppliedResolvedAddress = suppliedAddress.getHostAddress();

                if (!agentResolvedIP.equals(suppliedResolvedAddress)) {
                    // not matched, continue
                    continue;
                }

                // supplied address is resolvable, match is by resolved hostnames
                agent = candidate;
            } catch (UnknownHostException e) {
                logger.log(Level.WARNING, "Unable to resolve agent or supplied address: " + e.getMessage(), e);

                // Can't resolve the supplied address or the agent address,
                // so match by hostname here instead
                if (!candidate.getRemoteAddress().equals(agentIP)) {
                    continue;
                }

                // matched by "host" name
                agent = candidate;
            }

            // break here if we set the correct agent
            break;
        }
        // With no match among OK agents, the miss is written to the server log and the run is
        // skipped without an exception, so Quartz sees a normal completion.
        if (agent == null || agent.getStatus() != Agent.Status.OK) {
            logger.severe("Unable to run test as no agent avaiable at: " + agentIP);
            serverLogger.error("Scheduled test " + testName + " has been triggered by schedule '" + schedulingDetail
                    + "' however no agent was available at " + agentIP
                    + " to run the test");
            return;
        }
        // The first engine with EMPTY status on the dashboard agent is reused as the instance.
        String instanceName = null;
        com.zaldarex.server.vie.server.model.vie1.Agent dashboardAgent = agentStore.getDashboardAgent(agent
                .getName());
        for (Engine engine : dashboardAgent.getEngines()) {
            if (engine.getStatus() == EngineStatus.EMPTY) {
                instanceName = engine.getName();
                break;
            }
        }
        // With no empty engine, a new instance name is made and its creation queued, addressed by
        // agent name, before runTest queues the run.
        if (instanceName == null) {
            instanceName = AgentUtils.createNewInstanceName(agentStore, agent);
            CreateNewInstance createInstance = AgentFactory.eINSTANCE.createCreateNewInstance();
            createInstance.setInstanceName(instanceName);
            agentInstructor.addCommand(agent.getName(), createInstance);
        }

        preTest(file, agent);

        this.runTest(file, agent, instanceName, testName, schedulingDetail);

        postTest(file, agent);
    }

    /**
     * Passes a fresh AgentInstance with a null ID to deployProject, which returns a copy carrying
     * the new UUID; the log line shows the instance name and agent address.
     */
    protected void runTest(String file, Agent agent, String instanceName, String testName, String schedulingDetail) {
        AgentInstance deployedTo = deployProject(new AgentInstance(instanceName, null, agent, new String[0]), file);
        StringBuilder sb = new StringBuilder();
        sb.append("Scheduled test ").append(testName).append(" has been triggered by schedule '");
        sb.append(schedulingDetail).append("' and will be executed by instance ");
        sb.append(deployedTo.getInstanceName()).append(" on agent ").append(agent.getRemoteAddress());
        sb.append("(").append(agent.getHttpPort()).append(")");
        serverLogger.info(sb.toString());
    }

    /**
     * Called before the test is run on the given agent.
     */
    protected abstract void preTest(String file, Agent agent);

    /**
     * Called after runTest returns, on both the any-agent and specific-agent paths.
     */
    protected abstract void postTest(String file, Agent agent);

    /**
     * Gives subclasses the store looked up in the constructor.
     */
    protected AgentStore getAgentStore() {
        return agentStore;
    }

    /**
     * Deploy a project before it is run
     * 
     * @param ai The agentInstance to run the project against
     * @param file The file to run
     */
    protected final AgentInstance deployProject(AgentInstance ai, String file) {

        // Only the file name is sent, e.g. "work/repository/test123.zip" gives project URL
        // "rest/agent/scheduleresource/test123.zip" and deploy string "test123.zip".
        File projectFile = new File(file);

        RunProject runProjectCommand = AgentFactory.eINSTANCE.createRunProject();

        runProjectCommand.setInstanceName(ai.getInstanceName());
        runProjectCommand.setProjectURL("rest/agent/scheduleresource/" + projectFile.getName());
        runProjectCommand.setDeployString(projectFile.getName());

        // A random UUID identifies this run; it is set on the command and in the returned
        // AgentInstance, while ai keeps its old ID.
        String uuid = UUID.randomUUID().toString();
        runProjectCommand.setInstanceUUID(uuid);

        // This command is keyed by AgentInstructorImpl.buildAgentKey(ai), whereas the
        // create-instance commands above are keyed by agent name.
        this.agentInstructor.addCommand(AgentInstructorImpl.buildAgentKey(ai), runProjectCommand);

        AgentInstance newAI = new AgentInstance(ai.getInstanceName(), uuid, ai.getAgent(), new String[0]);

        logger.info("Deploying test project to instance: " + newAI);

        return newAI;
    }

}
