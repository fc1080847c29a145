// Stand-in for Compose's ProvidableCompositionLocal (renamed into hype): a key whose default the composer reads when nothing is provided.
package hype;

import kotlin.jvm.functions.Function0;

public class LocalKey implements Function0<Object> {
    private final Function0<Object> defaultFactory;

    public LocalKey() {
        this(null);
    }

    public LocalKey(Function0<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public LocalValue provides(Object value) {
        return new LocalValue(this, value);
    }

    // The default value; null when the local has none.
    @Override
    public Object invoke() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    // provides under the name other callers use.
    public LocalValue provide(Object value) {
        return provides(value);
    }
}
