package hype;

/** Settings handed to a CrashlyticsHelper when it is made; it keeps nothing from them. */
public final class Config {
    public Config() {
    }
}
