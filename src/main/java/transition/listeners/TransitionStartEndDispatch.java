/*
 * Forwards the start and end of a transition to one AndroidX TransitionListener through its
 * one-argument callbacks. No state is kept between calls, and a null listener throws
 * NullPointerException.
 */
package transition.listeners;

import androidx.transition.Transition;

public abstract class TransitionStartEndDispatch {
    /** Dispatches TransitionListener#onTransitionStart to the {@param listener}  */
    public static void notifyStart(
            final Transition.TransitionListener listener,
            final Transition transition,
            final boolean isReversed)
    {
        listener.onTransitionStart(transition);
    }

    /** Dispatches TransitionListener#onTransitionEnd(Transition) to the {@param listener}  */
    public static void notifyEnd(
            final Transition.TransitionListener listener,
            final Transition transition,
            final boolean isReversed)
    {
        listener.onTransitionEnd(transition);
    }
}
