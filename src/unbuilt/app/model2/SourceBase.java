package app.model2;

import http.ContentType;
import http.EmptyHeaders;
import http.Headers;

/**
 * Common contract for content values.
 * <p>
 * The content type defaults to none and the headers default to empty.
 */
public abstract class SourceBase {

    /**
     * Boxed Long, so implementations may return null for the size.
     */
    public abstract Long size();

    public ContentType contentType() {
        return null;
    }

    public Headers headers() {
        return EmptyHeaders.EMPTY;
    }
}
