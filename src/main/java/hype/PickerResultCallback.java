package hype;

/**
 * Result callback of the document picker (kind 17): a picked result goes to onResult, then onDone runs;
 * no result (the picker was cancelled) changes nothing.
 */
public final class PickerResultCallback implements ContentBlock {
    private final ContentBlock onResult;
    private final Action2 onDone;
    private final byte kind;

    public PickerResultCallback(ContentBlock onResult, Action2 onDone, byte kind) {
        this.onResult = onResult;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (result != null) {
            onResult.invoke(result);
            onDone.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
