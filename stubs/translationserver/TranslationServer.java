package translationserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the translator tool's translation server, which is not served here. It runs on this
 * machine (loopback only) and answers the two calls the tool makes under its translation folder
 * (R.string.tr_translate_folder, "http://localhost:8642/translate/"):
 * <ul>
 *   <li>GET {@code /translate/<file>}: a file of {@link #root} ({@code info.csv}, the language
 *   list; {@code english.zip} and the languages' zips). A missing file answers 404, which the
 *   download and search tasks take as a server error.</li>
 *   <li>POST {@code /translate/translation_upload.php}: a multipart upload with the fields "mail"
 *   and "binaryfile", as TranslationUploadTask sends it. The file is kept in
 *   {@code root/uploads/} and the reply is "[OK] name"; with {@link #setRejectUploads(boolean)}
 *   (or a malformed request) the reply is "[ERROR] ...", which the task takes as a failed upload.</li>
 * </ul>
 * Run it alone with {@code java translationserver.TranslationServer <folder> [port]}.
 */
public final class TranslationServer implements Closeable {
    public static final int DEFAULT_PORT = 8642;
    private static final String PREFIX = "/translate/";
    private static final String UPLOAD = "translation_upload.php";

    private final File root;
    private final HttpServer server;
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean rejectUploads;

    /** One received upload: the sender's mail and the file as stored. */
    public static final class Upload {
        public final String mail;
        public final File file;

        Upload(String mail, File file) {
            this.mail = mail;
            this.file = file;
        }
    }

    public TranslationServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
    }

    public TranslationServer start() {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The uploads received so far, oldest first. */
    public List<Upload> getUploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    /** When set, every upload is answered with an error. */
    public void setRejectUploads(boolean reject) {
        rejectUploads = reject;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring(PREFIX.length());
            if ("POST".equals(exchange.getRequestMethod()) && UPLOAD.equals(name)) {
                receiveUpload(exchange);
            } else if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, name);
            } else {
                reply(exchange, 405, "Method not allowed");
            }
        } finally {
            exchange.close();
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(root, name).getCanonicalFile();
        if (name.isEmpty() || !file.getPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
            reply(exchange, 404, "Not found: " + name);
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void receiveUpload(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundaryMatcher = Pattern.compile("boundary=(.+)").matcher(contentType == null ? "" : contentType);
        if (rejectUploads || !boundaryMatcher.find()) {
            reply(exchange, 200, "[ERROR] upload refused");
            return;
        }
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundaryMatcher.group(1).trim();
        String mail = null;
        String fileName = null;
        byte[] content = null;
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (headers.contains("name=\"mail\"")) {
                mail = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else if (headers.contains("name=\"binaryfile\"")) {
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                fileName = m.find() ? new File(m.group(1)).getName() : null;
                content = value.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (fileName == null || fileName.isEmpty() || content == null) {
            reply(exchange, 200, "[ERROR] no file");
            return;
        }
        File folder = new File(root, "uploads");
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("Can not create " + folder);
        File stored = new File(folder, fileName);
        Files.write(stored.toPath(), content);
        uploads.add(new Upload(mail, stored));
        reply(exchange, 200, "[OK] " + fileName);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : ".");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        new TranslationServer(folder, port).start();
        System.out.println("Translation server on http://localhost:" + port + PREFIX + " serving " + folder.getAbsolutePath());
    }
}
