package hype;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Gives an activity's resources the process default locale. */
public final class LocaleContextWrapper {

    private LocaleContextWrapper() {
    }

    /**
     * The context in the default locale, or in English with the "force_english_locale" setting;
     * the context itself when it already uses that locale.
     */
    public static Context wrap(Context context) {
        Locale locale = com.android.launcher3.PlatformUtilities.getPrefs(context)
                .getBoolean("force_english_locale", false) ? Locale.ENGLISH : Locale.getDefault();
        Configuration current = context.getResources().getConfiguration();
        if (locale.equals(current.getLocales().get(0))) {
            return context;
        }
        Configuration config = new Configuration(current);
        config.setLocale(locale);
        return new android.content.ContextWrapper(context.createConfigurationContext(config));
    }
}
