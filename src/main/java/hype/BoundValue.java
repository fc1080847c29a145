package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * The message a SessionProxy fills: a session's label, timing, flags and items (a protobuf
 * message). Setters change the message in place; the builder guards them.
 */
public final class BoundValue extends GeneratedMessageBase {
    private final List<ListItem> items = new ArrayList<>();
    private ListItem item;
    private String label = "";
    private boolean enabled;
    private boolean visible;
    private long duration;
    private long time;
    private long lastUpdate;
    private long offset;
    private int priority;
    // Read from a stored message; no setter is called in this tree.
    private long count;

    public long lastUpdate() {
        return lastUpdate;
    }

    public ListItem itemAt(int index) {
        return items.get(index);
    }

    // The current item; it is also added to the items, once.
    public void setItem(ListItem item) {
        this.item = item;
        if (item != null && !items.contains(item)) {
            items.add(item);
        }
    }

    public ListItem item() {
        return item;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    public String label() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long count() {
        return count;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<ListItem> items() {
        return items;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long offset() {
        return offset;
    }

    @Override
    public Object dynamicMethod(int method) {
        // 5 makes a builder, 4 a new message; the rest have nothing to do here.
        if (method == 5) {
            return new SessionProxy(this);
        }
        if (method == 4) {
            return new BoundValue();
        }
        return null;
    }
}
