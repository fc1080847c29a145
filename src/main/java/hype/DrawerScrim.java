package hype;

import android.view.View;

/** The drawer's scrim (upstream's all-apps scrim view); contentView is null while the launcher shows none. */
public final class DrawerScrim {
    public View contentView;
}
