// Stand-in for OkHttp's Protocol (renamed into hype): kind is the protocol's ALPN name.
package hype;

public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    public final String kind;

    HttpProtocol(String kind) {
        this.kind = kind;
    }
}
