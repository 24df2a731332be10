/*
 * Holds the data of a start-task command as an EMF model object: five string attributes (uuid,
 * environment name, group, task instance id, security token) and three containment lists of
 * behaviour parameters, properties and events, layered over the features inherited from
 * EngineInstanceCommandImpl. Each setter stores the value and, when listeners are attached, sends
 * a SET notification carrying the old value, the new value and a feature ID. The lists are built
 * lazily on first access and own their elements, so eInverseRemove takes a child out of the right
 * list when it leaves. The reflective eGet, eSet, eUnset and eIsSet dispatch on feature ID to
 * these accessors and pass any other ID to the superclass, while toString prints the string
 * attributes with the token masked.
 */
package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms.deployment1.Event;
import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.BehaviourParameter;
import com.zaldarex.vie.comms1.agent.Property;
import com.zaldarex.vie.comms1.agent.StartTask;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Start Task</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.StartTaskImpl#getUuid
 * <em>Uuid</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.StartTaskImpl#getEnvironmentName
 * <em>Environment Name</em>}</li>
 * <li>
 * {@link com.zaldarex.vie.comms1.agent.impl.StartTaskImpl#getBehaviourParameters
 * <em>Behaviour Parameters</em>}</li>
 * <li>
 * {@link com.zaldarex.vie.comms1.agent.impl.StartTaskImpl#getProperties
 * <em>Properties</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.StartTaskImpl#getGroup
 * <em>Group</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.StartTaskImpl#getTaskInstanceId
 * <em>Task Instance Id</em>}</li>
 * </ul>
 */
