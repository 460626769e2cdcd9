/*
 * Adapts a Kotlin no-argument function to Runnable, so each run() simply invokes the wrapped
 * function once.
 */
package com.revenuecat.purchases;

import kotlin.jvm.functions.Function0;

public final class PurchasesKt$sam$java_lang_Runnable$0 implements Runnable {
    private final Function0 function;

    public PurchasesKt$sam$java_lang_Runnable$0(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
