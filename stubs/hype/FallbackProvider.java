// Stand-in for Compose's small lambdas that hand back a value they hold: only the members the launcher calls.
package hype;

import kotlin.jvm.functions.Function0;

public final class FallbackProvider implements Function0 {
    public final Object value;
    public final byte id;

    public FallbackProvider(Object value, byte id) {
        this.value = value;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
