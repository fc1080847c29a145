// Stand-in for Compose's TextFieldValue: the text and its selection (start in the high 32 bits, end in the low, as TextRange packs them).
package hype;

public final class FieldValue {
    public final Object content;
    public final long range;

    public FieldValue(Object content, long range) {
        this.content = content;
        this.range = range;
    }

    // The value changed, for onValueChange.
    public interface Updater {
        void onUpdate(FieldValue value);
    }
}
