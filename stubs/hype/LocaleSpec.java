// Stand-in for Compose's text LocaleList (renamed into hype): only the members the launcher calls.
package hype;

import java.util.Collections;
import java.util.List;

public final class LocaleSpec {
    public static final LocaleSpec EMPTY = new LocaleSpec(Collections.emptyList());
    public final List<LocaleItem> locales;

    public LocaleSpec(List<LocaleItem> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleSpec && locales.equals(((LocaleSpec) o).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }
}
