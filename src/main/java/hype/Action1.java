package hype;

/** A one-argument action (Kotlin's Function1). */
public interface Action1 {
    Object execute(Object value);
}
