/*
 * Each run draws the title in the theme's title style, then builds a new ShortcutRenderer and
 * invokes it at once with a fresh scope and this composer. The fields keep the arguments the
 * screen was built with.
 */
package hype;

import kotlin.jvm.functions.Function2;


import java.util.Set;

/**
 * The dialog body of DeviceUtils.ViewModelScreen: the screen's title over its action picker
 * (ShortcutRenderer); the action picked is handed to onPicked and closes the dialog.
 */
public final class ViewModelScreenContent implements Function2<Object, Object, Object> {
    public final String label;
    public final Action2 onDismiss;
    public final boolean isEnabled;
    public final ContentBlock onPicked;
    public final Set uids;
    public final StructEvent events;
    public final StructEvent loading;
    public final ViewModelHolder model;

    public ViewModelScreenContent(String label, Action2 onDismiss, boolean isEnabled, ContentBlock onPicked,
            Set uids, StructEvent events, StructEvent loading, ViewModelHolder model) {
        this.label = label;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
        this.onPicked = onPicked;
        this.uids = uids;
        this.events = events;
        this.loading = loading;
        this.model = model;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ActionRequest cR = (ActionRequest) composer;
        // The title style comes from the composition-local TextStyles read through the composer;
        // the other arguments are zero, null or false.
        TextRenderer.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((TextStyles) cR.consume(TextStyleKeys.local)).titleStyle, cR, 0, 0, 131070);
        // Wraps onPicked so that any pick also calls onDismiss, whose result becomes the lambda's
        // result.
        ContentBlock pick = choice -> {
            onPicked.invoke(choice);
            return onDismiss.invoke();
        };
        // Both states and the ActionOwner are made again on each invocation, so the picker starts
        // from false and 0 every time this body runs.
        new ShortcutRenderer(isEnabled, pick, onDismiss, uids, StateFactory.mutableStateOf(false),
                StateFactory.mutableStateOf(0), new ActionOwner()).invoke(new ScopeHandle(), cR, 0);
        return kotlin.Unit.INSTANCE;
    }
}
