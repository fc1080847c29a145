/*
 * Immutable record that groups a named configuration entry with its attribute map, handler and
 * option tags, each set once in the constructor.
 */
package hype;

import java.util.Map;

public final class ConfigEntry {
    public final Map attributes;
    public final ConfigHandler handler;
    public final String name;
    public final TagHolder options;

    public ConfigEntry(String name, Map attributes, ConfigHandler handler, TagHolder options) {
        this.name = name;
        this.attributes = attributes;
        this.handler = handler;
        this.options = options;
    }
}
