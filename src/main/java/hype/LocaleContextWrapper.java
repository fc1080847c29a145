package hype;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Gives an activity's resources the process default locale. */
public final class LocaleContextWrapper {

    private LocaleContextWrapper() {
    }

    /** The context itself when it already uses the default locale. */
    public static Context wrap(Context context) {
        Locale locale = Locale.getDefault();
        Configuration current = context.getResources().getConfiguration();
        if (locale.equals(current.getLocales().get(0))) {
            return context;
        }
        Configuration config = new Configuration(current);
        config.setLocale(locale);
        return new android.content.ContextWrapper(context.createConfigurationContext(config));
    }
}
