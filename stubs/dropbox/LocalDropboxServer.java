// Stand-in for the Dropbox API server (api and content hosts): a loopback HTTP server that keeps uploaded files in memory.
package dropbox;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the calls the app makes (users/get_current_account, files/list_folder, files/upload,
 * files/download) for the one account that {@link DropboxOAuthPage} signs in. start() puts its
 * address into the "gnss.dropbox.host" setting, which the app's requestor reads.
 */
public final class LocalDropboxServer {
    public static final String TOKEN = "stand-in-access-token";
    public static final String UID = "4711";
    /**
     * Every file reports this one time as both its modified times, whereas Dropbox reports when
     * each file was modified.
     */
    private static final String DATE = "2024-01-01T00:00:00Z";

    /** The stored files by path, compared ignoring case like Dropbox does. */
    public final Map<String, byte[]> files = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final HttpServer server;

    private LocalDropboxServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static LocalDropboxServer start() throws IOException {
        LocalDropboxServer s = new LocalDropboxServer();
        s.server.start();
        System.setProperty("gnss.dropbox.host", "127.0.0.1:" + s.server.getAddress().getPort());
        return s;
    }

    public void stop() {
        System.clearProperty("gnss.dropbox.host");
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String arg = ex.getRequestHeaders().getFirst("Dropbox-API-Arg");
        try {
            if (!("Bearer " + TOKEN).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 401, "{\"error_summary\":\"invalid_access_token/\",\"error\":{\".tag\":\"invalid_access_token\"}}");
                return;
            }
            switch (ex.getRequestURI().getPath()) {
                case "/2/users/get_current_account":
                    send(ex, 200, "{\"account_id\":\"dbid:" + "A".repeat(35) + "\",\"name\":{\"given_name\":\"Test\","
                            + "\"surname\":\"User\",\"familiar_name\":\"Test\",\"display_name\":\"Test User\","
                            + "\"abbreviated_name\":\"TU\"},\"email\":\"test.user@example.com\",\"email_verified\":true,"
                            + "\"disabled\":false,\"locale\":\"en\",\"referral_link\":\"https://example.com/r\","
                            + "\"is_paired\":false,\"account_type\":{\".tag\":\"basic\"},\"root_info\":{\".tag\":\"user\","
                            + "\"root_namespace_id\":\"1\",\"home_namespace_id\":\"1\"}}");
                    return;
                // Answers with every matching file in one page and lists no folders, while Dropbox
                // also returns folder entries, pages long listings and answers path/not_found for
                // a missing folder where this returns an empty list.
                case "/2/files/list_folder": {
                    JSONObject a = new JSONObject(new String(body, StandardCharsets.UTF_8));
                    String dir = a.getString("path") + "/";
                    JSONArray entries = new JSONArray();
                    for (String path : files.keySet()) {
                        String rest = path.regionMatches(true, 0, dir, 0, dir.length()) ? path.substring(dir.length()) : null;
                        if (rest != null && (a.optBoolean("recursive") || !rest.contains("/"))) {
                            entries.put(new JSONObject("{\".tag\":\"file\"," + metadata(path).substring(1)));
                        }
                    }
                    send(ex, 200, new JSONObject().put("entries", entries).put("cursor", "end").put("has_more", false).toString());
                    return;
                }
                case "/2/files/upload": {
                    String path = new JSONObject(arg).getString("path");
                    // Replaces any stored file whatever write mode the argument names, while
                    // Dropbox's default add mode does not overwrite an existing file.
                    files.remove(path);
                    files.put(path, body);
                    send(ex, 200, metadata(path));
                    return;
                }
                case "/2/files/download": {
                    String path = new JSONObject(arg).getString("path");
                    byte[] data = files.get(path);
                    if (data == null) {
                        send(ex, 409, "{\"error_summary\":\"path/not_found/\",\"error\":{\".tag\":\"path\",\"path\":{\".tag\":\"not_found\"}}}");
                        return;
                    }
                    ex.getResponseHeaders().set("Dropbox-API-Result", ascii(metadata(path)));
                    ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    ex.sendResponseHeaders(200, data.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(data);
                    }
                    return;
                }
                default:
                    send(ex, 400, "Unknown endpoint " + ex.getRequestURI().getPath());
            }
        } catch (JSONException e) {
            send(ex, 400, "Bad argument: " + e.getMessage());
        }
    }

    /** A FileMetadata for the stored file at path (display path as first uploaded). */
    private String metadata(String path) throws JSONException {
        String key = ((TreeMap<String, byte[]>) files).ceilingKey(path);
        return new JSONObject().put("name", key.substring(key.lastIndexOf('/') + 1))
                .put("id", "id:" + Integer.toHexString(key.toLowerCase().hashCode()))
                .put("rev", String.format("%016x", (long) java.util.Arrays.hashCode(files.get(key))))
                .put("size", files.get(key).length).put("path_lower", key.toLowerCase()).put("path_display", key)
                .put("client_modified", DATE).put("server_modified", DATE).toString();
    }

    /** JSON in an HTTP header: characters beyond ASCII escaped. */
    private static String ascii(String json) {
        StringBuilder b = new StringBuilder();
        for (char c : json.toCharArray()) {
            b.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        return b.toString();
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", status == 400 ? "text/plain" : "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
