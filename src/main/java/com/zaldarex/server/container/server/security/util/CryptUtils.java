package com.zaldarex.server.container.server.security.util;

import java.util.Base64;

public final class CryptUtils {

    private CryptUtils() {
    }

    /** Decodes standard-alphabet Base64; padding may be left out. */
    public static byte[] base64Decode(String encoded) {
        return Base64.getDecoder().decode(encoded);
    }
}
