package hype;

/** A one-argument function taking a receiver (Kotlin's Function1 under another name). */
public interface Invokable extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object receiver);
}
