/*
 * Handler whose o callback discards every Throwable passed to it, neither logging nor rethrowing.
 */
package engine.values;

import f7.x;

public final class IgnoringExceptionHandler extends k6.a_2 implements x {
    public IgnoringExceptionHandler(k6.h context) {
        super(context);
    }

    @Override // f7.x
    public final void o(Throwable exception) {
        // exceptions are ignored
    }
}
