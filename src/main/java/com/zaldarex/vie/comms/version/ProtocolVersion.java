package com.zaldarex.vie.comms.version;

/**
 * Enum for versions of the Valid.IT protocol. This should only be changed
 * whenever the Valid.IT protocol is changed in incompatible ways.
 *
 */
public enum ProtocolVersion {
    VERSION_1("1"), VERSION_2("2"), VERSION_3("3"), VERSION_4("4"),
    VERSION_5("5"), VERSION_6("6");

    public static final String PROTOCOL_VERSION_HEADER_NAME = "X-ProtocolVersion";

    public static final ProtocolVersion CURRENT_VERSION = VERSION_6;

    private final String version;

    private ProtocolVersion(final String version) {
        this.version = version;
    }

    /**
     * Matches the wire string such as "6", not the constant name. Unknown or null input returns
     * null.
     */
    public static ProtocolVersion fromString(final String version) {
        for (final ProtocolVersion protocolVersion : ProtocolVersion.values()) {
            if (protocolVersion.toString().equals(version)) {
                return protocolVersion;
            }
        }
        // Callers must handle null.
        return null;
    }

    @Override
    public String toString() {
        return version;
    }
}
