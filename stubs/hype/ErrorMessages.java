// Stand-in for a Kotlin string-concatenation helper (renamed into hype): the text, then the index.
package hype;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String indexMessage(int index, String text) {
        return text + index;
    }
}
