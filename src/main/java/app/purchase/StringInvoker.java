package app.purchase;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the Function1 callback to a plain String call.
 */
public final class StringInvoker {
    public final Function1<Object, Object> callback;

    public StringInvoker(Function1<Object, Object> callback) {
        this.callback = callback;
    }

    /**
     * Passes the string through unchanged, null included.
     */
    public void invoke(String str) {
        this.callback.invoke(str);
    }
}
