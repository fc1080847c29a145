package hype;

/** A successful image result; mode tells where the image came from (1: the memory cache). */
public class PlayModeRequest extends AnimationRequest {
    public final int mode;

    public PlayModeRequest(int mode) {
        this.mode = mode;
    }
}
