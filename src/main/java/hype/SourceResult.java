package hype;

/** The timeout policy of a source or sink (okio's Timeout, renamed). */
public class SourceResult {
}
