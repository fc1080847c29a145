package hype;

/** A checked exception thrown on purpose by CrashlyticsHelper.throwCheckedException. */
public final class CheckedException extends Exception {
    public CheckedException() {
        super();
    }
}
