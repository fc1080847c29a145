package hype;

import java.util.Map;

// An HTTP request as a call sends it; tags maps a tag's class to the tag (e.g. MethodInfo).
public final class HttpRequest {
    public final String url;
    public final Map tags;

    public HttpRequest(String url, Map tags) {
        this.url = url;
        this.tags = tags;
    }
}
