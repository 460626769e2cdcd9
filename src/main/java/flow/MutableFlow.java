/*
 * Combines Flow and FlowCollector, so one object both collects and emits.
 */
package flow;

public interface MutableFlow extends Flow, FlowCollector {
}
