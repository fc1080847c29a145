package hype;

/** The byte buffer that sources read into (OkHttp's okio Buffer, renamed). */
public class Buffer {
}