public class StartTaskImpl extends EngineInstanceCommandImpl implements StartTask {
  /**
   * The default value of the '{@link #getUuid() <em>Uuid</em>}' attribute.
   * 
   * @see #getUuid()
   */
  protected static final String UUID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getUuid() <em>Uuid</em>}' attribute.
   * 
   * @see #getUuid()
   */
  protected String uuid = UUID_EDEFAULT;

  /**
   * The default value of the '{@link #getEnvironmentName()
   * <em>Environment Name</em>}' attribute.
   * 
   * @see #getEnvironmentName()
   */
  protected static final String ENVIRONMENT_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getEnvironmentName()
   * <em>Environment Name</em>}' attribute.
   * 
   * @see #getEnvironmentName()
   */
  protected String environmentName = ENVIRONMENT_NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getBehaviourParameters()
   * <em>Behaviour Parameters</em>}' containment reference list.
   * 
   * @see #getBehaviourParameters()
   */
  protected EList<BehaviourParameter> behaviourParameters;

  /**
   * The cached value of the '{@link #getProperties() <em>Properties</em>}'
   * containment reference list.
   * 
   * @see #getProperties()
   */
  protected EList<Property> properties;

  /**
   * The default value of the '{@link #getGroup() <em>Group</em>}' attribute.
   * 
   * @see #getGroup()
   */
  protected static final String GROUP_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getGroup() <em>Group</em>}' attribute.
   * 
   * @see #getGroup()
   */
  protected String group = GROUP_EDEFAULT;

  /**
   * The default value of the '{@link #getTaskInstanceId()
   * <em>Task Instance Id</em>}' attribute.
   * 
   * @see #getTaskInstanceId()
   */
  protected static final String TASK_INSTANCE_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getTaskInstanceId()
   * <em>Task Instance Id</em>}' attribute.
   * 
   * @see #getTaskInstanceId()
   */
  protected String taskInstanceId = TASK_INSTANCE_ID_EDEFAULT;

  /**
   * Lazily created containment list of events; it stays null until getEvents is called, so eIsSet
   * can tell a never-used list from an empty one without allocating it.
   */
  protected EList<Event> events;

  /**
   * Null default for the security token, which is the one attribute that toString hides.
   */
  protected static final String SECURITY_TOKEN_EDEFAULT = null;

  protected String securityToken = SECURITY_TOKEN_EDEFAULT;

  /**
   * Leaves every string attribute at its null default and all three lists unallocated.
   */
  protected StartTaskImpl() {
    super();
  }

  /**
   * This class adds features with IDs 3 to 8 on top of EngineInstanceCommandImpl. Every other ID
   * goes to the superclass through the fall-through calls.
   */
  @Override
  protected EClass eStaticClass() {
    return AgentPackage.Literals.START_TASK;
  }

  public String getUuid() {
    return uuid;
  }

  /**
   * The old value is captured before assignment so the notification can report both values. The
   * notification is built only when eNotificationRequired reports a listener, so an object with no
   * adapters allocates nothing. Setting the same value again still notifies.
   */
  public void setUuid(String newUuid) {
    String oldUuid = uuid;
    uuid = newUuid;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          3, oldUuid, uuid));
    }
  }

  public String getEnvironmentName() {
    return environmentName;
  }

  public void setEnvironmentName(String newEnvironmentName) {
    String oldEnvironmentName = environmentName;
    environmentName = newEnvironmentName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          4, oldEnvironmentName, environmentName));
    }
  }

  /**
   * Created on first call with this object as owner and feature ID 5, so each BehaviourParameter
   * added gets this task as its container; under EMF containment, adding an element already held
   * elsewhere moves it out of its old container. Later calls return the same list instance.
   */
  public EList<BehaviourParameter> getBehaviourParameters() {
    if (behaviourParameters == null) {
      behaviourParameters =
          new EObjectContainmentEList<BehaviourParameter>(BehaviourParameter.class, this,
              5);
    }
    return behaviourParameters;
  }

  /**
   * Same lazy pattern as the behaviour parameters, with feature ID 6, so properties added here
   * become children of this task.
   */
  public EList<Property> getProperties() {
    if (properties == null) {
      properties =
          new EObjectContainmentEList<Property>(Property.class, this,
              6);
    }
    return properties;
  }

  public String getGroup() {
    return group;
  }

  /**
   * Unlike the other setters, this one takes its notification feature ID from the AgentPackage
   * constant rather than a literal number.
   */
  public void setGroup(String newGroup) {
    String oldGroup = group;
    group = newGroup;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.START_TASK__GROUP,
          oldGroup, group));
    }
  }

  public String getTaskInstanceId() {
    return taskInstanceId;
  }

  public void setTaskInstanceId(String newTaskInstanceId) {
    String oldTaskInstanceId = taskInstanceId;
    taskInstanceId = newTaskInstanceId;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          8, oldTaskInstanceId, taskInstanceId));
    }
  }

  /**
   * Same lazy containment pattern, with feature ID 9; each Event added becomes a child of this
   * task.
   */
  public EList<Event> getEvents() {
    if (events == null) {
      events = new EObjectContainmentEList<Event>(Event.class, this, 9);
    }
    return events;
  }

  public String getSecurityToken() {
    return securityToken;
  }

  /**
   * The token is stored exactly as given; masking happens only in toString, so getSecurityToken
   * and eGet return the real value.
   */
  public void setSecurityToken(String newSecurityToken) {
    String oldSecurityToken = securityToken;
    securityToken = newSecurityToken;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          10, oldSecurityToken, securityToken));
    }
  }

  /**
   * EMF calls this when a contained child is moved to another container or removed from the
   * opposite side. basicRemove takes the child out of the matching list without sending a second
   * inverse call back. Attribute IDs have no inverse side and go to the superclass.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case AgentPackage.START_TASK__BEHAVIOUR_PARAMETERS:
        // Going through the getter means the list exists even if it was never touched before this
        // removal.
        return ((InternalEList<?>) getBehaviourParameters()).basicRemove(otherEnd, msgs);
      case AgentPackage.START_TASK__PROPERTIES:
        return ((InternalEList<?>) getProperties()).basicRemove(otherEnd, msgs);
      case AgentPackage.START_TASK__EVENTS:
        return ((InternalEList<?>) getEvents()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case AgentPackage.START_TASK__UUID:
        return getUuid();
      case AgentPackage.START_TASK__ENVIRONMENT_NAME:
        return getEnvironmentName();
      case AgentPackage.START_TASK__BEHAVIOUR_PARAMETERS:
        return getBehaviourParameters();
      case AgentPackage.START_TASK__PROPERTIES:
        return getProperties();
      case AgentPackage.START_TASK__GROUP:
        return getGroup();
      case AgentPackage.START_TASK__TASK_INSTANCE_ID:
        return getTaskInstanceId();
      case AgentPackage.START_TASK__EVENTS:
        return getEvents();
      case AgentPackage.START_TASK__SECURITY_TOKEN:
        return getSecurityToken();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case AgentPackage.START_TASK__UUID:
        setUuid((String) newValue);
        return;
      case AgentPackage.START_TASK__ENVIRONMENT_NAME:
        setEnvironmentName((String) newValue);
        return;
      // Replaces the list content in two steps: clear detaches the old children, then addAll
      // appends the elements of newValue in their order. newValue must be a Collection of the
      // right element type, or the cast fails.
      case AgentPackage.START_TASK__BEHAVIOUR_PARAMETERS:
        getBehaviourParameters().clear();
        getBehaviourParameters().addAll((Collection<? extends BehaviourParameter>) newValue);
        return;
      case AgentPackage.START_TASK__PROPERTIES:
        getProperties().clear();
        getProperties().addAll((Collection<? extends Property>) newValue);
        return;
      case AgentPackage.START_TASK__GROUP:
        setGroup((String) newValue);
        return;
      case AgentPackage.START_TASK__TASK_INSTANCE_ID:
        setTaskInstanceId((String) newValue);
        return;
      case AgentPackage.START_TASK__EVENTS:
        getEvents().clear();
        getEvents().addAll((Collection<? extends Event>) newValue);
        return;
      case AgentPackage.START_TASK__SECURITY_TOKEN:
        setSecurityToken((String) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case AgentPackage.START_TASK__UUID:
        setUuid(UUID_EDEFAULT);
        return;
      case AgentPackage.START_TASK__ENVIRONMENT_NAME:
        setEnvironmentName(ENVIRONMENT_NAME_EDEFAULT);
        return;
      // Unsetting a list clears it but keeps the list object, so eIsSet afterwards reports false
      // because the list is empty.
      case AgentPackage.START_TASK__BEHAVIOUR_PARAMETERS:
        getBehaviourParameters().clear();
        return;
      case AgentPackage.START_TASK__PROPERTIES:
        getProperties().clear();
        return;
      case AgentPackage.START_TASK__GROUP:
        setGroup(GROUP_EDEFAULT);
        return;
      case AgentPackage.START_TASK__TASK_INSTANCE_ID:
        setTaskInstanceId(TASK_INSTANCE_ID_EDEFAULT);
        return;
      case AgentPackage.START_TASK__EVENTS:
        getEvents().clear();
        return;
      case AgentPackage.START_TASK__SECURITY_TOKEN:
        setSecurityToken(SECURITY_TOKEN_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    // Reads the fields directly instead of calling the getters, so checking an untouched list does
    // not allocate it. For example, after getProperties() with nothing added, properties is
    // non-null but empty, so the PROPERTIES case reports unset.
    switch (featureID) {
      case AgentPackage.START_TASK__UUID:
        // With a null default, set simply means non-null, so an empty string still counts as set.
        return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
      case AgentPackage.START_TASK__ENVIRONMENT_NAME:
        return ENVIRONMENT_NAME_EDEFAULT == null ? environmentName != null
            : !ENVIRONMENT_NAME_EDEFAULT.equals(environmentName);
      case AgentPackage.START_TASK__BEHAVIOUR_PARAMETERS:
        // A list counts as set only when it exists and holds at least one element.
        return behaviourParameters != null && !behaviourParameters.isEmpty();
      case AgentPackage.START_TASK__PROPERTIES:
        return properties != null && !properties.isEmpty();
      case AgentPackage.START_TASK__GROUP:
        return GROUP_EDEFAULT == null ? group != null : !GROUP_EDEFAULT.equals(group);
      case AgentPackage.START_TASK__TASK_INSTANCE_ID:
        return TASK_INSTANCE_ID_EDEFAULT == null ? taskInstanceId != null : !TASK_INSTANCE_ID_EDEFAULT
            .equals(taskInstanceId);
      case AgentPackage.START_TASK__EVENTS:
        return events != null && !events.isEmpty();
      case AgentPackage.START_TASK__SECURITY_TOKEN:
        return SECURITY_TOKEN_EDEFAULT == null ? securityToken != null : !SECURITY_TOKEN_EDEFAULT
            .equals(securityToken);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy prints only the superclass text, without any attribute values.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    // Only the string attributes appear; none of the three lists is printed.
    result.append(" (uuid: ");
    result.append(uuid);
    result.append(", environmentName: ");
    result.append(environmentName);
    result.append(", group: ");
    result.append(group);
    result.append(", taskInstanceId: ");
    result.append(taskInstanceId);
    result.append(", securityToken: ");
    // A non-null token always prints as eight asterisks, whatever its length; an unset token
    // prints as null, since appending a null String writes the text null.
    result.append(securityToken == null ? null : "********");
    result.append(')');
    return result.toString();
  }

}
