/*
 * Decodes a collection by filling a mutable builder one element at a time from a composite
 * decoder, then turning the builder into the result with build. Subclasses supply the builder, the
 * element reader and the conversions.
 */
package app.serial.core;

import java.util.Iterator;

import encoding.CompositeDecoder;
import encoding.Decoder;

import serialization.Serializer;

/**
 * Base serializer for collection-like values decoded element by element.
 */
public abstract class CollectionSerializer implements Serializer {
    public abstract void readElement(CompositeDecoder value1, int value2, Object value3);

    public abstract Object builder();

    public abstract Iterator iteratorOf(Object value1);

    public abstract int lengthOf(Object value1);

    public abstract Object build(Object value1);

    public abstract Object toBuilder(Object value1);

    public abstract int sizeOf(Object value1);

    @Override
    public Object deserialize(Decoder value2) {
        // Decoding always goes through decodeElements.
        return this.decodeElements(value2);
    }

    public final Object decodeElements(Decoder decoder) {
        Object t = this.builder();
        // Taken before decoding starts. With a builder that already holds 2 elements, decoded
        // index 0 is read as position 2.
        int n2 = this.sizeOf(t);
        // The structure must be opened before indexes are read and closed before build is called.
        CompositeDecoder compositeDecoder = decoder.beginStructure(this.getDescriptor());
        while (true) {
            CompositeDecoder compositeDecoder2 = compositeDecoder;
            int n = compositeDecoder2.decodeElementIndex(this.getDescriptor());
            // -1 means no more elements; ending the structure here, before build, keeps the
            // decoder's begin and end calls paired.
            if (n == -1) {
                compositeDecoder2.endStructure(this.getDescriptor());
                return this.build(t);
            }
            // element indexes continue after the elements already in the builder
            this.readElement(compositeDecoder2, n + n2, t);
        }
    }
}
