/*
 * One operation: intercept a pipeline context with a continuation, returning an Object.
 */
package ktor.client.plugins;

import coroutines.ContinuationBase;
import pipeline.PipelineContext;

public interface RequestInterceptor {
    Object intercept(final PipelineContext context, final ContinuationBase continuation);
}
