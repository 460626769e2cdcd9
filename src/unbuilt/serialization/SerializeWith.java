/*
 * Runtime annotation naming the class to serialize with; when it is omitted, with defaults to
 * Serializer.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
    Class with() default Serializer.class;
}
