package hype;

// An object that can't be encoded (the int is the merged constructor's id).
public final class EncodingException extends RuntimeException {
    public EncodingException(String message, int kind) {
        super(message);
    }
}
