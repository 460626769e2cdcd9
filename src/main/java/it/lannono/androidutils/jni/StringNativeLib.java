/*
 * Exposes one static method that returns an empty string without reading input.
 */
package it.lannono.androidutils.jni;

public abstract class StringNativeLib {
    public static String str347951FromJNI() {
        return "";
    }
}
