/*
 * Maps each release to its dotted version string and looks releases up by that exact string.
 */
package com.zaldarex.vie.comms.version;

public enum ReleaseVersion {
    VERSION_5_4_0("5.4.0"),
    VERSION_5_4_0_1("5.4.0.1"),
    VERSION_5_5_0("5.5.0"),
    VERSION_8_0_0("8.0.0"),
    VERSION_8_0_0_0("8.0.00"),
    VERSION_8_0_0_1("8.0.0.1"),
    VERSION_8_0_0_2("8.0.0.2"),
    VERSION_8_0_0_3("8.0.0.3"),
    VERSION_8_0_0_4("8.0.0.4");
    
    public static final ReleaseVersion CURRENT_VERSION = VERSION_8_0_0_4;
    public static final String CLIENT_VERSION_HEADER_NAME = "X-ClientVersion";

    private final String releaseVersionString;

    private ReleaseVersion(final String releaseVersionString) {
        this.releaseVersionString = releaseVersionString;
    }

    /**
     * Scans values() in order, comparing toString() exactly, so "8.0.0" and "8.0.00" resolve to
     * different constants; unknown or null input matches nothing and yields null.
     */
    public static ReleaseVersion fromString(final String version) {
        for (ReleaseVersion releaseVersion : ReleaseVersion.values()) {
            if (releaseVersion.toString().equals(version)) {
                return releaseVersion;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return releaseVersionString;
    }
}
