package hype;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Turns a state into a list that can be kept across recreation, and such a list back into a state. */
public final class StateSaver {
    public final Function2 save;
    public final Function1 restore;

    public StateSaver(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(Object scope, Object value) {
        return save.invoke(scope, value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
