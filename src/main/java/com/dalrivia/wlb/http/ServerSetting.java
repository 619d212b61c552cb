package com.dalrivia.wlb.http;

/**
 * The one setting that points the app at another server. When the system property wlb.server is
 * set (e.g. "http://127.0.0.1:8123"), it replaces the scheme, host and port of every URL passed
 * through apply; unset, the URL stays as written.
 */
public class ServerSetting {

    public static String apply(String url) {
        String server = System.getProperty("wlb.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int host = url.indexOf("://");
        int path = host < 0 ? -1 : url.indexOf('/', host + 3);
        return server.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }
}
