/*
 * Contract for reading an object from a Decoder, together with a TypeDescriptor for the value
 * read.
 */
package serialization;

import app.model.TypeDescriptor;

import codec.Decoder;

public interface Deserializer {
    
    TypeDescriptor getDescriptor();
    
    Object deserialize(Decoder decoder);
}
