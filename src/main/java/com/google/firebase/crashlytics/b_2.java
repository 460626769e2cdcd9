/*
 * Stores each permission answer as it arrives, overwriting the previous one. target and kind are
 * fixed at construction.
 */
package com.google.firebase.crashlytics;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback that holds a target and a kind (an R8-merged lambda class). Kind 8,
 * the one used, receives the answer to the permission request that app.support.ColumnWidths
 * (kind 7, its target) registers, and keeps it in {@link #granted} for the target to read.
 */
public final class b_2 implements ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;
    /** The last answer: true when the permission was granted, null before any answer came. */
    public volatile Boolean granted;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean result) {
        // Because the field is volatile, a reader on another thread sees the stored answer without
        // further locking.
        this.granted = result;
    }
}
