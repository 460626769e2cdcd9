/*
 * A marker subtype of context element that adds no members.
 */
package coroutines2;

public interface ContextElement2 extends ContextElement {
}
