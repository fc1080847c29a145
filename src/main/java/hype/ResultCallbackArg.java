package hype;

/** Maps a position on screen to the receiver's local coordinates. */
public interface ResultCallbackArg {
    long screenToLocal(long screenPosition);
}
