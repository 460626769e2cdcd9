/*
 * Groups static entry points named as JNI calls, whose bodies here return fixed values: zero for
 * the int and float methods and an empty string for the String methods.
 */
package it.lannono.androidutils.jni;

import android.content.Context;

public abstract class AndroidUtilsNativeLib {

    public static int a9gtewFromJNI() {
        return 0;
    }

    public static float b874rdFromJNI(Context context, String who) {
        return 0.0F;
    }

    /**
     * The context and both strings are ignored, so the result is 0.0F whatever is passed.
     */
    public static float bs2olhFromJNI(Context context, String primary, String fallback) {
        return 0.0F;
    }

    public static String dejcr6FromJNI(Context context, String who) {
        return "";
    }

    public static int hty7reFromJNI(Context context) {
        return 0;
    }

    public static String j74fijFromJNI(Context context) {
        return "";
    }

}
