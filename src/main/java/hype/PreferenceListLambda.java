package hype;

import java.util.List;

/**
 * The list content of DeviceUtils.LocalePreferenceList: one row per preference.
 */
public final class PreferenceListLambda implements ContentBlock {
    public final List items;
    public final boolean userControls;
    public final Action2 onRowClick;
    public final ResultLauncher launcher;

    public PreferenceListLambda(List items, boolean userControls, Action2 onRowClick, ResultLauncher launcher) {
        this.items = items;
        this.userControls = userControls;
        this.onRowClick = onRowClick;
        this.launcher = launcher;
    }

    // The items of a lazy list; their bodies are not in the tree, so it adds none.
    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
