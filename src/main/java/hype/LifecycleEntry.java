package hype;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** A lifecycle owner as the composables hold it: its lifecycle, which observers are added to. */
public final class LifecycleEntry implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleEntry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
