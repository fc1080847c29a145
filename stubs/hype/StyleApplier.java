// Stand-in for Compose UI's style receiver (renamed into hype): only the members the launcher calls.
package hype;

public interface StyleApplier {
    void apply(StyleSpec style);
}
