package hype;

import com.google.gson.JsonParseException;

/**
 * JSON that does not fit the expected type (Gson's JsonSyntaxException, which is final). kind says
 * what went wrong; 5 is a syntax error.
 */
public final class MalformedDataException extends JsonParseException {

    public final byte kind;

    public MalformedDataException(Throwable cause, byte kind) {
        super(cause);
        this.kind = kind;
    }

    public MalformedDataException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
