package app.backup;

import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class HttpResponseReader {
    public static final ReaderFactory Companion = new ReaderFactory();

    /**
     * Returns null on any error, and an empty string for an empty body.
     */
    public static String readResponseBody(HttpURLConnection connection) {
        InputStream stream = null;
        StringBuilder result = new StringBuilder();
        String body = null;

        try {
            stream = connection.getInputStream();
            byte[] buffer = new byte[512];
            int bytesRead;

            // Each chunk is decoded separately, so a multi-byte character split across two reads
            // decodes wrongly.
            do {
                bytesRead = stream.read(buffer);
                if (bytesRead > 0) {
                    result.append(new String(buffer, 0, bytesRead, encoding.TextEncodings.DEFAULT));
                }
            } while (bytesRead > 0);

            body = result.toString();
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

        return body;
    }
}
