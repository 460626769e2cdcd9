package flow;

import continuation.Continuation;

public interface Flow {
    /**
     * May return a suspension marker instead of a result.
     */
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
