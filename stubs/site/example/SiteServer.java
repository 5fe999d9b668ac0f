// Stand-in for the colour-articles site that ColorInforsActivity and ColorInfosDetailActivity
// fetch (http://www.site.example/colorTools/...), which cannot be reached here. It serves the list
// page, the detail page (whose ((myLink)) the app fills in) and the articles on 127.0.0.1, and
// points the JVM's http proxy at itself, so the app's URLs stay as they are.
package site.example;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class SiteServer {
    private static final String SITE = "http://www.site.example/colorTools/";
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("uisdcList_ios.html", page("Color articles",
                "<ul><li><a href=\"" + SITE + "articles/1.html\">Reading a color wheel</a></li>"
                        + "<li><a href=\"" + SITE + "articles/2.html\">Picking a palette</a></li></ul>"));
        PAGES.put("uisdcDetail_ios.html", page("Color article",
                "<p><a href=\"((myLink))\">((myLink))</a></p><iframe src=\"((myLink))\"></iframe>"));
        PAGES.put("articles/1.html", page("Reading a color wheel",
                "<p>Complementary colors face each other across the wheel.</p>"));
        PAGES.put("articles/2.html", page("Picking a palette",
                "<p>Start from one main color and add its tints and shades.</p>"));
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
    }

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/colorTools/", exchange -> {
            String page = PAGES.get(exchange.getRequestURI().getPath().substring("/colorTools/".length()));
            byte[] body = (page == null ? "Not found" : page).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
