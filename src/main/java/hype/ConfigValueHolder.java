package hype;

import kotlin.Lazy;

// An int value and a lazily made ValueConfig, read by IntValueCallable.
public final class ConfigValueHolder {
    public final int value;
    public final Lazy lazyConfig;

    public ConfigValueHolder(int value, Lazy lazyConfig) {
        this.value = value;
        this.lazyConfig = lazyConfig;
    }

    public int readValue() {
        return value;
    }
}
