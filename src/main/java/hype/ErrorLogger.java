package hype;

import android.util.Log;

/**
 * Logs failures that are caught and not passed on.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable t) {
        Log.e("SesameBridge", "caught", t);
    }

    /**
     * produceState (Compose runtime, merged here): a state that starts at initial and that the producer sets, kept while
     * key stays the same; a new key starts the producer again.
     */
    public static ObservableValue remember(Object initial, Object key, ValueProducer producer, ActionRequest composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof kotlin.Pair) || !java.util.Objects.equals(((kotlin.Pair) remembered).getFirst(), key)) {
            remembered = new kotlin.Pair(key, new ProducedState(initial, (kotlin.jvm.functions.Function2) producer));
            composer.updateRememberedValue(remembered);
        }
        return (ProducedState) ((kotlin.Pair) remembered).getSecond();
    }
}
