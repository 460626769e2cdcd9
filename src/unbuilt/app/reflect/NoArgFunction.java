/*
 * Joins Callable2 with Kotlin's zero-argument Function0 and adds no members.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Callable2, Function0 {
}
