/*
 * Keys compare by identity because equals and hashCode are inherited from Object, so two keys with
 * the same name stay distinct.
 */
package attributes;

/**
 * Names one typed entry of a request's attributes; keys are told apart by identity, the name is
 * for reading.
 */
public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        // isEmpty rejects only a zero-length name; a null name fails here with
        // NullPointerException.
        if (name.isEmpty()) {
            throw new IllegalStateException("Name can't be blank");
        }
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}
