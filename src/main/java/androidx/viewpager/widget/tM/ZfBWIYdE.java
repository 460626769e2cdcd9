/*
 * Two strings: an app package name and the instruction text that sets up the assistant.
 */
package androidx.viewpager.widget.tM;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class ZfBWIYdE
{
    public static String gGjWmqGgwMksgz = "com.example.calcoliinformatici";
    /**
     * Plain-language instructions whose wording fixes the assistant's name, its scope and its
     * answer style.
     */
    public static String CAdERHAwGhTlSEK = "You are Max, the virtual assistant of Brightfield, the company that develops this app. You answer the user's questions about Brightfield apps, briefly and politely, in the user's language.";
}
