/*
 * Offers small static string helpers with no state; each builds its result by plain concatenation.
 */
package common.util.text.builder;

import com.androidx.lv.base.http.ApiConfig;
import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

/**
 * Text helpers for request URLs, cache keys and tags.
 */
public class UrlUtils {
    /** The API base URL followed by path, appended to sb. */
    public static String buildUrl(ApiConfig config, StringBuilder sb, String path) {
        // Appends to the caller's builder, so a non-empty sb keeps its earlier text in front and
        // stays changed for later use.
        return sb.append(config.getBaseUrl()).append(path).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Sets the request's cache key to prefix + json and returns the request. */
    public static <R extends Request> R withCacheKey(JSONObject json, String prefix, R request) {
        // The key is the prefix plus the JSON's toString; for example "home_" and {"page":1} give
        // home_{"page":1}, so the same params in another key order make a different key.
        request.cacheKey(prefix + json);
        return request;
    }

    public static StringBuilder newTag(String start) {
        return new StringBuilder(start);
    }

    public static String joinPath(String host, String path) {
        return host + path;
    }
}
