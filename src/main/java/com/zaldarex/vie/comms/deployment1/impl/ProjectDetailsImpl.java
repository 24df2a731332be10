/*
 * Holds ten EMF attributes for one project: two identity strings, minor and major version ints,
 * four database connection strings, a long published value and a publisher string. Each typed
 * setter stores its value and, when listeners are attached, sends a SET notification tagged with
 * that attribute's feature ID. The reflective eGet, eSet and eUnset switch on the same IDs and
 * route every known case through the typed accessors, so edits made reflectively produce the same
 * notifications as direct calls. eIsSet reads the fields directly and counts an attribute as set
 * only when it differs from its default; IDs outside 0 to 9 are passed to EObjectImpl.
 */
package com.zaldarex.vie.comms.deployment1.impl;

import com.zaldarex.vie.comms.deployment1.DeploymentPackage;
import com.zaldarex.vie.comms.deployment1.ProjectDetails;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Plain attribute holder for project identity, version numbers, database connection settings and
 * publish details. Feature IDs 0 to 9 follow the field order, and each setter notifies with its
 * own ID.
 */
public class ProjectDetailsImpl extends EObjectImpl implements ProjectDetails {
    // Feature IDs: 0 = projectUUID, 1 = projectName, 2 = versionMinor, 3 = versionMajor, 4 = dbDriver,
    // 5 = dbUrl, 6 = dbUser, 7 = dbPass, 8 = published, 9 = publishedBy
    protected static final String PROJECT_UUID_EDEFAULT = null;
    /**
     * A null default means a new object reports this attribute as unset until a non-null string is
     * stored.
     */
    protected String projectUUID = PROJECT_UUID_EDEFAULT;

    protected static final String PROJECT_NAME_EDEFAULT = null;
    protected String projectName = PROJECT_NAME_EDEFAULT;

    /**
     * Versions are primitive ints, so eIsSet cannot tell an explicit 0 from never set: both read
     * as unset.
     */
    protected static final int VERSION_MINOR_EDEFAULT = 0;
    protected int versionMinor = VERSION_MINOR_EDEFAULT;

    protected static final int VERSION_MAJOR_EDEFAULT = 0;
    protected int versionMajor = VERSION_MAJOR_EDEFAULT;

    protected static final String DB_DRIVER_EDEFAULT = null;
    protected String dbDriver = DB_DRIVER_EDEFAULT;

    protected static final String DB_URL_EDEFAULT = null;
    protected String dbUrl = DB_URL_EDEFAULT;

    protected static final String DB_USER_EDEFAULT = null;
    protected String dbUser = DB_USER_EDEFAULT;

    protected static final String DB_PASS_EDEFAULT = null;
    protected String dbPass = DB_PASS_EDEFAULT;

    /**
     * A primitive long defaulting to 0L. An explicit 0 reads as unset in eIsSet.
     */
    protected static final long PUBLISHED_EDEFAULT = 0L;
    protected long published = PUBLISHED_EDEFAULT;

    protected static final String PUBLISHED_BY_EDEFAULT = null;
    protected String publishedBy = PUBLISHED_BY_EDEFAULT;
    
