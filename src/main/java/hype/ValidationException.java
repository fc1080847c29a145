/*
 * A checked exception whose message constructor runs a non-empty check on the detail after super.
 */
package hype;

public final class ValidationException extends Exception {
    public ValidationException(String str) {
        super(str);
        Preconditions3.checkNotEmpty(str, "Detail message must not be empty");
    }

    public ValidationException() {
        super((String) null);
    }
}
