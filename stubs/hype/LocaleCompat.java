// Stand-in for androidx.core's LocaleListCompat (renamed into hype): a configuration's locales.
package hype;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleCompat {
    public final LocaleListApi list;

    public LocaleCompat(LocaleListApi list) {
        this.list = list;
    }

    public static LocaleCompat wrap(Locale locale) {
        return new LocaleCompat(new LocaleListApi(new LocaleList(locale)));
    }
}
