package ktor.client.plugins;

import attributes.AttributeKey;
import lighting.TubeSpecificationCompanion;

/**
 * Stores three boxed Long values set once by the constructor, so any of them may be null.
 * Alongside them sit a TubeSpecificationCompanion instance and an AttributeKey named
 * TimeoutPlugin, both created once at class load and shared by every caller.
 */
public final class TimeoutConfig {
    public final Long requestTimeoutMillis;
    public final Long connectTimeoutMillis;
    public final Long socketTimeoutMillis;
    public static final TubeSpecificationCompanion defaultInstance;
    public static final AttributeKey timeoutKey;

    static {
        defaultInstance = new TubeSpecificationCompanion();
        timeoutKey = new AttributeKey("TimeoutPlugin");
    }

    public TimeoutConfig(final Long requestTimeoutMillis, final Long connectTimeoutMillis, final Long socketTimeoutMillis) {
        this.requestTimeoutMillis = requestTimeoutMillis;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.socketTimeoutMillis = socketTimeoutMillis;
    }
}
