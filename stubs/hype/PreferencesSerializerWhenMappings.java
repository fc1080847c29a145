// Stand-in for the when-mapping of androidx.datastore.preferences.core.PreferencesSerializer (an AAR), renamed:
// value case ordinal (BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, BYTES, VALUE_NOT_SET) -> branch.
package hype;

public final class PreferencesSerializerWhenMappings {
    public static final int[] ENUM_SWITCH_MAPPING = {1, 2, 4, 5, 6, 7, 3, 8, 9};

    private PreferencesSerializerWhenMappings() {
    }
}
