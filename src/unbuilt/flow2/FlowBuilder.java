package flow2;

import kotlin.coroutines.CoroutineContext;

/**
 * A flow that can be rebuilt with another context, capacity and overflow setting.
 */
public interface FlowBuilder extends i7.e {
  /**
   * capacity and onBufferOverflow together decide how the new flow buffers emitted values.
   */
  i7.e createFlow(CoroutineContext context, int capacity, h7.a_2 onBufferOverflow);
}
