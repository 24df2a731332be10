/*
 * Reads build metadata from a classpath properties resource once, during class initialization, and
 * exposes it as static strings. Initializing CURRENT_VERSION calls getVersionFromBuildInfo, which
 * also fills BUILD_ID, RELEASE_YEAR and MARKETING_RELEASE, so these stay null if the resource is
 * missing or fails to load.
 */
package com.zaldarex.vie.comms.version;

import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.Logger;
import com.ibm.greenhat.logging.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Contains build information read from the build-info.properties file on the
 * classpath.
 *
 */
public class Version {

    /**
     * Declared before CURRENT_VERSION so the logger is already set when the version lookup logs a
     * missing or unreadable file.
     */
    private static final Logger logger = LoggerFactory.getLogger(Version.class);

    public static final String BUILD_ID_KEY = "buildID";
    public static final String VERSION_MAJOR = "major";
    public static final String VERSION_MINOR = "minor";
    public static final String VERSION_POINT = "point";
    public static final String VERSION_RELEASE = "release";
    public static final String VERSION_YEAR = "year";
    public static final String VERSION_MARKETING = "marketing";
    /**
     * Computed at class load; the three fields below have no initializer, so the values written
     * during this call are not overwritten afterwards.
     */
    public static final String CURRENT_VERSION = getVersionFromBuildInfo();
    public static String BUILD_ID;
    public static String RELEASE_YEAR;
    public static String MARKETING_RELEASE;

    public static final String CLIENT_VERSION_HEADER_NAME = "X-ClientVersion";

    public static final String PROPERTY_FILE_NAME = "build-info.properties";

    public static final String VERSION_5_4_0 = "5.4.0";

    private static String getVersionFromBuildInfo() {
        final Properties props = new Properties();
        InputStream inputStream = Thread.currentThread()
                .getContextClassLoader()
                .getResourceAsStream(PROPERTY_FILE_NAME);
        // Falls back to this class's loader when the thread's context loader finds nothing; a null
        // loader means the bootstrap loader, so the system loader is used instead.
        if (inputStream == null) {
            ClassLoader classLoader = Version.class.getClassLoader();
            if (classLoader == null) {
                classLoader = ClassLoader.getSystemClassLoader();
            }
            inputStream = classLoader.getResourceAsStream(PROPERTY_FILE_NAME);
        }

        if (inputStream == null) {
            logger.log(Level.ERROR,
                    "property file '%s' not found in the classpath",
                    new Object[]{PROPERTY_FILE_NAME});
            return "unknown";
        }
        String version;
        try {
            props.load(inputStream);

            BUILD_ID = props.getProperty(BUILD_ID_KEY, "DEV");
            RELEASE_YEAR = props.getProperty(VERSION_YEAR, null);
            MARKETING_RELEASE = props.getProperty(VERSION_MARKETING,"YYYY.MM");
            // defaults are the unreplaced build placeholders
            final String major = props.getProperty(VERSION_MAJOR, "@MAJ@");
            final String minor = props.getProperty(VERSION_MINOR, "@MIN@");
            final String point = props.getProperty(VERSION_POINT, "@PNT@");
            final String release = props.getProperty(VERSION_RELEASE, null);

            version = major + "." + minor + "." + point;
            if (release != null && release.length() != 0) {
                version = version + "." + release;
            }
        } catch (final IOException e) {
            logger.log(Level.ERROR, e, "IOException loading '%s' from classpath",
                      new Object[]{PROPERTY_FILE_NAME});
            version = "unknown";
        } finally {
            // Only reached with a non-null stream, because the missing-file case returned earlier.
            try {
                inputStream.close();
            } catch (final IOException e) {
                // nothing further to do if the stream cannot be closed
            }
        }

        return version;
    }
}
