package hype;

/** Something that is closed before its callback gets false. */
public interface Holder19 {
    void close();
}
