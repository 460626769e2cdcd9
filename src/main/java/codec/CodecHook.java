package codec;

/**
 * Marks an object that takes part in encoding (see app.date.ConscryptPlatform); it adds no
 * members of its own.
 */
public interface CodecHook {
}
