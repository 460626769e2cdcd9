/*
 * Outgoing content backed by a byte array, with its length fixed at construction and a default
 * content type when none is given.
 */
package ktor.client.plugins;

import content.OutgoingContent;
import http.ContentDefaults;
import http.ContentType;

public final class ByteArrayContent extends OutgoingContent {
    public final ContentType contentType;
    public final long contentLength;
    public final Object rawBody;

    public ByteArrayContent(final ContentType contentType, final Object rawBody) {
        this.rawBody = rawBody;
        ContentType type = contentType;
        if (contentType == null) {
            final ContentType instance = ContentDefaults.INSTANCE;
            type = ContentDefaults.DEFAULT_TYPE;
        }
        this.contentType = type;
        // rawBody must be a non-null byte[]. A 12-byte array gives contentLength 12. getBytes
        // hands back that same array, so later writes into it change what getBytes returns but not
        // this length.
        this.contentLength = ((byte[])rawBody).length;
    }

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[])this.rawBody;
    }
}
