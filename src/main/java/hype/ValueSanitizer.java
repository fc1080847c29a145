/*
 * Returns names, titles and labels unchanged and turns a bundle into its string form. The logger
 * is flushed before each non-null result is returned. Null input returns null without touching the
 * logger.
 */
package hype;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueSanitizer {

    public final TimedCacheHelper logger;

    static {
        new AtomicReference<>();
        new AtomicReference<>();
        new AtomicReference<>();
    }

    public ValueSanitizer(TimedCacheHelper logger) {
        this.logger = logger;
    }

    public final String sanitizeName(String str) {
        if (str == null) {
            return null;
        }
        logger.flush();

        return str;
    }

    public final String sanitizeTitle(String str) {
        if (str == null) {
            return null;
        }
        logger.flush();

        return str;
    }

    public final String sanitizeBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        logger.flush();

        // The result is whatever Bundle's own toString produces for its contents.
        return bundle.toString();
    }

    public final String sanitizeLabel(String str) {
        if (str == null) {
            return null;
        }
        logger.flush();

        return str;
    }
}
