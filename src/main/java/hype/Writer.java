package hype;

/** The web request being built that ParameterWriters write their values into (Retrofit's RequestBuilder, renamed). */
public class Writer {
}
