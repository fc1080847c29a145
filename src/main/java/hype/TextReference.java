/*
 * Exposes the held task's string form as its text. It returns an empty string when no task is
 * held, and clear drops the reference.
 */
package hype;

public final class TextReference extends TextSource {

    public TaskImpl text;

    @Override
    public final String getText() {

        return text == null ? "" : text.toString();
    }

    @Override
    public final void clear() {
        text = null;
    }
}
