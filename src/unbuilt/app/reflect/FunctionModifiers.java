/*
 * Adds five boolean modifier queries to ModifierHolder and Annotated.
 */
package app.reflect;

import f6.Annotated;

public interface FunctionModifiers extends ModifierHolder, Annotated {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
