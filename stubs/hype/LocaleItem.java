// Stand-in for Compose's text Locale (renamed into hype): only the members the launcher calls.
package hype;

import java.util.Locale;

public final class LocaleItem {
    // The platform locale.
    public final Object tag;

    public LocaleItem(Locale tag) {
        this.tag = tag;
    }
}
