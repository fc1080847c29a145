// Stand-in for Compose UI's TextInputSession (renamed into hype): the session its service holds as current, and where the focused rect goes.
package hype;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class CursorHost {
    public final Owner owner;
    public final Consumer<RectBounds> sink;

    public CursorHost(Owner owner, Consumer<RectBounds> sink) {
        this.owner = owner;
        this.sink = sink;
    }

    // The text input service: its current session.
    public static class Owner {
        public final AtomicReference<Object> ref = new AtomicReference<>();
    }
}
