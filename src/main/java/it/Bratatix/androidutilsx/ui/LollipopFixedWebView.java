/*
 * WebView subclass whose constructor routes the given context through the companion's fixContext
 * before the superclass sees it. On API levels below 23 the view is therefore built on a derived
 * configuration context. On newer releases the caller's context is passed through unchanged.
 */
package it.Bratatix.androidutilsx.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LollipopFixedWebView extends WebView {
    public static final Companion Companion = new Companion(null);

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        // The fix has to happen inside the argument expression, because Java requires the super
        // call to be the first statement of the constructor.
        super(Companion.fixContext(context), attrs);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Below API 23 the WebView gets a context with a fresh default configuration
        private final Context fixContext(Context context) {
            if (Build.VERSION.SDK_INT < 23) {
                context = context.createConfigurationContext(new Configuration());
            }
            return context;
        }
    }
}
