package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.Behaviour;
import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.EnvironmentTask;
import com.zaldarex.vie.comms.deployment1.Event;
import com.zaldarex.vie.comms.deployment1.ProjectDetails;
import com.zaldarex.vie.comms.deployment1.ProjectMetadata;
import com.zaldarex.vie.comms.deployment1.Property;
import com.zaldarex.vie.comms.deployment1.Stub;
import com.zaldarex.vie.comms.deployment1.Tag;
import com.zaldarex.vie.comms.deployment1.TestDataSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Stub</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getUuid <em>Uuid</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getInputTags <em>Input Tags</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getOutputTags <em>Output Tags</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getOperationIds <em>Operation Ids</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getBehaviours <em>Behaviours</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getTestDataSets <em>Test Data Sets</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getEnvironmentTasks <em>Environment Tasks</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getCreated <em>Created</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getCreatedBy <em>Created By</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getUpdated <em>Updated</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getUpdatedBy <em>Updated By</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getPublished <em>Published</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getPublishedBy <em>Published By</em>}</li>
 *   <li>{@link com.zaldarex.vie.comms.deployment1.impl.StubImpl#getEvents <em>Events</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StubImpl extends EObjectImpl implements Stub {
	/**
	 * The default value of the '{@link #getUuid() <em>Uuid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUuid()
	 * @generated
	 * @ordered
	 */
	protected static final String UUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUuid() <em>Uuid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUuid()
	 * @generated
	 * @ordered
	 */
	protected String uuid = UUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected EList<Property> properties;

	/**
	 * The cached value of the '{@link #getInputTags() <em>Input Tags</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputTags()
	 * @generated
	 * @ordered
	 */
	protected EList<Tag> inputTags;

	/**
	 * The cached value of the '{@link #getOutputTags() <em>Output Tags</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputTags()
	 * @generated
	 * @ordered
	 */
	protected EList<Tag> outputTags;

	/**
	 * The cached value of the '{@link #getOperationIds() <em>Operation Ids</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOperationIds()
	 * @generated
	 * @ordered
	 */
	protected EList<String> operationIds;

	/**
	 * The cached value of the '{@link #getBehaviours() <em>Behaviours</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBehaviours()
	 * @generated
	 * @ordered
	 */
	protected EList<Behaviour> behaviours;

	/**
	 * The cached value of the '{@link #getTestDataSets() <em>Test Data Sets</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTestDataSets()
	 * @generated
	 * @ordered
	 */
	protected EList<TestDataSet> testDataSets;

	/**
	 * The cached value of the '{@link #getEnvironmentTasks() <em>Environment Tasks</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnvironmentTasks()
	 * @generated
	 * @ordered
	 */
	protected EList<EnvironmentTask> environmentTasks;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected static final String EXTERNAL_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreated() <em>Created</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreated()
	 * @generated
	 * @ordered
	 */
	protected static final long CREATED_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getCreated() <em>Created</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreated()
	 * @generated
	 * @ordered
	 */
	protected long created = CREATED_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreatedBy()
	 * @generated
	 * @ordered
	 */
	protected static final String CREATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreatedBy()
	 * @generated
	 * @ordered
	 */
	protected String createdBy = CREATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getUpdated() <em>Updated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUpdated()
	 * @generated
	 * @ordered
	 */
	protected static final long UPDATED_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getUpdated() <em>Updated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUpdated()
	 * @generated
	 * @ordered
	 */
	protected long updated = UPDATED_EDEFAULT;

	/**
	 * The default value of the '{@link #getUpdatedBy() <em>Updated By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUpdatedBy()
	 * @generated
	 * @ordered
	 */
	protected static final String UPDATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUpdatedBy() <em>Updated By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUpdatedBy()
	 * @generated
	 * @ordered
	 */
	protected String updatedBy = UPDATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getPublished() <em>Published</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPublished()
	 * @generated
	 * @ordered
	 */
	protected static final long PUBLISHED_EDEFAULT = 0L;

	/**
	 * The default value of the '{@link #getPublishedBy() <em>Published By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPublishedBy()
	 * @generated
	 * @ordered
	 */
	protected static final String PUBLISHED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEvents() <em>Events</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEvents()
	 * @generated
	 * @ordered
	 */
	protected EList<Event> events;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected StubImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.STUB;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getUuid() {
		return uuid;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setUuid(String newUuid) {
		String oldUuid = uuid;
		uuid = newUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				DeploymentPackage.STUB__UUID,
				oldUuid,
				uuid));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				DeploymentPackage.STUB__NAME,
				oldName,
				name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Property> getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList<Property>(
				Property.class,
				this,
				DeploymentPackage.STUB__PROPERTIES);
		}
		return properties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Tag> getInputTags() {
		if (inputTags == null) {
			inputTags = new EObjectContainmentEList<Tag>(
				Tag.class,
				this,
				DeploymentPackage.STUB__INPUT_TAGS);
		}
		return inputTags;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Tag> getOutputTags() {
		if (outputTags == null) {
			outputTags = new EObjectContainmentEList<Tag>(
				Tag.class,
				this,
				DeploymentPackage.STUB__OUTPUT_TAGS);
		}
		return outputTags;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<String> getOperationIds() {
		if (operationIds == null) {
			operationIds = new EDataTypeUniqueEList<String>(
				String.class,
				this,
				DeploymentPackage.STUB__OPERATION_IDS);
		}
		return operationIds;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Behaviour> getBehaviours() {
		if (behaviours == null) {
			behaviours = new EObjectContainmentEList<Behaviour>(
				Behaviour.class,
				this,
				DeploymentPackage.STUB__BEHAVIOURS);
		}
		return behaviours;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<TestDataSet> getTestDataSets() {
		if (testDataSets == null) {
			testDataSets = new EObjectContainmentEList<TestDataSet>(
				TestDataSet.class,
				this,
				DeploymentPackage.STUB__TEST_DATA_SETS);
		}
		return testDataSets;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<EnvironmentTask> getEnvironmentTasks() {
		if (environmentTasks == null) {
			environmentTasks =
				new EObjectContainmentEList<EnvironmentTask>(
					EnvironmentTask.class,
					this,
					DeploymentPackage.STUB__ENVIRONMENT_TASKS);
		}
		return environmentTasks;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				DeploymentPackage.STUB__DESCRIPTION,
				oldDescription,
				description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getExternalId() {
		return externalId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				DeploymentPackage.STUB__EXTERNAL_ID,
				oldExternalId,
				externalId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public long getCreated() {
		return created;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCreated(long newCreated) {
		long oldCreated = created;
		created = newCreated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				DeploymentPackage.STUB__CREATED,
				oldCreated,
				created));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCreatedBy(String newCreatedBy) {
		String oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				DeploymentPackage.STUB__CREATED_BY,
				oldCreatedBy,
				createdBy));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public long getUpdated() {
		return updated;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setUpdated(long newUpdated) {
		long oldUpdated = updated;
		updated = newUpdated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				DeploymentPackage.STUB__UPDATED,
				oldUpdated,
				updated));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setUpdatedBy(String newUpdatedBy) {
		String oldUpdatedBy = updatedBy;
		updatedBy = newUpdatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				DeploymentPackage.STUB__UPDATED_BY,
				oldUpdatedBy,
				updatedBy));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public long getPublished() {
		ProjectDetails projectDetails = getProjectDetails();
		if (projectDetails != null)
			return projectDetails.getPublished();
		else
			return 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getPublishedBy() {
		ProjectDetails projectDetails = getProjectDetails();
		if (projectDetails != null)
			return projectDetails.getPublishedBy();
		else
			return "";
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Event> getEvents() {
		if (events == null) {
			events = new EObjectContainmentEList<Event>(
				Event.class,
				this,
				DeploymentPackage.STUB__EVENTS);
		}
		return events;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private ProjectDetails getProjectDetails() {
		EObject container = eContainer();
		while (container != null && (!(container instanceof ProjectMetadata)))
		{
			container = container.eContainer();
		}

		if (container instanceof ProjectMetadata)
		{
			ProjectMetadata projectMetadata = (ProjectMetadata) container;
			ProjectDetails projectDetails =
				projectMetadata.getProjectDetails();
			return projectDetails;
		}

		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(
		InternalEObject otherEnd,
		int featureID,
		NotificationChain msgs) {
		switch (featureID)
		{
			case DeploymentPackage.STUB__PROPERTIES:
				return ((InternalEList<?>) getProperties())
					.basicRemove(otherEnd, msgs);
			case DeploymentPackage.STUB__INPUT_TAGS:
				return ((InternalEList<?>) getInputTags())
					.basicRemove(otherEnd, msgs);
			case DeploymentPackage.STUB__OUTPUT_TAGS:
				return ((InternalEList<?>) getOutputTags())
					.basicRemove(otherEnd, msgs);
			case DeploymentPackage.STUB__BEHAVIOURS:
				return ((InternalEList<?>) getBehaviours())
					.basicRemove(otherEnd, msgs);
			case DeploymentPackage.STUB__TEST_DATA_SETS:
				return ((InternalEList<?>) getTestDataSets())
					.basicRemove(otherEnd, msgs);
			case DeploymentPackage.STUB__ENVIRONMENT_TASKS:
				return ((InternalEList<?>) getEnvironmentTasks())
					.basicRemove(otherEnd, msgs);
			case DeploymentPackage.STUB__EVENTS:
				return ((InternalEList<?>) getEvents())
					.basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
		{
			case DeploymentPackage.STUB__UUID:
				return getUuid();
			case DeploymentPackage.STUB__NAME:
				return getName();
			case DeploymentPackage.STUB__PROPERTIES:
				return getProperties();
			case DeploymentPackage.STUB__INPUT_TAGS:
				return getInputTags();
			case DeploymentPackage.STUB__OUTPUT_TAGS:
				return getOutputTags();
			case DeploymentPackage.STUB__OPERATION_IDS:
				return getOperationIds();
			case DeploymentPackage.STUB__BEHAVIOURS:
				return getBehaviours();
			case DeploymentPackage.STUB__TEST_DATA_SETS:
				return getTestDataSets();
			case DeploymentPackage.STUB__ENVIRONMENT_TASKS:
				return getEnvironmentTasks();
			case DeploymentPackage.STUB__DESCRIPTION:
				return getDescription();
			case DeploymentPackage.STUB__EXTERNAL_ID:
				return getExternalId();
			case DeploymentPackage.STUB__CREATED:
				return getCreated();
			case DeploymentPackage.STUB__CREATED_BY:
				return getCreatedBy();
			case DeploymentPackage.STUB__UPDATED:
				return getUpdated();
			case DeploymentPackage.STUB__UPDATED_BY:
				return getUpdatedBy();
			case DeploymentPackage.STUB__PUBLISHED:
				return getPublished();
			case DeploymentPackage.STUB__PUBLISHED_BY:
				return getPublishedBy();
			case DeploymentPackage.STUB__EVENTS:
				return getEvents();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
		{
			case DeploymentPackage.STUB__UUID:
				setUuid((String) newValue);
				return;
			case DeploymentPackage.STUB__NAME:
				setName((String) newValue);
				return;
			case DeploymentPackage.STUB__PROPERTIES:
				getProperties().clear();
				getProperties().addAll((Collection<? extends Property>)
					newValue);
				return;
			case DeploymentPackage.STUB__INPUT_TAGS:
				getInputTags().clear();
				getInputTags().addAll((Collection<? extends Tag>) newValue);
				return;
			case DeploymentPackage.STUB__OUTPUT_TAGS:
				getOutputTags().clear();
				getOutputTags().addAll((Collection<? extends Tag>) newValue);
				return;
			case DeploymentPackage.STUB__OPERATION_IDS:
				getOperationIds().clear();
				getOperationIds()
					.addAll((Collection<? extends String>) newValue);
				return;
			case DeploymentPackage.STUB__BEHAVIOURS:
				getBehaviours().clear();
				getBehaviours()
					.addAll((Collection<? extends Behaviour>) newValue);
				return;
			case DeploymentPackage.STUB__TEST_DATA_SETS:
				getTestDataSets().clear();
				getTestDataSets()
					.addAll((Collection<? extends TestDataSet>) newValue);
				return;
			case DeploymentPackage.STUB__ENVIRONMENT_TASKS:
				getEnvironmentTasks().clear();
				getEnvironmentTasks()
					.addAll((Collection<? extends EnvironmentTask>) newValue);
				return;
			case DeploymentPackage.STUB__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case DeploymentPackage.STUB__EXTERNAL_ID:
				setExternalId((String) newValue);
				return;
			case DeploymentPackage.STUB__CREATED:
				setCreated((Long) newValue);
				return;
			case DeploymentPackage.STUB__CREATED_BY:
				setCreatedBy((String) newValue);
				return;
			case DeploymentPackage.STUB__UPDATED:
				setUpdated((Long) newValue);
				return;
			case DeploymentPackage.STUB__UPDATED_BY:
				setUpdatedBy((String) newValue);
				return;
			case DeploymentPackage.STUB__EVENTS:
				getEvents().clear();
				getEvents().addAll((Collection<? extends Event>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID)
		{
			case DeploymentPackage.STUB__UUID:
				setUuid(UUID_EDEFAULT);
				return;
			case DeploymentPackage.STUB__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DeploymentPackage.STUB__PROPERTIES:
				getProperties().clear();
				return;
			case DeploymentPackage.STUB__INPUT_TAGS:
				getInputTags().clear();
				return;
			case DeploymentPackage.STUB__OUTPUT_TAGS:
				getOutputTags().clear();
				return;
			case DeploymentPackage.STUB__OPERATION_IDS:
				getOperationIds().clear();
				return;
			case DeploymentPackage.STUB__BEHAVIOURS:
				getBehaviours().clear();
				return;
			case DeploymentPackage.STUB__TEST_DATA_SETS:
				getTestDataSets().clear();
				return;
			case DeploymentPackage.STUB__ENVIRONMENT_TASKS:
				getEnvironmentTasks().clear();
				return;
			case DeploymentPackage.STUB__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DeploymentPackage.STUB__EXTERNAL_ID:
				setExternalId(EXTERNAL_ID_EDEFAULT);
				return;
			case DeploymentPackage.STUB__CREATED:
				setCreated(CREATED_EDEFAULT);
				return;
			case DeploymentPackage.STUB__CREATED_BY:
				setCreatedBy(CREATED_BY_EDEFAULT);
				return;
			case DeploymentPackage.STUB__UPDATED:
				setUpdated(UPDATED_EDEFAULT);
				return;
			case DeploymentPackage.STUB__UPDATED_BY:
				setUpdatedBy(UPDATED_BY_EDEFAULT);
				return;
			case DeploymentPackage.STUB__EVENTS:
				getEvents().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID)
		{
			case DeploymentPackage.STUB__UUID:
				return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT
					.equals(uuid);
			case DeploymentPackage.STUB__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
			case DeploymentPackage.STUB__PROPERTIES:
				return properties != null && !properties.isEmpty();
			case DeploymentPackage.STUB__INPUT_TAGS:
				return inputTags != null && !inputTags.isEmpty();
			case DeploymentPackage.STUB__OUTPUT_TAGS:
				return outputTags != null && !outputTags.isEmpty();
			case DeploymentPackage.STUB__OPERATION_IDS:
				return operationIds != null && !operationIds.isEmpty();
			case DeploymentPackage.STUB__BEHAVIOURS:
				return behaviours != null && !behaviours.isEmpty();
			case DeploymentPackage.STUB__TEST_DATA_SETS:
				return testDataSets != null && !testDataSets.isEmpty();
			case DeploymentPackage.STUB__ENVIRONMENT_TASKS:
				return environmentTasks != null && !environmentTasks.isEmpty();
			case DeploymentPackage.STUB__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
			case DeploymentPackage.STUB__EXTERNAL_ID:
				return EXTERNAL_ID_EDEFAULT == null ? externalId != null
					: !EXTERNAL_ID_EDEFAULT.equals(externalId);
			case DeploymentPackage.STUB__CREATED:
				return created != CREATED_EDEFAULT;
			case DeploymentPackage.STUB__CREATED_BY:
				return CREATED_BY_EDEFAULT == null ? createdBy != null
					: !CREATED_BY_EDEFAULT.equals(createdBy);
			case DeploymentPackage.STUB__UPDATED:
				return updated != UPDATED_EDEFAULT;
			case DeploymentPackage.STUB__UPDATED_BY:
				return UPDATED_BY_EDEFAULT == null ? updatedBy != null
					: !UPDATED_BY_EDEFAULT.equals(updatedBy);
			case DeploymentPackage.STUB__PUBLISHED:
				return getPublished() != PUBLISHED_EDEFAULT;
			case DeploymentPackage.STUB__PUBLISHED_BY:
				return PUBLISHED_BY_EDEFAULT == null
					? getPublishedBy() != null : !PUBLISHED_BY_EDEFAULT
						.equals(getPublishedBy());
			case DeploymentPackage.STUB__EVENTS:
				return events != null && !events.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uuid: ");
		result.append(uuid);
		result.append(", name: ");
		result.append(name);
		result.append(", operationIds: ");
		result.append(operationIds);
		result.append(", description: ");
		result.append(description);
		result.append(", externalId: ");
		result.append(externalId);
		result.append(", created: ");
		result.append(created);
		result.append(", createdBy: ");
		result.append(createdBy);
		result.append(", updated: ");
		result.append(updated);
		result.append(", updatedBy: ");
		result.append(updatedBy);
		result.append(')');
		return result.toString();
	}

} //StubImpl
