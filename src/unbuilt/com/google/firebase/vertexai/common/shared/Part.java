package com.google.firebase.vertexai.common.shared;

import p7.b_2;
import p7.h;

/**
 * PartSerializer is named both here and in Companion.serializer(); change both together or the two
 * serialization routes will disagree.
 */
@h(with = PartSerializer.class)
public interface Part {
    // Qualified access: a bare "Companion" here would name this field rather than the nested class.
    Companion Companion = Part.Companion.$$INSTANCE;

    final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public final b_2 serializer() {
            return PartSerializer.INSTANCE;
        }
    }
}
