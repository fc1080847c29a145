package hype;

/** A result code and the handler it is reported to. */
public final class ResultCode {
    public final EventSessionHandler handler;
    public final int code;

    public ResultCode(EventSessionHandler handler, int code) {
        this.handler = handler;
        this.code = code;
    }
}
