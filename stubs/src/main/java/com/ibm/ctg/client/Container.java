// Stand-in for a container of a channel (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.client;

import java.nio.charset.StandardCharsets;

/** A BIT container holds bytes, a CHAR container text. */
public class Container {
    public enum ContainerType {
        BIT, CHAR
    }

    private final String name;
    private final ContainerType type;
    private final int ccsid;
    private byte[] bitData;
    private String charData;

    Container(final String name, final ContainerType type, final int ccsid, final byte[] bitData, final String charData) {
        this.name = name;
        this.type = type;
        this.ccsid = ccsid;
        this.bitData = bitData;
        this.charData = charData;
    }

    public String getName() {
        return name;
    }

    public ContainerType getType() {
        return type;
    }

    public int getCCSID() {
        return ccsid;
    }

    public byte[] getBITData() {
        check(ContainerType.BIT);
        return bitData;
    }

    public void setBITData(final byte[] data) {
        check(ContainerType.BIT);
        bitData = data;
    }

    public String getCHARData() {
        check(ContainerType.CHAR);
        return charData;
    }

    public void setCHARData(final String data) {
        check(ContainerType.CHAR);
        charData = data;
    }

    int getLength() {
        return type == ContainerType.BIT ? bitData.length : charData.getBytes(StandardCharsets.UTF_8).length;
    }

    private void check(final ContainerType expected) {
        if (type != expected) {
            throw new IllegalStateException("container " + name + " holds " + type + " data, not " + expected);
        }
    }
}
