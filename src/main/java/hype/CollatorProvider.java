package hype;

import java.text.Collator;
import java.util.Locale;

/**
 * Holds the collator the fuzzy search compares with: primary strength, so case and accents don't count.
 */
public final class CollatorProvider {
    public final Collator collator;

    public CollatorProvider(Locale locale) {
        collator = Collator.getInstance(locale);
        collator.setStrength(Collator.PRIMARY);
    }
}
