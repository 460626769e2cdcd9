package app.model2;

import io.ktor.utils.io.w;

/**
 * Content read from a channel.
 */
public abstract class ChannelValue extends SourceBase {
    /**
     * Content is read from this channel rather than a byte array.
     */
    public abstract w channel();
}
