package hype;

import kotlin.coroutines.Continuation;

/** A suspend function that resolves a value; ValueHolder4 is its continuation frame. */
public interface ValueResolver {
    Object resolve(Continuation continuation);
}
