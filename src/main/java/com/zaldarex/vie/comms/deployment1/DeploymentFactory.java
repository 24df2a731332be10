package com.zaldarex.vie.comms.deployment1;

import com.zaldarex.vie.comms.deployment1.impl.DeploymentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates every model object of this package, each call returning a new instance. The shared
 * factory is eINSTANCE, an implicitly static final field set once from
 * DeploymentFactoryImpl.init() when this interface is first initialised. Scheduler, Stubable and
 * Component have no create method. Build a Once or Cron for a schedule, and a DatabaseComponent or
 * ServiceComponent for a component.
 */
public interface DeploymentFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   */
  DeploymentFactory eINSTANCE = DeploymentFactoryImpl.init();

/**
   * Returns a new object of class '<em>Project Metadata</em>'.
   * @return a new object of class '<em>Project Metadata</em>'.
   */
  ProjectMetadata createProjectMetadata();

/**
   * Returns a new object of class '<em>Domain</em>'.
   * @return a new object of class '<em>Domain</em>'.
   */
  Domain createDomain();

/**
   * Returns a new object of class '<em>Environment</em>'.
   * @return a new object of class '<em>Environment</em>'.
   */
  Environment createEnvironment();

/**
   * Returns a new object of class '<em>Project Details</em>'.
   * @return a new object of class '<em>Project Details</em>'.
   */
  ProjectDetails createProjectDetails();

/**
   * Returns a new object of class '<em>Database Component</em>'.
   * @return a new object of class '<em>Database Component</em>'.
   */
  DatabaseComponent createDatabaseComponent();

/**
   * Returns a new object of class '<em>Service Component</em>'.
   * @return a new object of class '<em>Service Component</em>'.
   */
  ServiceComponent createServiceComponent();

/**
   * Returns a new object of class '<em>Operation</em>'.
   * @return a new object of class '<em>Operation</em>'.
   */
  Operation createOperation();

/**
   * Returns a new object of class '<em>Stub</em>'.
   * @return a new object of class '<em>Stub</em>'.
   */
  Stub createStub();

/**
   * Returns a new object of class '<em>Tag</em>'.
   * @return a new object of class '<em>Tag</em>'.
   */
  Tag createTag();

/**
   * Returns a new object of class '<em>Property</em>'.
   * @return a new object of class '<em>Property</em>'.
   */
  Property createProperty();

/**
   * Returns a new object of class '<em>Scheduling</em>'.
   * @return a new object of class '<em>Scheduling</em>'.
   */
  Scheduling createScheduling();

/**
   * Returns a new object of class '<em>Once</em>'.
   * @return a new object of class '<em>Once</em>'.
   */
  Once createOnce();

/**
   * Returns a new object of class '<em>Cron</em>'.
   * @return a new object of class '<em>Cron</em>'.
   */
  Cron createCron();

/**
   * Returns a new object of class '<em>Project Metadata Container</em>'.
   * @return a new object of class '<em>Project Metadata Container</em>'.
   */
  ProjectMetadataContainer createProjectMetadataContainer();

/**
   * Returns a new object of class '<em>Behaviour</em>'.
   * @return a new object of class '<em>Behaviour</em>'.
   */
  Behaviour createBehaviour();

/**
   * Returns a new object of class '<em>Behaviour Parameter</em>'.
   * @return a new object of class '<em>Behaviour Parameter</em>'.
   */
  BehaviourParameter createBehaviourParameter();

/**
   * Returns a new object of class '<em>Test Data Set</em>'.
   * @return a new object of class '<em>Test Data Set</em>'.
   */
  TestDataSet createTestDataSet();

/**
   * Returns a new object of class '<em>Environment Task</em>'.
   * @return a new object of class '<em>Environment Task</em>'.
   */
  EnvironmentTask createEnvironmentTask();

/**
   * Returns a new object of class '<em>Pass Through</em>'.
   * @return a new object of class '<em>Pass Through</em>'.
   */
  PassThrough createPassThrough();

/**
   * Returns a new object of class '<em>Pass Through Behaviour Properties</em>'.
   * @return a new object of class '<em>Pass Through Behaviour Properties</em>'.
   */
  PassThroughBehaviourProperties createPassThroughBehaviourProperties();

/**
   * Returns a new object of class '<em>Event</em>'.
   * @return a new object of class '<em>Event</em>'.
   */
  Event createEvent();

/**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  DeploymentPackage getDeploymentPackage();

}
