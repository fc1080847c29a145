package hype;

import java.util.LinkedHashMap;

/** Keys with their default values; size is the entry count as of the last refresh. */
public class DefaultPrefsMap extends LinkedHashMap {
    public int size;

    public void refresh() {
        this.size = size();
    }

    /** The finished map of keys to defaults (a null default means the key is removed). */
    public java.util.Map<String, Object> build() {
        refresh();
        return this;
    }
}
