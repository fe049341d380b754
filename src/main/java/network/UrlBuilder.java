/*
 * Composes URLs by string concatenation, each builder extending the previous one, so every request
 * carries action, code, mac and serial in that order, then the token, then its own parameters.
 * Each string value goes through Uri.encode, so reserved characters such as ':' in a MAC become
 * %3A.
 */
package network;

import android.net.Uri;

import api.ApiClient;

/**
 * Builds the portal's request URLs: api.php on the portal address with the action, the
 * activation code, MAC and serial, the token (all but login) and the action's own parameters;
 * and the play links, which carry the token.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String buildLoginUrl(String activeCode, String mac, String serial, String action) {
        // The base URL text is joined directly to api.php, so it must end with '/' for api.php to
        // form its own path segment.
        return ApiClient.getClient().baseUrl() + "api.php?action=" + Uri.encode(action)
                + "&code=" + Uri.encode(activeCode) + "&mac=" + Uri.encode(mac) + "&serial=" + Uri.encode(serial);
    }

    public static String buildApiUrl(String activeCode, String mac, String serial, String action, String token) {
        return buildLoginUrl(activeCode, mac, serial, action) + "&token=" + Uri.encode(token);
    }

    public static String buildStreamsUrl(String activeCode, String mac, String serial, String action, String categoryId, String token) {
        return buildApiUrl(activeCode, mac, serial, action, token) + "&category_id=" + Uri.encode(categoryId);
    }

    public static String buildSearchUrl(String activeCode, String mac, String serial, String action, String token, String type, String query) {
        return buildApiUrl(activeCode, mac, serial, action, token) + "&type=" + Uri.encode(type) + "&query=" + Uri.encode(query);
    }

    public static String buildEpgUrl(String activeCode, String mac, String serial, String channelId, String token) {
        return buildApiUrl(activeCode, mac, serial, "get_short_epg", token) + "&stream_id=" + Uri.encode(channelId);
    }

    public static String buildMovieInfoUrl(String activeCode, String mac, String serial, Integer streamId, String token) {
        // The Integer is appended as its decimal text, which needs no encoding.
        return buildApiUrl(activeCode, mac, serial, "get_vod_info", token) + "&vod_id=" + streamId;
    }

    public static String buildSeriesInfoUrl(String activeCode, String mac, String serial, String seriesId, String token) {
        return buildApiUrl(activeCode, mac, serial, "get_series_info", token) + "&series_id=" + Uri.encode(seriesId);
    }

    /**
     * A movie, episode or trailer link with the token added.
     */
    public static String buildStreamUrl(String source, String token) {
        // Adds the token as the first or a further query parameter: a/1.mp4 gives a/1.mp4?token=t,
        // and a/p?x=1 gives a/p?x=1&token=t.
        return source + (source.contains("?") ? "&" : "?") + "token=" + Uri.encode(token);
    }

    /**
     * A live or catch-up link with the token added.
     */
    public static String buildPlayUrl(String url, String token) {
        // Delegates unchanged, so any change to buildStreamUrl's token rule also changes live and
        // catch-up links.
        return buildStreamUrl(url, token);
    }
}
