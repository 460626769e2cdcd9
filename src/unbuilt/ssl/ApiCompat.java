/*
 * Static wrappers, each forwarding straight to one Android platform or androidx call and returning
 * its result. They cover SSL socket checks, tracing, window insets and their builder, view
 * transition and matrix calls, accessibility page actions, CoordinatorLayout attribute saving,
 * foreground service start and executor-based service binding. No method adds checks, state or
 * fallback behavior.
 */
package ssl;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.net.ssl.SSLSockets;
import android.os.Trace;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class ApiCompat {
    /**
     * Always passes true, so this wrapper can turn session tickets on but never off.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static boolean isSupportedSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static Insets getMandatorySystemGestureInsets(WindowInsets windowInsets) {
        return windowInsets.getMandatorySystemGestureInsets();
    }

    /**
     * Passes left, top, right and bottom in that order to WindowInsets.inset, which returns new
     * insets and leaves the argument unchanged.
     */
    public static WindowInsets insetWindowInsets(WindowInsets windowInsets, int i, int i2, int i3, int i4) {
        return windowInsets.inset(i, i2, i3, i4);
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionPageUp() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }

    /**
     * Starts a builder with no insets set.
     */
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Takes the visibility value first, unlike the View method it forwards to.
     */
    public static void setTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    /**
     * Starts a builder seeded with the given insets' values.
     */
    public static WindowInsets.Builder newInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    /**
     * Passes 0 as the default style attribute and i as the default style resource;
     * saveAttributeDataForStyleableTo swaps these two.
     */
    public static void saveAttributeDataForStyleableFrom(CoordinatorLayout viewGroup, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        viewGroup.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }

    /**
     * Builds a new WindowInsets from the builder's current values.
     */
    public static WindowInsets buildInsets(WindowInsets.Builder builder) {
        return builder.build();
    }

    public static Insets getSystemGestureInsets(WindowInsets windowInsets) {
        return windowInsets.getSystemGestureInsets();
    }

    /**
     * The three-argument form also declares the foreground service type for this notification.
     */
    public static void startForeground(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }

    public static Insets getTappableElementInsets(WindowInsets windowInsets) {
        return windowInsets.getTappableElementInsets();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionPageLeft() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    /**
     * Changes the given matrix in place to map this view's local coordinates to window
     * coordinates.
     */
    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionPageDown() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    /**
     * Changes the given matrix in place to map window coordinates to this view's local
     * coordinates.
     */
    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    /**
     * Passes i as the default style attribute and 0 as the default style resource.
     */
    public static void saveAttributeDataForStyleableTo(CoordinatorLayout viewGroup, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        viewGroup.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection connection, int flagsImportantForService, Executor uncaughtExecutorService) {
        // Reorders arguments for the platform overload, which takes intent, flags, executor, then
        // connection; connection callbacks run on the given executor.
        return context.bindService(intent, flagsImportantForService, uncaughtExecutorService, connection);
    }
}
