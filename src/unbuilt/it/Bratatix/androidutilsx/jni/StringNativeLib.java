/*
 * Declares three static native string methods, backed by the same library loaded on class
 * initialization.
 */
package it.Bratatix.androidutilsx.jni;

public class StringNativeLib {
    static {
        System.loadLibrary("androidutils-native-lib");
    }

    public static native String str347951FromJNI();

    public static native String str729466FromJNI(String str);

    public static native String str847597FromJNI(String str);
}
