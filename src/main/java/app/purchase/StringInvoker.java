package app.purchase;

import t6.k;

/**
 * Adapts the k callback to a plain String call.
 */
public final class StringInvoker {
    public final k callback;

    public StringInvoker(k callback) {
        this.callback = callback;
    }

    /**
     * Passes the string through unchanged, null included.
     */
    public void invoke(String str) {
        this.callback.invoke(str);
    }
}
