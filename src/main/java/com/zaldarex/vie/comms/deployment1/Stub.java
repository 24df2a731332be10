package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A stub with identity and audit fields, plus its properties, input and output tags, behaviours,
 * test data sets, environment tasks and events.
 */
public interface Stub extends EObject {
  String getUuid();

  void setUuid(String value);

  String getName();

  void setName(String value);

  EList<Property> getProperties();

  EList<Tag> getInputTags();

  EList<Tag> getOutputTags();

  // a lookup table for operations
  EList<String> getOperationIds();

  EList<Behaviour> getBehaviours();

  EList<TestDataSet> getTestDataSets();

  EList<EnvironmentTask> getEnvironmentTasks();

  String getDescription();

  void setDescription(String value);

  /*
   * Placeholder for external storage identifier
   */
  String getExternalId();

  void setExternalId(String value);

  /**
   * The creation date, as a unix timestamp (number of milliseconds since Jan. 1, 1970 midnight
   * GMT).
   */
  long getCreated();

  void setCreated(long value);

  /**
   * The user who created the stub.
   */
  String getCreatedBy();

  void setCreatedBy(String value);

  /**
   * The last updated date of this stub, as a unix timestamp (number of milliseconds since Jan. 1,
   * 1970 midnight GMT).
   */
  long getUpdated();

  void setUpdated(long value);

  /**
   * The user who updated this stub.
   */
  String getUpdatedBy();

  void setUpdatedBy(String value);

  /**
   * Unlike the created and updated fields, the publication fields have only getters in this
   * interface.
   */
  long getPublished();

  /**
   * The user who published this stub.
   */
  String getPublishedBy();

  EList<Event> getEvents();

} // Stub
