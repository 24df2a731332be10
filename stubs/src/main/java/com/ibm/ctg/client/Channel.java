// Stand-in for the gateway's channel of containers (CICS Transaction Gateway, a host product not served here).
package com.ibm.ctg.client;

import com.ibm.ctg.client.exceptions.ContainerNotFoundException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Channel {
    private final String name;
    private final Map<String, Container> containers = new LinkedHashMap<>();
    private int ccsid;

    public Channel(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getCCSID() {
        return ccsid;
    }

    public void setCCSID(final int ccsid) {
        this.ccsid = ccsid;
    }

    /** The code page is the IBM one that the CCSID names, or null when the channel has none. */
    public String getCodePage() {
        return ccsid == 0 ? null : "Cp" + ccsid;
    }

    public Collection<Container> getContainers() {
        return containers.values();
    }

    public Container getContainer(final String name) throws ContainerNotFoundException {
        final Container container = containers.get(name);
        if (container == null) {
            throw new ContainerNotFoundException(name);
        }
        return container;
    }

    public void deleteContainer(final String name) throws ContainerNotFoundException {
        if (containers.remove(name) == null) {
            throw new ContainerNotFoundException(name);
        }
    }

    public Container createContainer(final String name, final byte[] data) {
        return add(new Container(name, Container.ContainerType.BIT, 0, data, null));
    }

    public Container createContainer(final String name, final byte[] data, final int ccsid) {
        return add(new Container(name, Container.ContainerType.BIT, ccsid, data, null));
    }

    public Container createContainer(final String name, final String data) {
        return add(new Container(name, Container.ContainerType.CHAR, ccsid, null, data));
    }

    int getDataLength() {
        int length = 0;
        for (final Container container : containers.values()) {
            length += container.getLength();
        }
        return length;
    }

    private Container add(final Container container) {
        if (containers.containsKey(container.getName())) {
            // A duplicate name gives an unchecked IllegalArgumentException in this stub, unlike
            // the CICS TG Channel, which throws the checked ContainerExistsException.
            throw new IllegalArgumentException("container " + container.getName() + " already exists");
        }
        containers.put(container.getName(), container);
        return container;
    }
}
