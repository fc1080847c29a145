package hype;

import java.nio.charset.Charset;

/** Kotlin's Charsets under its renamed name. */
public final class Charsets {
    /** UTF-8. */
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
