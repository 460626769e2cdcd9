/*
 * Combines Callable2 with Function2 and declares nothing of its own.
 */
package app.reflect;

import t6.Function2;

public interface Accessor extends Callable2, Function2 {
}
