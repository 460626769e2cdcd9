/*
 * Lazily builds an array of size entry descriptors. Each is named prefix, a dot, then the element
 * name at the same index, and has no child descriptors. With prefix "Color", size 2 and names RED
 * and GREEN, the result is "Color.RED" and "Color.GREEN". A size larger than the name array throws
 * when the loop runs out of names.
 */
package app.serial.core;

import app.model.DescriptorKinds;
import app.model.TypeDescriptor;

import app.reflect.NumberFormatter;

import kotlin.jvm.functions.Function0;

/**
 * Builds one descriptor per element name of the source type.
 */
public final class DescriptorArrayFactory implements Function0 {
    public final int size;
    public final String prefix;
    public final NamedElementsType source;

    public DescriptorArrayFactory(int size, String string, NamedElementsType source) {
        this.size = size;
        this.prefix = string;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int n = this.size;
        TypeDescriptor[] typeDescriptorArray = new TypeDescriptor[n];
        for (int i = 0; i < n; ++i) {
            typeDescriptorArray[i] = NumberFormatter.fieldDescriptor(this.prefix + "." + this.source.elementNames[i], DescriptorKinds.ENTRY, new TypeDescriptor[0]);
        }
        return typeDescriptorArray;
    }
}
