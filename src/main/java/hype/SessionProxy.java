/*
 * Wraps a bound value and exposes its fields through getters and setters. Each method casts the
 * inherited target to BoundValue and forwards to it. Setters call checkThread before writing, but
 * getters read without that check.
 */
package hype;

import java.util.Collections;

import java.util.List;

public final class SessionProxy extends BaseController {
    public final long getLastUpdate() {
        return ((BoundValue) target).lastUpdate();
    }

    public final ListItem getItemAt(int i) {
        return ((BoundValue) target).itemAt(i);
    }

    /**
     * The listener's callback is cast to ListItem and stored through the same setItem call that
     * setItem uses.
     */
    public final void setAdapterListener(ItemListener listener) {
        checkThread();
        ((BoundValue) target).setItem((ListItem)listener.getCallback());
    }

    public final void setLabel(String s) {
        checkThread();
        ((BoundValue) target).setLabel(s);
    }

    public final String getLabel() {
        return ((BoundValue) target).label();
    }

    public final boolean isEnabled() {
        return ((BoundValue) target).isEnabled();
    }

    public final void setDuration(long l) {
        checkThread();
        ((BoundValue) target).setDuration(l);
    }

    public final boolean isVisible() {
        return ((BoundValue) target).isVisible();
    }

    public final long getCount() {
        return ((BoundValue) target).count();
    }

    public final void setStartTime(long l) {
        checkThread();
        ((BoundValue) target).setTime(l);
    }

    public final List getItems() {
        // Callers get a read-only view, so writes through it throw UnsupportedOperationException.
        return Collections.unmodifiableList(((BoundValue) target).items());
    }

    public final void setPriority(int i) {
        checkThread();
        ((BoundValue) target).setPriority(i);
    }

    public final long getOffset() {
        return ((BoundValue) target).offset();
    }

    public final void setItem(ListItem item) {
        checkThread();
        ((BoundValue) target).setItem(item);
    }

    public SessionProxy(GeneratedMessageBase message) {
        super(message);
    }
}
