package hype;

/**
 * A text field's selection host: its value, where a new value goes, the clipboard handler and the
 * toolbar state. The client-host composables pass it on as it is.
 */
public interface ClientHost {
    FieldValue getValue();

    FieldValue.Updater getUpdater();

    kotlin.jvm.functions.Function1<Object, Object> getHandler();

    void setState(ClosedState state);

    static FieldValue create(Object content, long range) {
        return new FieldValue(content, range);
    }
}
