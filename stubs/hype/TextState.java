// Stand-in for Compose UI's AnnotatedString (renamed into hype): only its plain text.
package hype;

public class TextState {
    public final String text;

    public TextState(String text) {
        this.text = text;
    }
}
