package hype;

/** A one-argument function (Kotlin's Function1 under another name). */
public interface ValueMapper {
    Object apply(Object value);
}
