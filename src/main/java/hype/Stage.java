package hype;

/** A stage whose suspending step is re-entered by its continuation. */
public interface Stage {
    Object execute(Object input, kotlin.coroutines.Continuation continuation);
}
