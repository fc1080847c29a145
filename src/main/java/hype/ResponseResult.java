package hype;

/** A billing call's result; code 0 is success. */
public final class ResponseResult {
    public final int code;

    public ResponseResult(int code) {
        this.code = code;
    }
}
