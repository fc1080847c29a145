package hype;

import java.util.ArrayList;

// Keeps the widget views to refresh together.
public final class WidgetBinder {
    public final ArrayList<WidgetListener> widgets = new ArrayList<>();
}
