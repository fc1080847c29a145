// Stand-in for Compose foundation's text field state holder (renamed into hype): only the members the launcher calls.
package hype;

public final class TextFieldState {
    public final TextFieldValueHolder target;

    public TextFieldState(TextFieldValueHolder target) {
        this.target = target;
    }

    public interface TextFieldValueHolder {
        Object readValue();
    }
}
