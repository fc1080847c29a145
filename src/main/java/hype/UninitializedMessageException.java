package hype;

/**
 * Thrown when a message is missing required fields.
 */
public final class UninitializedMessageException extends RuntimeException {
  /**
   * Takes no arguments, so the message cannot name the missing fields.
   */
  public UninitializedMessageException() {
    super(
        "Message was missing required fields.  (Lite runtime could not "
            + "determine which fields were missing).");
  }
}
