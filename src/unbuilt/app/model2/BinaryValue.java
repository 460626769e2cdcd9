package app.model2;

/**
 * Content backed by a byte array.
 */
public abstract class BinaryValue extends SourceBase {
    /**
     * Returns the content as a byte array rather than a channel.
     */
    public abstract byte[] bytes();
}
