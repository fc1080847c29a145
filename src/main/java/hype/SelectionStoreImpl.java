package hype;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The checked apps, kept as a list that a new selection replaces. */
public final class SelectionStoreImpl implements SelectionStore {
    public final AtomicReference current = new AtomicReference(new ArrayList());

    @Override
    public Boolean isChecked(ComponentName componentName) {
        return ((List) current.get()).contains(componentName);
    }
}
