/*
 * Lazily builds one of three values for a descriptor owner, chosen by kind. Nothing is computed
 * until invoke runs.
 */
package app.serial.core;

import java.util.ArrayList;

import app.model.TypeDescriptor;

import stdlib.LazyValue;

import kotlin.jvm.functions.Function0;

import serialization.Serializer;

/**
 * Lazily supplies the child serializers, the type parameter descriptors or the
 * element descriptors of a descriptor owner.
 */
public final class SerializerSupplier implements Function0 {
    public final int kind;
    public final DescriptorOwner owner;

    public SerializerSupplier(DescriptorOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 gives the generated serializer's child serializers, or the shared EMPTY array
            // when there is no generated serializer or it returns null.
            case 0: {
                GeneratedSerializer generatedSerializer = this.owner.generated;
                Serializer[] serializerArr;
                if (generatedSerializer != null && (serializerArr = generatedSerializer.childSerializers()) != null) {
                    return serializerArr;
                }
                return DescriptorFactory.EMPTY;
            }
            // Kind 1 gives the descriptors of the type parameter serializers, in their order.
            case 1: {
                GeneratedSerializer generatedSerializer = this.owner.generated;
                Serializer[] serializerArr;
                ArrayList list;
                if (generatedSerializer != null && (serializerArr = generatedSerializer.typeParametersSerializers()) != null) {
                    list = new ArrayList<>(serializerArr.length);
                    int size = serializerArr.length;
                    for (int n2 = 0; n2 < size; n2++) {
                        list.add(serializerArr[n2].getDescriptor());
                    }
                } else {
                    // A null list, not an empty one, reaches fromDescriptors when there are no
                    // type parameter serializers.
                    list = null;
                }
                return DescriptorFactory.fromDescriptors(list);
            }
            default: {
                DescriptorOwner descriptorOwner = this.owner;
                // Any other kind forces the owner's lazy descriptor array, which must hold a
                // TypeDescriptor array, and builds from it together with the owner.
                TypeDescriptor[] typeDescriptors = (TypeDescriptor[]) ((LazyValue) descriptorOwner.lazyDescriptors).getValue();
                return DescriptorFactory.create(descriptorOwner, typeDescriptors);
            }
        }
    }
}
