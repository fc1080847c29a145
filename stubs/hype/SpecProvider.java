// Stand-in for Compose's DynamicProvidableCompositionLocal (renamed into hype): a composition local made with an equality policy; it has no default value.
package hype;

public class SpecProvider extends LocalKey {
    public final Object policy;
    public final byte id;

    public SpecProvider(Object policy, byte id) {
        this.policy = policy;
        this.id = id;
    }

    // "local provides value" under another name.
    public LocalValue create(Object value) {
        return provides(value);
    }
}
