/*
 * Stand-in for the cross-promotion campaign server that Promotion.CAMPAIGN_LINK
 * names, which cannot be had here. Run as a single-file program from the
 * project's root:
 *
 *     java stubs/campaign-server/CampaignServer.java [folder]
 *
 * It listens on port 80 of 127.0.0.1 (stubs/hosts maps the campaign host there).
 * /crosspromo/interstitiel_android.php?app=P answers the campaign <folder>/P.xml;
 * any other path answers that file under <folder>; 404 when there is none.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CampaignServer {
    static final String CAMPAIGN_PATH = "/crosspromo/interstitiel_android.php";

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 0 ? args[0] : "stubs/campaign-server/campaigns");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> answer(exchange, folder));
        server.start();
        System.out.println("Campaign server on http://127.0.0.1:80/ serving " + folder.toAbsolutePath());
    }

    static void answer(HttpExchange exchange, Path folder) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        Path file;
        if (path.equals(CAMPAIGN_PATH) && query != null && query.startsWith("app=")) {
            file = folder.resolve(query.substring(4) + ".xml");
        } else {
            file = folder.resolve(path.substring(1));
        }
        byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
        if (body != null) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
        exchange.close();
    }
}
