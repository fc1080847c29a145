// Stand-in for Compose's ProvidedValue (renamed into hype): a local and the value provided for it.
package hype;

public final class LocalValue {
    public final LocalKey key;
    public final Object value;

    public LocalValue(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
