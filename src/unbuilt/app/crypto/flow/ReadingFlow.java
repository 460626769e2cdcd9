/*
 * A flow that collects its source by sending each item through a new ContentDecodingFlow. That
 * decoder wraps the downstream collector and carries the charset, parser, channel and kind. Kinds
 * 0 and 1 differ only in the kind passed to the decoder.
 */
package app.crypto.flow;

import app.support.ColumnWidths;

import parsing.Parser;

import coroutines.CoroutineSingletons;

import coroutines2.Continuation;

import stdlib.Unit;

import flow.Flow;
import flow.FlowCollector;

import io.ktor.utils.io.w;

import java.nio.charset.Charset;

/**
 * Flow that collects the source flow through a {@link ContentDecodingFlow}.
 */
public final class ReadingFlow implements Flow {
    public final int kind;
    public final w channel;
    public final Charset charset;
    public final Parser parser;
    public final ColumnWidths flow;

    public ReadingFlow(ColumnWidths columnWidths, Charset charset, Parser parser, w channel, int value2) {
        this.kind = value2;
        this.flow = columnWidths;
        this.charset = charset;
        this.parser = parser;
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                w channel = this.channel;
                Charset charset = this.charset;
                Parser parser = this.parser;
                Object object2 = this.flow.collect(new ContentDecodingFlow(flowCollector, charset, parser, channel, 0), continuation);
                // If the source collection suspended, the suspension marker is passed up so the
                // caller suspends too; otherwise collection has finished and Unit is returned.
                if (object2 != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return object2;
            }
            default: {
                w channel = this.channel;
                Charset charset = this.charset;
                Parser parser = this.parser;
                Object object3 = this.flow.collect(new ContentDecodingFlow(flowCollector, charset, parser, channel, 1), continuation);
                if (object3 != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return object3;
            }
        }
    }
}
