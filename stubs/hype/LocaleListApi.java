// Stand-in for androidx.core's LocaleListPlatformWrapper (renamed into hype): the platform's LocaleList.
package hype;

import android.os.LocaleList;

public final class LocaleListApi {
    public final LocaleList locales;

    public LocaleListApi(LocaleList locales) {
        this.locales = locales;
    }
}
