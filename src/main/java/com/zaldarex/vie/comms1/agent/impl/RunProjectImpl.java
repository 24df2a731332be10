package com.zaldarex.vie.comms1.agent.impl;

import com.zaldarex.vie.comms1.agent.AgentPackage;
import com.zaldarex.vie.comms1.agent.RunProject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Run Project</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.RunProjectImpl#getProjectURL
 * <em>Project URL</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.RunProjectImpl#getInstanceName
 * <em>Instance Name</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.RunProjectImpl#getInstanceUUID
 * <em>Instance UUID</em>}</li>
 * <li>{@link com.zaldarex.vie.comms1.agent.impl.RunProjectImpl#getDeployString
 * <em>Deploy String</em>}</li>
 * </ul>
 */
public class RunProjectImpl extends EObjectImpl implements RunProject {
  /**
   * The default value of the '{@link #getProjectURL() <em>Project URL</em>}'
   * attribute.
   * 
   * @see #getProjectURL()
   */
  protected static final String PROJECT_URL_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getProjectURL() <em>Project URL</em>}'
   * attribute.
   * 
   * @see #getProjectURL()
   */
  protected String projectURL = PROJECT_URL_EDEFAULT;

  /**
   * The default value of the '{@link #getInstanceName() <em>Instance Name</em>}
   * ' attribute.
   * 
   * @see #getInstanceName()
   */
  protected static final String INSTANCE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getInstanceName() <em>Instance Name</em>}'
   * attribute.
   * 
   * @see #getInstanceName()
   */
  protected String instanceName = INSTANCE_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}
   * ' attribute.
   * 
   * @see #getInstanceUUID()
   */
  protected static final String INSTANCE_UUID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getInstanceUUID() <em>Instance UUID</em>}
   * ' attribute.
   * 
   * @see #getInstanceUUID()
   */
  protected String instanceUUID = INSTANCE_UUID_EDEFAULT;

  /**
   * The default value of the '{@link #getDeployString() <em>Deploy String</em>}
   * ' attribute.
   * 
   * @see #getDeployString()
   */
  protected static final String DEPLOY_STRING_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDeployString() <em>Deploy String</em>}'
   * attribute.
   * 
   * @see #getDeployString()
   */
  protected String deployString = DEPLOY_STRING_EDEFAULT;

  protected static final String SECURITY_TOKEN_EDEFAULT = null;

  protected String securityToken = SECURITY_TOKEN_EDEFAULT;

  /**
   * Protected, so only subclasses and code in this package can create instances.
   */
  protected RunProjectImpl() {
    super();
  }

  /**
   * The feature IDs used in the setters and switches follow this metaclass's attribute order:
   * projectURL, instanceName, instanceUUID, deployString, securityToken.
   */
  @Override
  protected EClass eStaticClass() {
    return AgentPackage.Literals.RUN_PROJECT;
  }

  public String getProjectURL() {
    return projectURL;
  }

  /**
   * The old value is read before assignment so the SET notification holds both values. It is sent
   * only when a listener is attached.
   */
  public void setProjectURL(String newProjectURL) {
    String oldProjectURL = projectURL;
    projectURL = newProjectURL;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          0, oldProjectURL, projectURL));
    }
  }

  public String getInstanceName() {
    return instanceName;
  }

  public void setInstanceName(String newInstanceName) {
    String oldInstanceName = instanceName;
    instanceName = newInstanceName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          1, oldInstanceName, instanceName));
    }
  }

  public String getInstanceUUID() {
    return instanceUUID;
  }

  public void setInstanceUUID(String newInstanceUUID) {
    String oldInstanceUUID = instanceUUID;
    instanceUUID = newInstanceUUID;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          2, oldInstanceUUID, instanceUUID));
    }
  }

  public String getDeployString() {
    return deployString;
  }

  public void setDeployString(String newDeployString) {
    String oldDeployString = deployString;
    deployString = newDeployString;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          3, oldDeployString, deployString));
    }
  }

  public String getSecurityToken() {
    return securityToken;
  }

  public void setSecurityToken(String newSecurityToken) {
    String oldSecurityToken = securityToken;
    securityToken = newSecurityToken;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          4, oldSecurityToken, securityToken));
    }
  }

  /**
   * Reflective read. IDs outside 0 to 4 fall through to the superclass.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case AgentPackage.RUN_PROJECT__PROJECT_URL:
        return getProjectURL();
      case AgentPackage.RUN_PROJECT__INSTANCE_NAME:
        return getInstanceName();
      case AgentPackage.RUN_PROJECT__INSTANCE_UUID:
        return getInstanceUUID();
      case AgentPackage.RUN_PROJECT__DEPLOY_STRING:
        return getDeployString();
      case AgentPackage.RUN_PROJECT__SECURITY_TOKEN:
        return getSecurityToken();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * The casts are unchecked, so a non-String value throws ClassCastException. Null is accepted and
   * has the same effect as eUnset.
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case AgentPackage.RUN_PROJECT__PROJECT_URL:
        setProjectURL((String) newValue);
        return;
      case AgentPackage.RUN_PROJECT__INSTANCE_NAME:
        setInstanceName((String) newValue);
        return;
      case AgentPackage.RUN_PROJECT__INSTANCE_UUID:
        setInstanceUUID((String) newValue);
        return;
      case AgentPackage.RUN_PROJECT__DEPLOY_STRING:
        setDeployString((String) newValue);
        return;
      case AgentPackage.RUN_PROJECT__SECURITY_TOKEN:
        setSecurityToken((String) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Resetting goes through the setters, so listeners see a SET to null rather than a separate
   * unset event.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case AgentPackage.RUN_PROJECT__PROJECT_URL:
        setProjectURL(PROJECT_URL_EDEFAULT);
        return;
      case AgentPackage.RUN_PROJECT__INSTANCE_NAME:
        setInstanceName(INSTANCE_NAME_EDEFAULT);
        return;
      case AgentPackage.RUN_PROJECT__INSTANCE_UUID:
        setInstanceUUID(INSTANCE_UUID_EDEFAULT);
        return;
      case AgentPackage.RUN_PROJECT__DEPLOY_STRING:
        setDeployString(DEPLOY_STRING_EDEFAULT);
        return;
      case AgentPackage.RUN_PROJECT__SECURITY_TOKEN:
        setSecurityToken(SECURITY_TOKEN_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * All five defaults are null, so set simply means non-null. An empty string still counts as set.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case AgentPackage.RUN_PROJECT__PROJECT_URL:
        return PROJECT_URL_EDEFAULT == null ? projectURL != null : !PROJECT_URL_EDEFAULT
            .equals(projectURL);
      case AgentPackage.RUN_PROJECT__INSTANCE_NAME:
        return INSTANCE_NAME_EDEFAULT == null ? instanceName != null : !INSTANCE_NAME_EDEFAULT
            .equals(instanceName);
      case AgentPackage.RUN_PROJECT__INSTANCE_UUID:
        return INSTANCE_UUID_EDEFAULT == null ? instanceUUID != null : !INSTANCE_UUID_EDEFAULT
            .equals(instanceUUID);
      case AgentPackage.RUN_PROJECT__DEPLOY_STRING:
        return DEPLOY_STRING_EDEFAULT == null ? deployString != null : !DEPLOY_STRING_EDEFAULT
            .equals(deployString);
      case AgentPackage.RUN_PROJECT__SECURITY_TOKEN:
        return SECURITY_TOKEN_EDEFAULT == null ? securityToken != null : !SECURITY_TOKEN_EDEFAULT
            .equals(securityToken);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy's attributes are not resolved, so only the superclass text is returned for it.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (projectURL: ");
    result.append(projectURL);
    result.append(", instanceName: ");
    result.append(instanceName);
    result.append(", instanceUUID: ");
    result.append(instanceUUID);
    result.append(", deployString: ");
    result.append(deployString);
    result.append(", securityToken: ");
    result.append(securityToken == null ? null : "********");
    result.append(')');
    return result.toString();
  }

}
