/*
 * Stands in for the pro-wallpaper host (https://assets.example/pro/<name>) that
 * DownloadWallpaperDialog downloads from, which can't be had here: a plain JDK file server on
 * loopback that answers GET /pro/<name> with <name>.png from a folder (stubs/pro-wallpapers),
 * 404 when there is no such file. The app reaches it when the system property pro.wallpaper.host
 * names it (see README.md). Start, from the repository's root:
 *   java stubs/example/assets/ProWallpaperServer.java [port, 8080] [folder, stubs/pro-wallpapers]
 */
package example.assets;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ProWallpaperServer {

    /** Serves the folder's pictures on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/pro/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring("/pro/".length()) + ".png");
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, file.length());
                try (OutputStream body = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The value of pro.wallpaper.host that points the app at this server. */
    public static String address(HttpServer server) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : "stubs/pro-wallpapers"));
        System.out.println("Serving pro wallpapers at " + address(server) + "/pro/<name>");
    }
}
