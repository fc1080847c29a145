package hype;

/**
 * What an image loader applies to requests that do not set their own values.
 */
public final class RequestDefaults {
    public final ExtraMap extras;

    public RequestDefaults(ExtraMap extras) {
        this.extras = extras;
    }
}
