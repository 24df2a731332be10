// Stand-in for the commarea bytes in the monitoring data (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.monitoring;

import java.util.Arrays;

/** The first length bytes of a commarea, valid while the exit runs. */
public class TransientPayLoad {
    private final byte[] data;
    private final int length;

    public TransientPayLoad(final byte[] data, final int length) {
        this.data = data;
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public byte[] getBytes(final int offset, final int count) {
        return Arrays.copyOfRange(data, offset, offset + count);
    }
}
