// Stand-in for Compose foundation's text input modifier node (renamed into hype): only the members the launcher calls.
package hype;

public class TextInputNode {
    public TextFieldState opcode;
    public Object layoutDirection;

    public Object getLayoutDirection() {
        return this.layoutDirection;
    }
}
