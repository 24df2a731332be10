/*
 * Checks EMF models of the agent, domain and deployment packages. Most tests build an object graph
 * and pass it through roundTrip. roundTrip serialises the graph to XML with
 * EMFSerialisationHelper, parses it back, requires EcoreUtil.equals structural equality and
 * returns the copy for more checks. One test walks every changeable feature of a set of classes
 * reflectively, through eSet, eGet, notifications and eUnset, using values from valueFor. The last
 * test runs EMFObjectPoller against an in-process HTTP server serving agentStatus XML and watches
 * its callback.
 */
package com.zaldarex.vie.comms1;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import com.zaldarex.vie.comms.deployment1.*;
import com.zaldarex.vie.comms.util.InvalidObjectException;
import com.zaldarex.vie.comms1.agent.*;
import com.zaldarex.vie.comms1.domain.DomainFactory;
import com.zaldarex.vie.comms1.domain.DomainList;
import com.zaldarex.vie.comms1.domain.EnvironmentContainer;
import com.zaldarex.vie.comms1.util.EMFObjectPoller;
import com.zaldarex.vie.comms1.util.EMFSerialisationHelper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class EmfModelsTest {
	private static final AgentFactory AGENT = AgentFactory.eINSTANCE;
	private static final DeploymentFactory DEPLOY = DeploymentFactory.eINSTANCE;
	/**
	 * JUnit makes a new test instance per test, so each test gets its own helper.
	 */
	private final EMFSerialisationHelper helper = new EMFSerialisationHelper();

	/**
	 * On failure the XML is shown as the message. The unchecked cast assumes parsing yields the
	 * same type that was written.
	 */
	private <T extends EObject> T roundTrip(T object) throws InvalidObjectException {
		String xml = helper.getXML(object);
		@SuppressWarnings("unchecked")
		T back = (T) helper.getFromXML(xml);
		assertTrue(EcoreUtil.equals(object, back), xml);
		return back;
	}

	/**
	 * Every value but host is fixed, so two calls with the same host are structurally equal and
	 * two hosts tell the poller's responses apart.
	 */
	static AgentStatus agentStatus(String host) {
		AgentStatus status = AGENT.createAgentStatus();
		status.setId("agent-1");
		status.setHost(host);
		status.setHttpPort(4476);
		status.setAgentState(State.WARNING);
		status.getCapabilities().addAll(Capabilities.CORE);
		status.getConfigurationMetadata().put("os", "linux");
		SystemStats stats = AGENT.createSystemStats();
		stats.setProcessors(4);
		stats.setLoadAverage(0.5);
		status.setSystemStats(stats);
		Instance instance = AGENT.createInstance();
		instance.setName("engine-1");
		DeployedProject project = AGENT.createDeployedProject();
		project.setName("Bank");
		project.getDeploymentJvmOptions().add("-Xmx1g");
		instance.setDeployedProject(project);
		status.getInstances().add(instance);
		RegistrationDomain domain = AGENT.createRegistrationDomain();
		domain.setName("Retail");
		RegistrationEnvironment env = AGENT.createRegistrationEnvironment();
		env.setName("Test");
		domain.getEnvironments().add(env);
		status.getDomains().add(domain);
		return status;
	}

	@Test
	void agentStatusWithEngineInstancesPropertiesAndMetricsRoundTrips() throws Exception {
		// The copy keeps its map entries, and getInstanceNames lists the instance names, here only
		// "engine-1".
		AgentStatus status = roundTrip(agentStatus("127.0.0.1"));
		assertEquals("linux", status.getConfigurationMetadata().get("os"));
		assertEquals(List.of("engine-1"), status.getInstanceNames());

		EngineStatusContainer engines = AGENT.createEngineStatusContainer();
		EngineInstanceStatus engine = AGENT.createEngineInstanceStatus();
		engine.setName("engine-1");
		engine.getConfigurationMetadata().put("port", "8080");
		Task task = AGENT.createTask();
		task.setId(3);
		Metric metric = AGENT.createMetric();
		metric.setName("hits");
		metric.setType(MetricType.INTEGER);
		metric.setValue("12");
		task.getMetrics().add(metric);
		com.zaldarex.vie.comms1.agent.Property property = AGENT.createProperty();
		property.setName("delay");
		property.setType(PropertyType.FLOAT);
		property.setValue("0.25");
		task.getProperties().add(property);
		engine.getTasks().add(task);
		engines.getEngineStatuses().add(engine);
		// Walks the copy down to the first engine's first task.
		Task back = roundTrip(engines).getEngineStatuses().get(0).getTasks().get(0);
		assertEquals(MetricType.INTEGER, back.getMetrics().get(0).getType());
		// getProperty finds a property on the copy by name; its value survives as the string
		// "0.25".
		assertEquals("0.25", back.getProperty("delay").getValue_2());
	}

	@Test
	void agentCommandsRoundTrip() throws Exception {
		CreateNewInstance create = AGENT.createCreateNewInstance();
		create.setInstanceName("instance-2");
		RunProject run = AGENT.createRunProject();
		run.setInstanceName("instance-2");
		run.setProjectURL("rest/agent/scheduleresource/bank.zip");
		run.setDeployString("bank.zip");
		run.setSecurityToken("token");
		roundTrip(create);
		roundTrip(run);
		// toString masks the security token with asterisks instead of printing "token".
		assertTrue(run.toString().endsWith("securityToken: ********)"), run.toString());
		Instruction instruction = AGENT.createInstruction();
		instruction.getCommands().addAll(List.of(create, run));
		// The Instruction holds commands of different classes, and the second comes back as
		// RunProject, so the XML keeps each concrete type.
		assertInstanceOf(RunProject.class, roundTrip(instruction).getCommands().get(1));
		// Truncated XML must raise InvalidObjectException.
		assertThrows(InvalidObjectException.class, () -> helper.getFromXML("<agent1:RunProject"));
	}

	@Test
	void domainListAndEnvironmentsRoundTrip() throws Exception {
		DomainList list = DomainFactory.eINSTANCE.createDomainList();
		list.setDomainCreationNotAvailableMessage("read only");
		for (String name : List.of("Retail", "Payments")) {
			// Named in full because deployment1, imported by wildcard, also has a Domain class.
			com.zaldarex.vie.comms1.domain.Domain domain = DomainFactory.eINSTANCE.createDomain();
			domain.setName(name);
			domain.setId(name.toLowerCase());
			list.getDomains().add(domain);
		}
		// The id is the lower-cased name, "Payments" to "payments", and list order is kept through
		// XML.
		assertEquals("payments", roundTrip(list).getDomains().get(1).getId());
		EnvironmentContainer envs = DomainFactory.eINSTANCE.createEnvironmentContainer();
		envs.getEnvironments().add(DomainFactory.eINSTANCE.createEnvironment());
		envs.getEnvironments().get(0).setName("Test");
		roundTrip(envs);
	}

	@Test
	void deploymentPackageObjectRoundTrips() throws Exception {
		com.zaldarex.vie.comms.deployment1.Domain domain = DEPLOY.createDomain();
		domain.setId("d1");
		domain.setName("Retail");
		com.zaldarex.vie.comms.deployment1.Environment env = DEPLOY.createEnvironment();
		env.setName("Test");
		env.setUuid("e1");
		domain.getEnvironments().add(env);
		ProjectDetails details = DEPLOY.createProjectDetails();
		details.setProjectName("Bank");
		details.setVersionMajor(2);
		ServiceComponent service = DEPLOY.createServiceComponent();
		service.setName("Accounts");
		service.setType(ComponentType.WSDL);
		Operation operation = DEPLOY.createOperation();
		operation.setName("getBalance");
		Stub stub = DEPLOY.createStub();
		stub.setName("balance stub");
		stub.getOperationIds().add("op1");
		Event event = DEPLOY.createEvent();
		PassThrough passThrough = DEPLOY.createPassThrough();
		PassThroughBehaviourProperties delay = DEPLOY.createPassThroughBehaviourProperties();
		delay.setBehaviour(PassThroughBehaviour.DELAY);
		delay.setDelayPeriod("250");
		passThrough.getProperties().add(delay);
		event.setPassThrough(passThrough);
		stub.getEvents().add(event);
		Behaviour behaviour = DEPLOY.createBehaviour();
		behaviour.getParameters().add(DEPLOY.createBehaviourParameter());
		stub.getBehaviours().add(behaviour);
		operation.getStubs().add(stub);
		service.getOperations().add(operation);
		DatabaseComponent database = DEPLOY.createDatabaseComponent();
		database.setName("Ledger");
		database.setParent(service);
		ProjectMetadata metadata = DEPLOY.createProjectMetadata();
		metadata.setDomain(domain);
		metadata.setProjectDetails(details);
		metadata.getComponents().add(service);
		ProjectMetadataContainer container = DEPLOY.createProjectMetadataContainer();
		container.getProjectMetadatas().add(metadata);

		Component back = roundTrip(container).getProjectMetadatas().get(0).getComponents().get(0);
		// The database was made a child of the service, and after the round trip its parent is the
		// same copied component object, not a duplicate.
		assertSame(back, back.getChildren().get(0).getParent());
		Scheduling scheduling = DEPLOY.createScheduling();
		Cron cron = DEPLOY.createCron();
		cron.setExpression("0 0 * * * ?");
		scheduling.setSchedule(cron);
		scheduling.setSlowFail(Boolean.TRUE);
		roundTrip(scheduling);
	}

	/** Every feature of each class is set through eSet, then read back through eGet, notified and unset under its own id. */
	@Test
	void valuesSetThroughFeaturesAreReadBackThroughEGet() {
		AgentPackage p = AgentPackage.eINSTANCE;
		for (EClass c : List.of(p.getAgentStatus(), p.getEngineInstanceStatus(), p.getDeployedProject(), p.getTask(),
				p.getDeployProject(), p.getRunProject(), p.getStartTask(), p.getAgentError(), p.getStringToStringMapEntry(),
				p.getInstance(), p.getMetric(), p.getProperty(), p.getResetMetrics(), p.getSetProperties(), p.getStopTask(),
				p.getRegistrationDomain(), DeploymentPackage.eINSTANCE.getServiceComponent(), DeploymentPackage.eINSTANCE.getScheduling(),
				DeploymentPackage.eINSTANCE.getPassThroughBehaviourProperties())) {
			// Creates an instance through the class's package factory.
			EObject o = EcoreUtil.create(c);
			List<Notification> seen = new ArrayList<>();
			// Records every notification, so each eSet can be checked to report its own feature.
			o.eAdapters().add(new AdapterImpl() {
				@Override
				public void notifyChanged(Notification n) {
					seen.add(n);
				}
			});
			Map<EStructuralFeature, Object> values = new LinkedHashMap<>();
			for (EStructuralFeature f : c.getEAllStructuralFeatures()) {
				// Unchangeable features and container references are left out.
				if (!f.isChangeable() || f instanceof EReference && ((EReference) f).isContainer())
					continue;
				Object v = valueFor(f);
				o.eSet(f, v);
				// The latest notification must name the feature just set; the message names class
				// and feature for a failure.
				assertSame(f, seen.get(seen.size() - 1).getFeature(), c.getName() + "." + f.getName());
				// The LinkedHashMap keeps the order in which features were set for the read-back.
				values.put(f, v);
			}
			values.forEach((f, v) -> {
				Object got = o.eGet(f);
				// An EMap is a list of entries, not a Map, so it is copied to a HashMap, and lists
				// to ArrayList, before comparing with the plain values from valueFor.
				assertEquals(v, got instanceof EMap ? new HashMap<>(((EMap<?, ?>) got).map()) : got instanceof List ? new ArrayList<>((List<?>) got) : got,
						c.getName() + "." + f.getName());
				assertTrue(o.eIsSet(f), c.getName() + "." + f.getName());
				// Unsetting must clear eIsSet for each feature.
				o.eUnset(f);
				assertFalse(o.eIsSet(f), c.getName() + "." + f.getName());
			});
		}
	}

	/**
	 * Builds a non-default value from a feature's type, using its feature id to vary the result.
	 */
	private static Object valueFor(EStructuralFeature f) {
		EClassifier type = f.getEType();
		Object v;
		if (type instanceof EEnum) {
			EList<EEnumLiteral> literals = ((EEnum) type).getELiterals();
			// The last literal is taken, which differs from the first literal whenever the enum
			// has more than one.
			v = literals.get(literals.size() - 1).getInstance();
		} else if (type instanceof EClass) {
			// Map-entry classes back EMap features and get a one-entry Map, for example id 4 gives
			// {"k4": "v"}. It returns early, so it is not wrapped in a list.
			if (type.getInstanceClass() == Map.Entry.class)
				return Map.of("k" + f.getFeatureID(), "v");
			// Otherwise the first concrete subclass found in the same package is created; get()
			// throws if there is none.
			v = EcoreUtil.create(type.getEPackage().getEClassifiers().stream().filter(k -> k instanceof EClass
					&& !((EClass) k).isAbstract() && ((EClass) type).isSuperTypeOf((EClass) k)).map(EClass.class::cast).findFirst().get());
		} else {
			Class<?> t = type.getInstanceClass();
			// For an int, id 3 gives 10, a value that is never the default 0. Long and double
			// follow the same pattern, booleans get true, and any other type gets the string
			// "value" plus the id.
			v = t == int.class ? (Object) (f.getFeatureID() + 7) : t == long.class ? (Object) (f.getFeatureID() + 7L)
					: t == double.class ? (Object) (f.getFeatureID() + 0.5) : t == boolean.class || t == Boolean.class ? (Object) true
					: "value" + f.getFeatureID();
		}
		// Many-valued features get a one-element list.
		return f.isMany() ? List.of(v) : v;
	}

	@Test
	void pollerHandsEachNewObjectToItsCallback() throws Exception {
		// Holds the body every request gets; set swaps what later polls read.
		AtomicReference<String> served = new AtomicReference<>(helper.getXML(agentStatus("first")));
		// Port 0 lets the system choose a free port, which is read back from getAddress for the
		// URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/status", exchange -> {
			byte[] body = served.get().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		BlockingQueue<EObject> received = new LinkedBlockingQueue<>();
		// Polls every 20 milliseconds and hands each object to received::add.
		EMFObjectPoller poller = new EMFObjectPoller("http://127.0.0.1:" + server.getAddress().getPort() + "/status", 20,
				TimeUnit.MILLISECONDS, null, received::add);
		try {
			poller.start();
			assertTrue(EcoreUtil.equals(agentStatus("first"), received.poll(10, TimeUnit.SECONDS)));
			served.set(helper.getXML(agentStatus("second")));
			// The loop drops whatever else arrives until the status for "second" shows up, or 10
			// seconds pass.
			long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
			EObject next;
			do {
				next = received.poll(1, TimeUnit.SECONDS);
			} while (!(next instanceof AgentStatus && "second".equals(((AgentStatus) next).getHost())) && System.nanoTime() < end);
			// If the deadline passed, next may be null or another object, and this check fails.
			assertTrue(EcoreUtil.equals(agentStatus("second"), next));
		} finally {
			poller.stop();
			server.stop(0);
		}
	}
}