    /**
     * The constructor adds nothing; every field starts at its default through its own initialiser.
     */
    protected ProjectDetailsImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // EMF uses this class literal as the object's class unless another EClass is assigned, so
        // the feature IDs in the switches below must match the features of PROJECT_DETAILS.
        return DeploymentPackage.Literals.PROJECT_DETAILS;
    }

    @Override
    public String getProjectUUID() {
        return projectUUID;
    }

    @Override
    public void setProjectUUID(String newProjectUUID) {
        // The old value is captured before assignment so that the notification carries both old
        // and new values. No setter here checks for null or for an unchanged value.
        String oldProjectUUID = projectUUID;
        projectUUID = newProjectUUID;
        // eNotificationRequired is true only when adapters are attached and delivery is on, so
        // with no listeners no notification object is built.
        if (eNotificationRequired()) {
            // The notification is sent even when the new value equals the old one, so a listener
            // may receive old and new values that are equal.
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_DETAILS__PROJECT_UUID, oldProjectUUID, projectUUID));
        }
    }
    @Override
    public String getProjectName() {
        return projectName;
    }

    @Override
    public void setProjectName(String newProjectName) {
        String oldProjectName = projectName;
        projectName = newProjectName;
        if (eNotificationRequired()) {
            // Same pattern as setProjectUUID, tagged with the projectName feature ID.
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_DETAILS__PROJECT_NAME, oldProjectName, projectName));
        }
    }

    @Override
    public int getVersionMinor() {
        return versionMinor;
    }

    @Override
    public void setVersionMinor(int newVersionMinor) {
        int oldVersionMinor = versionMinor;
        versionMinor = newVersionMinor;
        if (eNotificationRequired()) {
            // The int overload of ENotificationImpl keeps old and new as ints, so listeners can
            // read them as primitive values as well as boxed ones.
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_DETAILS__VERSION_MINOR, oldVersionMinor, versionMinor));
        }
    }

    @Override
    public int getVersionMajor() {
        return versionMajor;
    }

    @Override
    public void setVersionMajor(int newVersionMajor) {
        int oldVersionMajor = versionMajor;
        versionMajor = newVersionMajor;
        if (eNotificationRequired()) {
            // Same as setVersionMinor, using the versionMajor feature ID; storing 0 here is
            // indistinguishable from unset.
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_DETAILS__VERSION_MAJOR, oldVersionMajor, versionMajor));
        }
    }

    @Override
    public String getDbDriver() {
        return dbDriver;
    }

    @Override
    public void setDbDriver(String newDbDriver) {
        String oldDbDriver = dbDriver;
        dbDriver = newDbDriver;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_DETAILS__DB_DRIVER, oldDbDriver, dbDriver));
        }
    }

    @Override
    public String getDbUrl() {
        return dbUrl;
    }

    @Override
    public void setDbUrl(String newDbUrl) {
        String oldDbUrl = dbUrl;
        dbUrl = newDbUrl;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_DETAILS__DB_URL, oldDbUrl, dbUrl));
        }
    }

    @Override
    public String getDbUser() {
        return dbUser;
    }

    @Override
    public void setDbUser(String newDbUser) {
        String oldDbUser = dbUser;
        dbUser = newDbUser;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_DETAILS__DB_USER, oldDbUser, dbUser));
        }
    }

    @Override
    public String getDbPass() {
        return dbPass;
    }

    @Override
    public void setDbPass(String newDbPass) {
        String oldDbPass = dbPass;
        dbPass = newDbPass;
        if (eNotificationRequired()) {
            // Same store-then-notify pattern as the other string setters, with no null or change
            // check.
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_DETAILS__DB_PASS, oldDbPass, dbPass));
        }
    }

    @Override
    public long getPublished() {
        return published;
    }

    @Override
    public void setPublished(long newPublished) {
        long oldPublished = published;
        published = newPublished;
        if (eNotificationRequired()) {
            // The long overload of ENotificationImpl is used here, so the old and new values
            // travel as longs.
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_DETAILS__PUBLISHED, oldPublished, published));
        }
    }

    @Override
    public String getPublishedBy() {
        return publishedBy;
    }

    @Override
    public void setPublishedBy(String newPublishedBy) {
        String oldPublishedBy = publishedBy;
        publishedBy = newPublishedBy;
        if (eNotificationRequired()) {
            // Same pattern as the other string setters; null is accepted and later reads as unset.
            eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.PROJECT_DETAILS__PUBLISHED_BY, oldPublishedBy, publishedBy));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Each known ID returns its getter's current value; resolve and coreType only matter for
        // IDs handed to the superclass, because none of these attributes is a reference.
        switch (featureID) {
            case DeploymentPackage.PROJECT_DETAILS__PROJECT_UUID:
                return getProjectUUID();
            case DeploymentPackage.PROJECT_DETAILS__PROJECT_NAME:
                return getProjectName();
            case DeploymentPackage.PROJECT_DETAILS__VERSION_MINOR:
                // The ints are auto-boxed to Integer for the reflective Object return.
                return getVersionMinor();
            case DeploymentPackage.PROJECT_DETAILS__VERSION_MAJOR:
                return getVersionMajor();
            case DeploymentPackage.PROJECT_DETAILS__DB_DRIVER:
                return getDbDriver();
            case DeploymentPackage.PROJECT_DETAILS__DB_URL:
                return getDbUrl();
            case DeploymentPackage.PROJECT_DETAILS__DB_USER:
                return getDbUser();
            case DeploymentPackage.PROJECT_DETAILS__DB_PASS:
                return getDbPass();
            case DeploymentPackage.PROJECT_DETAILS__PUBLISHED:
                // The long is boxed to Long, which is also the type eSet accepts for this ID.
                return getPublished();
            case DeploymentPackage.PROJECT_DETAILS__PUBLISHED_BY:
                return getPublishedBy();
        }
        // Any ID outside 0 to 9 is left to EObjectImpl's reflective handling.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Every case casts newValue to its attribute's type before calling the typed setter, so a
        // value of the wrong type fails with ClassCastException before any field changes.
        switch (featureID) {
            case DeploymentPackage.PROJECT_DETAILS__PROJECT_UUID:
                // A null String is stored as given and makes eIsSet report this attribute as
                // unset.
                setProjectUUID((String)newValue);
                return;
            case DeploymentPackage.PROJECT_DETAILS__PROJECT_NAME:
                setProjectName((String)newValue);
                return;
            case DeploymentPackage.PROJECT_DETAILS__VERSION_MINOR:
                // The value must be an Integer. Null fails on unboxing with a
                // NullPointerException, and any other type fails the cast, so clear through
                // eUnset, which passes the int default.
                setVersionMinor((Integer)newValue);
                return;
            case DeploymentPackage.PROJECT_DETAILS__VERSION_MAJOR:
                // Same rules as versionMinor: only an Integer is accepted, and null fails on
                // unboxing.
                setVersionMajor((Integer)newValue);
                return;
            case DeploymentPackage.PROJECT_DETAILS__DB_DRIVER:
                setDbDriver((String)newValue);
                return;
            case DeploymentPackage.PROJECT_DETAILS__DB_URL:
                setDbUrl((String)newValue);
                return;
            case DeploymentPackage.PROJECT_DETAILS__DB_USER:
                setDbUser((String)newValue);
                return;
            case DeploymentPackage.PROJECT_DETAILS__DB_PASS:
                setDbPass((String)newValue);
                return;
            case DeploymentPackage.PROJECT_DETAILS__PUBLISHED:
                // Only a Long is accepted. eSet(8, 5) autoboxes to Integer and throws
                // ClassCastException, while eSet(8, 5L) works.
                setPublished((Long)newValue);
                return;
            case DeploymentPackage.PROJECT_DETAILS__PUBLISHED_BY:
                setPublishedBy((String)newValue);
                return;
        }
        // IDs not handled above fall through to EObjectImpl.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Each case writes the attribute's default through its typed setter, so listeners see a
        // SET notification carrying the default rather than an UNSET notification.
        switch (featureID) {
            case DeploymentPackage.PROJECT_DETAILS__PROJECT_UUID:
                setProjectUUID(PROJECT_UUID_EDEFAULT);
                return;
            case DeploymentPackage.PROJECT_DETAILS__PROJECT_NAME:
                setProjectName(PROJECT_NAME_EDEFAULT);
                return;
            case DeploymentPackage.PROJECT_DETAILS__VERSION_MINOR:
                // Writes 0, leaving exactly the state that setVersionMinor(0) leaves.
                setVersionMinor(VERSION_MINOR_EDEFAULT);
                return;
            case DeploymentPackage.PROJECT_DETAILS__VERSION_MAJOR:
                setVersionMajor(VERSION_MAJOR_EDEFAULT);
                return;
            case DeploymentPackage.PROJECT_DETAILS__DB_DRIVER:
                setDbDriver(DB_DRIVER_EDEFAULT);
                return;
            case DeploymentPackage.PROJECT_DETAILS__DB_URL:
                setDbUrl(DB_URL_EDEFAULT);
                return;
            case DeploymentPackage.PROJECT_DETAILS__DB_USER:
                setDbUser(DB_USER_EDEFAULT);
                return;
            case DeploymentPackage.PROJECT_DETAILS__DB_PASS:
                setDbPass(DB_PASS_EDEFAULT);
                return;
            case DeploymentPackage.PROJECT_DETAILS__PUBLISHED:
                // Resets to 0L, after which eIsSet reports the attribute unset.
                setPublished(PUBLISHED_EDEFAULT);
                return;
            case DeploymentPackage.PROJECT_DETAILS__PUBLISHED_BY:
                // Resets publishedBy to null through its setter, which notifies like any other
                // set.
                setPublishedBy(PUBLISHED_BY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // No separate set flag is kept, so each case compares the current field with its default;
        // explicitly storing the default and never setting the attribute look the same.
        switch (featureID) {
            case DeploymentPackage.PROJECT_DETAILS__PROJECT_UUID:
                // With a null default this reduces to projectUUID != null, so an empty string
                // counts as set. The ternary keeps working if the default becomes non-null.
                return PROJECT_UUID_EDEFAULT == null ? projectUUID != null : !PROJECT_UUID_EDEFAULT.equals(projectUUID);
            case DeploymentPackage.PROJECT_DETAILS__PROJECT_NAME:
                // Reduces to projectName != null while the default stays null.
                return PROJECT_NAME_EDEFAULT == null ? projectName != null : !PROJECT_NAME_EDEFAULT.equals(projectName);
            case DeploymentPackage.PROJECT_DETAILS__VERSION_MINOR:
                // Compares against 0, matching the int default, so eUnset and setVersionMinor(0)
                // leave the same state.
                return versionMinor != VERSION_MINOR_EDEFAULT;
            case DeploymentPackage.PROJECT_DETAILS__VERSION_MAJOR:
                // Any non-zero major version, negative included, counts as set.
                return versionMajor != VERSION_MAJOR_EDEFAULT;
            case DeploymentPackage.PROJECT_DETAILS__DB_DRIVER:
                // Reduces to dbDriver != null; an empty string counts as set.
                return DB_DRIVER_EDEFAULT == null ? dbDriver != null : !DB_DRIVER_EDEFAULT.equals(dbDriver);
            case DeploymentPackage.PROJECT_DETAILS__DB_URL:
                return DB_URL_EDEFAULT == null ? dbUrl != null : !DB_URL_EDEFAULT.equals(dbUrl);
            case DeploymentPackage.PROJECT_DETAILS__DB_USER:
                return DB_USER_EDEFAULT == null ? dbUser != null : !DB_USER_EDEFAULT.equals(dbUser);
            case DeploymentPackage.PROJECT_DETAILS__DB_PASS:
                // Reduces to dbPass != null, with the same empty-string rule as the other strings.
                return DB_PASS_EDEFAULT == null ? dbPass != null : !DB_PASS_EDEFAULT.equals(dbPass);
            case DeploymentPackage.PROJECT_DETAILS__PUBLISHED:
                // Set only when published is not 0L. Any non-zero value, negative included, counts
                // as set.
                return published != PUBLISHED_EDEFAULT;
            case DeploymentPackage.PROJECT_DETAILS__PUBLISHED_BY:
                // Reduces to publishedBy != null.
                return PUBLISHED_BY_EDEFAULT == null ? publishedBy != null : !PUBLISHED_BY_EDEFAULT.equals(publishedBy);
        }
        // IDs not handled above are answered by EObjectImpl.
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy has no resolved attribute values to show.
        if (eIsProxy()) {
            return super.toString();
        }

        // Attributes are appended in feature-ID order, and null Strings print as "null".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (projectUUID: ");
        result.append(projectUUID);
        result.append(", projectName: ");
        result.append(projectName);
        result.append(", versionMinor: ");
        // The int versions are appended as decimal text, so an unset version prints as 0.
        result.append(versionMinor);
        result.append(", versionMajor: ");
        result.append(versionMajor);
        result.append(", dbDriver: ");
        result.append(dbDriver);
        result.append(", dbUrl: ");
        result.append(dbUrl);
        result.append(", dbUser: ");
        result.append(dbUser);
        result.append(", dbPass: ");
        result.append(dbPass);
        result.append(", published: ");
        // Appended as a decimal long; an unset value prints as 0.
        result.append(published);
        result.append(", publishedBy: ");
        result.append(publishedBy);
        result.append(')');
        // The result is the superclass form followed by the parenthesised attribute list, for
        // example "... (projectUUID: null, projectName: null, versionMinor: 0, ...)" on a new
        // object.
        return result.toString();
    }

} //ProjectDetailsImpl
