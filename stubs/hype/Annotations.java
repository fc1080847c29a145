// Stand-in for OkHttp's Call.Factory as Retrofit holds it (renamed into hype).
package hype;

public interface Annotations {
}
