package hype;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/** Orders section names as the Chinese (Pinyin) collation does; "#" and other symbols go last. */
public final class PinyinComparator implements Comparator<String> {
    public final Collator collator = Collator.getInstance(Locale.SIMPLIFIED_CHINESE);

    @Override
    public int compare(String a, String b) {
        boolean symbolA = a.isEmpty() || !Character.isLetterOrDigit(a.codePointAt(0));
        boolean symbolB = b.isEmpty() || !Character.isLetterOrDigit(b.codePointAt(0));
        if (symbolA != symbolB) {
            return symbolA ? 1 : -1;
        }
        return collator.compare(a, b);
    }
}
