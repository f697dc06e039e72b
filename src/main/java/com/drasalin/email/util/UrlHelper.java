/*
 * Turns a relative path into a full server URL. Paths ending in .htm or .shtml go under the site
 * root, and all others go under the dzCore path.
 */
package com.drasalin.email.util;

/**
 * URL拼装工具
 */
public class UrlHelper {

    public static String buildUrl(String url){
        if(url.endsWith(".htm")) {
            return "https://www.app-server.example/" + url;
        }
        if(url.endsWith(".shtml")) {
            return "https://www.app-server.example/" + url;
        }
        return "https://www.app-server.example/dzCore/" + url;
    }
}
