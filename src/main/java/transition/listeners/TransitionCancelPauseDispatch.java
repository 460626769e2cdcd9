/*
 * Static helpers, one per event, that forward cancel, pause or resume of a transition to a single
 * AndroidX Transition.TransitionListener through its one-argument callback. Nothing is stored
 * between calls. Each helper dereferences the listener directly, so a null listener throws
 * NullPointerException.
 */
package transition.listeners;

import androidx.transition.Transition;

public abstract class TransitionCancelPauseDispatch {
    /** Dispatches TransitionListener#onTransitionCancel(Transition) to the {@param listener}  */
    public static void notifyCancel(
            final Transition.TransitionListener listener,
            final Transition transition,
            final boolean isReversed)
    {
        listener.onTransitionCancel(transition);
    }

    /** Dispatches TransitionListener#onTransitionPause(Transition) to the {@param listener}  */
    public static void notifyPause(
            final Transition.TransitionListener listener,
            final Transition transition,
            final boolean isReversed)
    {
        listener.onTransitionPause(transition);
    }

    /** Dispatches TransitionListener#onTransitionResume(Transition) to the {@param listener}  */
    public static void notifyResume(
            final Transition.TransitionListener listener,
            final Transition transition,
            final boolean isReversed)
    {
        listener.onTransitionResume(transition);
    }
}
