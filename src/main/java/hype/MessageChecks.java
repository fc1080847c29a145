package hype;

import java.util.Objects;

// Checks on the message of an error about to be made.
public final class MessageChecks {
    private MessageChecks() {
    }

    public static void check(String message) {
        Objects.requireNonNull(message, "message");
    }
}
