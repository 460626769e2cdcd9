package flow;

import continuation.Continuation;

public interface FlowCollector {
    /**
     * May return a suspension marker instead of completing at once.
     */
    Object emit(Object obj, Continuation continuation);
}
