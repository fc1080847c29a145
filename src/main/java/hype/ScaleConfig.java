package hype;

/** Key of an extra value of an image request; its default applies when the value is absent. */
public final class ScaleConfig {
    public final Object defaultValue;

    public ScaleConfig(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
