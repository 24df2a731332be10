package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.BehaviourParameter;
import com.zaldarex.vie.comms1.agent.Metric;
import com.zaldarex.vie.comms1.agent.Property;
import com.zaldarex.vie.comms1.agent.Task;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getId <em>Id</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getUuid <em>Uuid</em>}
 * </li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getName <em>Name</em>}
 * </li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getMetrics <em>
 * Metrics</em>}</li>
 * <li>
 * {@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getProperties <em>
 * Properties</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getGroup <em>Group</em>
 * }</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getTaskInstanceId
 * <em>Task Instance Id</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getBehaviourParameters
 * <em>Behaviour Parameters</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getExecutionId <em>Execution
 * Id</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getLogLines <em>Log Lines</em>}
 * </li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.TaskImpl#getSecurityToken <em>Security
 * Token</em>}</li>
 * </ul>
 * </p>
 */
public class TaskImpl extends EObjectImpl implements Task {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 *
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 *
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;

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
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMetrics() <em>Metrics</em>}' containment
	 * reference list.
	 *
	 * @see #getMetrics()
	 */
	protected EList<Metric> metrics;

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
	 * The default value of the '{@link #getTaskInstanceId() <em>Task Instance
	 * Id</em>}' attribute.
	 *
	 * @see #getTaskInstanceId()
	 */
	protected static final String TASK_INSTANCE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTaskInstanceId() <em>Task Instance
	 * Id</em>}' attribute.
	 *
	 * @see #getTaskInstanceId()
	 */
	protected String taskInstanceId = TASK_INSTANCE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBehaviourParameters()
	 * <em>Behaviour Parameters</em>}' containment reference list.
	 *
	 * @see #getBehaviourParameters()
	 */
	protected EList<BehaviourParameter> behaviourParameters;

	/**
	 * The default value of the '{@link #getExecutionId() <em>Execution Id</em>}'
	 * attribute.
	 *
	 * @see #getExecutionId()
	 */
	protected static final String EXECUTION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExecutionId() <em>Execution Id</em>}'
	 * attribute.
	 *
	 * @see #getExecutionId()
	 */
	protected String executionId = EXECUTION_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLogLines() <em>Log Lines</em>}' attribute
	 * list.
	 *
	 * @see #getLogLines()
	 */
	protected EList<String> logLines;

	/**
	 * The default value of the '{@link #getSecurityToken() <em>Security Token</em>}'
	 * attribute.
	 *
	 * @see #getSecurityToken()
	 */
	protected static final String SECURITY_TOKEN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSecurityToken() <em>Security Token</em>}'
	 * attribute.
	 *
	 * @see #getSecurityToken()
	 */
	protected String securityToken = SECURITY_TOKEN_EDEFAULT;

	protected TaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AgentPackage.Literals.TASK;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int newId) {
		// The previous id is kept for the notification. Listeners are told even when the value
		// does not change.
		int oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.TASK__ID, oldId, id));
	}

	@Override
	public String getUuid() {
		return uuid;
	}

	@Override
	public void setUuid(String newUuid) {
		String oldUuid = uuid;
		uuid = newUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.TASK__UUID, oldUuid, uuid));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.TASK__NAME, oldName, name));
	}

	@Override
	public EList<Metric> getMetrics() {
		// The list is created on first access, and until then the field stays null. eIsSet treats
		// null the same as empty. Because this is a containment list, adding a Metric makes this
		// task its container and removes it from any earlier container.
		if (metrics == null) {
			metrics = new EObjectContainmentEList<Metric>(Metric.class, this, AgentPackage.TASK__METRICS);
		}
		return metrics;
	}

	@Override
	public EList<Property> getProperties() {
		if (properties == null) {
			// Created lazily like the metrics list, and with the same containment behaviour for
			// each Property.
			properties = new EObjectContainmentEList<Property>(Property.class, this, AgentPackage.TASK__PROPERTIES);
		}
		return properties;
	}

	@Override
	public String getGroup() {
		return group;
	}

	@Override
	public void setGroup(String newGroup) {
		String oldGroup = group;
		group = newGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.TASK__GROUP, oldGroup, group));
	}

	@Override
	public String getTaskInstanceId() {
		return taskInstanceId;
	}

	@Override
	public void setTaskInstanceId(String newTaskInstanceId) {
		String oldTaskInstanceId = taskInstanceId;
		taskInstanceId = newTaskInstanceId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.TASK__TASK_INSTANCE_ID,
					oldTaskInstanceId, taskInstanceId));
	}

	@Override
	public EList<BehaviourParameter> getBehaviourParameters() {
		if (behaviourParameters == null) {
			// Created lazily, and holds its BehaviourParameter objects by containment.
			behaviourParameters = new EObjectContainmentEList<BehaviourParameter>(BehaviourParameter.class, this,
					AgentPackage.TASK__BEHAVIOUR_PARAMETERS);
		}
		return behaviourParameters;
	}

	@Override
	public String getExecutionId() {
		return executionId;
	}

	@Override
	public void setExecutionId(String newExecutionId) {
		String oldExecutionId = executionId;
		executionId = newExecutionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.TASK__EXECUTION_ID, oldExecutionId,
					executionId));
	}

	@Override
	public EList<String> getLogLines() {
		if (logLines == null) {
			// This is a unique data-type list: adding a String equal to one already present is
			// refused. Repeated identical log lines are therefore kept only once, in order of
			// first insertion.
			logLines = new EDataTypeUniqueEList<String>(String.class, this, AgentPackage.TASK__LOG_LINES);
		}
		return logLines;
	}

	@Override
	public String getSecurityToken() {
		return securityToken;
	}

	@Override
	public void setSecurityToken(String newSecurityToken) {
		String oldSecurityToken = securityToken;
		securityToken = newSecurityToken;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AgentPackage.TASK__SECURITY_TOKEN, oldSecurityToken,
					securityToken));
	}

	/**
	 * Returns the first property with the given name, or null if there is none.
	 */
	@Override
	public Property getProperty(String name) {
		// The scan runs in list order, so the earliest match wins when names repeat. The
		// comparison is case-sensitive. Calling this creates the properties list if it was never
		// accessed.
		for (Property p : getProperties()) {
			if (p.getName().equals(name)) return p;
		}
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This runs when a contained object is detached from this task from the other side, for
		// example when it is added to another container. basicRemove takes it out of the matching
		// list without sending the inverse update back again.
		switch (featureID) {
		case AgentPackage.TASK__METRICS:
			return ((InternalEList<?>) getMetrics()).basicRemove(otherEnd, msgs);
		case AgentPackage.TASK__PROPERTIES:
			return ((InternalEList<?>) getProperties()).basicRemove(otherEnd, msgs);
		case AgentPackage.TASK__BEHAVIOUR_PARAMETERS:
			return ((InternalEList<?>) getBehaviourParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AgentPackage.TASK__ID:
			return getId();
		case AgentPackage.TASK__UUID:
			return getUuid();
		case AgentPackage.TASK__NAME:
			return getName();
		// List features return the live list, not a snapshot, so changes made through it change
		// this task.
		case AgentPackage.TASK__METRICS:
			return getMetrics();
		case AgentPackage.TASK__PROPERTIES:
			return getProperties();
		case AgentPackage.TASK__GROUP:
			return getGroup();
		case AgentPackage.TASK__TASK_INSTANCE_ID:
			return getTaskInstanceId();
		case AgentPackage.TASK__BEHAVIOUR_PARAMETERS:
			return getBehaviourParameters();
		case AgentPackage.TASK__EXECUTION_ID:
			return getExecutionId();
		case AgentPackage.TASK__LOG_LINES:
			return getLogLines();
		case AgentPackage.TASK__SECURITY_TOKEN:
			return getSecurityToken();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// List features are replaced wholesale. The list is cleared, then filled from the given
		// collection, so it ends up holding only the new elements; for log lines, duplicates are
		// dropped. Clearing a containment list detaches the old children.
		switch (featureID) {
		case AgentPackage.TASK__ID:
			// The cast unboxes the value, so a null or a non-Integer throws.
			setId((Integer) newValue);
			return;
		case AgentPackage.TASK__UUID:
			setUuid((String) newValue);
			return;
		case AgentPackage.TASK__NAME:
			setName((String) newValue);
			return;
		case AgentPackage.TASK__METRICS:
			getMetrics().clear();
			getMetrics().addAll((Collection<? extends Metric>) newValue);
			return;
		case AgentPackage.TASK__PROPERTIES:
			getProperties().clear();
			getProperties().addAll((Collection<? extends Property>) newValue);
			return;
		case AgentPackage.TASK__GROUP:
			setGroup((String) newValue);
			return;
		case AgentPackage.TASK__TASK_INSTANCE_ID:
			setTaskInstanceId((String) newValue);
			return;
		case AgentPackage.TASK__BEHAVIOUR_PARAMETERS:
			getBehaviourParameters().clear();
			getBehaviourParameters().addAll((Collection<? extends BehaviourParameter>) newValue);
			return;
		case AgentPackage.TASK__EXECUTION_ID:
			setExecutionId((String) newValue);
			return;
		case AgentPackage.TASK__LOG_LINES:
			getLogLines().clear();
			getLogLines().addAll((Collection<? extends String>) newValue);
			return;
		case AgentPackage.TASK__SECURITY_TOKEN:
			setSecurityToken((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Single-valued features go back to their defaults through the setters. List features are
		// emptied, but the list object itself is kept.
		switch (featureID) {
		case AgentPackage.TASK__ID:
			setId(ID_EDEFAULT);
			return;
		case AgentPackage.TASK__UUID:
			setUuid(UUID_EDEFAULT);
			return;
		case AgentPackage.TASK__NAME:
			setName(NAME_EDEFAULT);
			return;
		case AgentPackage.TASK__METRICS:
			getMetrics().clear();
			return;
		case AgentPackage.TASK__PROPERTIES:
			getProperties().clear();
			return;
		case AgentPackage.TASK__GROUP:
			setGroup(GROUP_EDEFAULT);
			return;
		case AgentPackage.TASK__TASK_INSTANCE_ID:
			setTaskInstanceId(TASK_INSTANCE_ID_EDEFAULT);
			return;
		case AgentPackage.TASK__BEHAVIOUR_PARAMETERS:
			getBehaviourParameters().clear();
			return;
		case AgentPackage.TASK__EXECUTION_ID:
			setExecutionId(EXECUTION_ID_EDEFAULT);
			return;
		case AgentPackage.TASK__LOG_LINES:
			getLogLines().clear();
			return;
		case AgentPackage.TASK__SECURITY_TOKEN:
			setSecurityToken(SECURITY_TOKEN_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AgentPackage.TASK__ID:
			// An id of 0 cannot be told apart from one that was never set.
			return id != ID_EDEFAULT;
		case AgentPackage.TASK__UUID:
			return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
		case AgentPackage.TASK__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case AgentPackage.TASK__METRICS:
			// The field is read directly rather than through getMetrics(), so asking does not
			// create the list. Null and empty both mean unset.
			return metrics != null && !metrics.isEmpty();
		case AgentPackage.TASK__PROPERTIES:
			return properties != null && !properties.isEmpty();
		case AgentPackage.TASK__GROUP:
			return GROUP_EDEFAULT == null ? group != null : !GROUP_EDEFAULT.equals(group);
		case AgentPackage.TASK__TASK_INSTANCE_ID:
			return TASK_INSTANCE_ID_EDEFAULT == null ? taskInstanceId != null
					: !TASK_INSTANCE_ID_EDEFAULT.equals(taskInstanceId);
		case AgentPackage.TASK__BEHAVIOUR_PARAMETERS:
			return behaviourParameters != null && !behaviourParameters.isEmpty();
		case AgentPackage.TASK__EXECUTION_ID:
			return EXECUTION_ID_EDEFAULT == null ? executionId != null
					: !EXECUTION_ID_EDEFAULT.equals(executionId);
		case AgentPackage.TASK__LOG_LINES:
			return logLines != null && !logLines.isEmpty();
		case AgentPackage.TASK__SECURITY_TOKEN:
			return SECURITY_TOKEN_EDEFAULT == null ? securityToken != null
					: !SECURITY_TOKEN_EDEFAULT.equals(securityToken);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's attributes have not been loaded, so only the superclass description is
		// returned.
		if (eIsProxy())
			return super.toString();

		// Only attribute values are listed. The metrics, properties and behaviour parameters lists
		// are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", uuid: ");
		result.append(uuid);
		result.append(", name: ");
		result.append(name);
		result.append(", group: ");
		result.append(group);
		result.append(", taskInstanceId: ");
		result.append(taskInstanceId);
		result.append(", executionId: ");
		result.append(executionId);
		result.append(", logLines: ");
		// The list prints through its own toString, as in "logLines: [a, b]". If the list has
		// never been accessed, it prints "null".
		result.append(logLines);
		result.append(", securityToken: ");
		result.append(securityToken == null ? null : "********");
		result.append(')');
		return result.toString();
	}

} // TaskImpl
