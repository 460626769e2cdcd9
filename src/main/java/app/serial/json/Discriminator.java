package app.serial.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds a custom discriminator name for a type.
 */
@Retention(value=RetentionPolicy.RUNTIME)
public @interface Discriminator {
    /**
     * Runtime retention lets this value be read through reflection.
     */
    String discriminator();
}
