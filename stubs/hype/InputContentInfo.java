// Stand-in for androidx.core's InputContentInfoCompat (an AAR, renamed into hype): only the members the launcher calls.
package hype;

public final class InputContentInfo {
    public final InputContentSource delegate;

    public InputContentInfo(InputContentSource delegate) {
        this.delegate = delegate;
    }
}
