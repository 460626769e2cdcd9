/*
 * Reads the full body of an HTTP connection's input stream into memory and decodes it once with
 * encoding.TextEncodings.DEFAULT. Any failure is printed and yields null instead of a partial
 * string.
 */
package app.backup;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class HttpResponseReader {
    public static final ReaderFactory Companion = new ReaderFactory();

    public static String readResponseBody(HttpURLConnection connection) {
        InputStream stream = null;
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        String body = null;

        try {
            stream = connection.getInputStream();
            byte[] buffer = new byte[512];
            int bytesRead;

            // Chunks are collected as raw bytes and decoded once, so a multi-byte character split
            // across two reads decodes correctly.
            do {
                bytesRead = stream.read(buffer);
                if (bytesRead > 0) {
                    result.write(buffer, 0, bytesRead);
                }
            } while (bytesRead > 0);

            body = new String(result.toByteArray(), encoding.TextEncodings.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception e) {
            }
        }

        // Still null if the stream could not be opened, or reading failed before the bytes were
        // decoded.
        return body;
    }
}
