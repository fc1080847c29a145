package hype;

import java.util.HashSet;
import java.util.Set;

/** Collects what a component is registered under before it is built. */
public final class ComponentBuilder {
    public final Set interfaces = new HashSet();

    public ComponentBuilder(Class base) {
        this(ComponentKey.ofKey(base));
    }

    public ComponentBuilder(ComponentKey key) {
        NullChecks.checkNotNull(key, "Null interface");
        interfaces.add(key);
    }
}
