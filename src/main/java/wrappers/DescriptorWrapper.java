package wrappers;

import serialization.Descriptor;

/**
 * Holds a descriptor for the code that writes it out.
 */
public final class DescriptorWrapper {

    public final Descriptor descriptor;

    public DescriptorWrapper(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
