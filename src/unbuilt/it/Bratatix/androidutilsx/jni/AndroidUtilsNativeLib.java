/*
 * Declares static native entry points implemented in the androidutils-native-lib shared library.
 * The static initializer loads that library when the class is first initialized, before any of
 * these methods can run.
 */
package it.Bratatix.androidutilsx.jni;

import android.content.Context;

public final class AndroidUtilsNativeLib {
    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and class
        // initialization fails.
        System.loadLibrary("androidutils-native-lib");
    }

    public static native int a9gtewFromJNI();

    public static native float b874rdFromJNI(Context context, String valoreString);

    public static native float bs2olhFromJNI(Context context, String format, String valoreString);

    public static native byte[] bytes2FromJNI(Context context);

    public static native byte[] bytesFromJNI();

    public static native String dejcr6FromJNI(Context context, String valoreString);

    public static native int hty7reFromJNI(Context context);

    public static native String j74fijFromJNI(Context context);

    public static native int lfrew23FromJNI();
}
