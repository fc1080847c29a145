package hype;

import android.os.Bundle;

/**
 * Type of a navigation argument: how it is put into and read from a Bundle and parsed from text.
 * isNullableAllowed tells whether the argument may be null.
 */
public abstract class NavType {
    public final boolean isNullableAllowed;

    public NavType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    public abstract void putValue(Bundle bundle, String key, Object value);

    public abstract Object getValue(String key, Bundle bundle);

    public abstract Object parseValue(String value);

    public abstract String getName();

    @Override
    public String toString() {
        return getName();
    }
}
