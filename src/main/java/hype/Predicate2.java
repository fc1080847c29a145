package hype;

/** A test whose answer is a Boolean object (a Kotlin (T) -> Boolean lambda). */
public interface Predicate2 {
    Object test(Object value);
}
