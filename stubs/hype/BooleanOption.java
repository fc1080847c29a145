// Stand-in for a Compose lambda that hands back a Boolean it holds: only the members the launcher calls.
package hype;

import kotlin.jvm.functions.Function0;

public final class BooleanOption implements Function0 {
    public final Boolean value;
    public final byte id;

    public BooleanOption(Boolean value, byte id) {
        this.value = value;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
