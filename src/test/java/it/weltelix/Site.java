package it.weltelix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Starts the program through Application.main on a free port; surefire gives each test class a JVM of its own. */
final class Site {

    private static final HttpClient client = HttpClient.newHttpClient();

    static void start() throws IOException {
        // Port 0 makes the OS pick a free port; the socket is closed so the application can bind
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            // Set as a system property so the Properties resource, loaded with putIfAbsent, cannot
            // replace it.
            System.setProperty("WOPort", String.valueOf(socket.getLocalPort()));
        }
        // Returns once the server listens, so requests can follow at once.
        Application.main(new String[0]);
    }

    /** A GET, or a POST of the urlencoded form when there is one. */
    static HttpResponse<String> send(String path, String form) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + System.getProperty("WOPort") + path));
        if (form != null) {
            request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static String get(String path) throws Exception {
        HttpResponse<String> response = send(path, null);
        // Any other status fails with the body, which holds the 500 answer's exception text.
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }
}
