// Stand-in for Project Wonder's ERXApplication: loads the Properties resource, creates the application and
// answers HTTP requests on WOHost/WOPort with its direct actions.
package er.extensions.appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WOApplication;
import com.webobjects.appserver.WORequest;
import com.webobjects.appserver.WOResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class ERXApplication extends WOApplication {

    public static final Logger log = Logger.getLogger(ERXApplication.class);

    /** A -D given on the command line wins over the Properties resource. */
    public static void main(String[] argv, Class<? extends ERXApplication> applicationClass) {
        // argv is not read here; WebObjects takes settings such as -WOPort from these arguments.
        try (InputStream in = applicationClass.getClassLoader().getResourceAsStream("Properties")) {
            Properties properties = new Properties();
            properties.load(in);
            properties.forEach((key, value) -> System.getProperties().putIfAbsent(key, value));
            ERXApplication application = applicationClass.getConstructor().newInstance();
            application.installPatches();
            InetSocketAddress address = new InetSocketAddress(System.getProperty("WOHost"), Integer.getInteger("WOPort"));
            HttpServer server = HttpServer.create(address, 0);
            server.createContext("/", application::handle);
            server.start();
            log.info("Listening on http://" + System.getProperty("WOHost") + ":" + address.getPort() + "/");
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isDevelopmentModeSafe() {
        return Boolean.getBoolean("er.extensions.ERXApplication.developmentMode");
    }

    public boolean isDevelopmentMode() {
        return isDevelopmentModeSafe();
    }

    /**
     * The body is empty here; Project Wonder's installPatches registers its patched element
     * classes with ERXPatcher.
     */
    public void installPatches() {
    }

    /** /wa/action calls DirectAction.actionAction(), /wa/Class/action that class; any other path defaultAction(). */
    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        WOResponse response;
        try {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8);
            WORequest request = new WORequest(exchange.getRequestMethod(), exchange.getRequestURI().getRawQuery(),
                type != null && type.startsWith("application/x-www-form-urlencoded") ? body : null);
            String path = exchange.getRequestURI().getPath();
            // Only direct actions are served here. Any path without /wa/, such as a /wo/ or /wr/
            // URL, goes to defaultAction, whereas WebObjects has separate component action and
            // resource handlers for those.
            String[] parts = path.contains("/wa/") ? path.substring(path.indexOf("/wa/") + 4).split("/") : new String[0];
            String action = parts.length > 0 && !parts[parts.length - 1].isEmpty() ? parts[parts.length - 1] : "default";
            Class<?> c = Class.forName(getClass().getPackageName() + "." + (parts.length > 1 ? parts[0] : "DirectAction"));
            Object directAction = c.getConstructor(WORequest.class).newInstance(request);
            response = ((WOActionResults) c.getMethod(action + "Action").invoke(directAction)).generateResponse();
        } catch (Exception e) {
            log.error(exchange.getRequestURI(), e);
            status = 500;
            response = new WOResponse();
            response.appendContentString(e.toString());
        }
        byte[] bytes = response.contentString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
