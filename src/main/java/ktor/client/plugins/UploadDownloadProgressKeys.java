/*
 * Creates two distinct AttributeKeys once at class load, one for upload and one for download
 * progress listeners, exposed as static constants.
 */
package ktor.client.plugins;

import attributes.AttributeKey;

public abstract class UploadDownloadProgressKeys {
    public static final AttributeKey uploadProgressListenerKey;
    public static final AttributeKey downloadProgressListenerKey;

    static {
        uploadProgressListenerKey = new AttributeKey("UploadProgressListenerAttributeKey");
        downloadProgressListenerKey = new AttributeKey("DownloadProgressListenerAttributeKey");
    }
}
