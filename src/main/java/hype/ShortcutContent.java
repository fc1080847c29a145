/*
 * Builds the action picker in three sections, in one composition pass. The first section is a lazy
 * list of every launcher activity, sorted; tapping a row sends custom_app; plus the package name
 * to onPicked. The second section lists each activity that answers ACTION_CREATE_SHORTCUT. Tapping
 * one of these rows launches it through a result dispatcher, and a returned shortcut intent is
 * sent as custom_shortcut; plus its URI. The third section hands onPicked, onDismiss, excluded,
 * the group mode and the rows to DeviceUtils.ShortcutActionPicker.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import com.android.launcher3.PlatformUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The action picker's tabbed pages: the apps (a tap picks custom_app;<package>), the shortcuts (the
 * apps' ACTION_CREATE_SHORTCUT activities, ComposableContent's rows: a tap starts the activity for
 * its result, and the shortcut it returns is picked as custom_shortcut;<intent uri>), then the picker
 * of the actions.
 */
public final class ShortcutContent implements Function2 {
    public final ActionOwner owner;
    public final ContentBlock onPicked;
    public final Action2 onDismiss;
    public final Set excluded;
    public final ValueHolder3 groupMode;
    public final ValueHolder3 rows;

    public ShortcutContent(ActionOwner owner, ContentBlock onPicked, Action2 onDismiss, Set excluded,
            ValueHolder3 groupMode, ValueHolder3 rows) {
        this.owner = owner;
        this.onPicked = onPicked;
        this.onDismiss = onDismiss;
        this.excluded = excluded;
        this.groupMode = groupMode;
        this.rows = rows;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ActionRequest request = (ActionRequest) composer;
        // The composer argument is the ActionRequest, and the Android context is read from its
        // composition locals.
        Context context = (Context) request.consume(AndroidLocals.context);
        List<LauncherActivityInfo> apps = PlatformUtilities.getAllLauncherActivities(context);
        // Sorts in place, so item index i in the list below is the i-th app in sorted order.
        apps.sort(new ComparatorHolder((byte) 19));
        ComposeRenderer.render(null, null, null, null, null, null, false, null, scope -> {
            ((LazyItemsScope) scope).items(apps.size(), null, null, (itemScope, index, itemComposer, itemChanged) -> {
                LauncherActivityInfo app = apps.get((Integer) index);
                DeviceUtils.SettingsItemRow(app.getLabel().toString(), false, new Action2() {
                    @Override
                    public Object invoke() {
                        // Only the package name is stored, so two activities of one package
                        // produce the same choice string.
                        return onPicked.invoke("custom_app;" + app.getComponentName().getPackageName());
                    }
                }, (ActionRequest) itemComposer, 0);
                return UnitValue.INSTANCE;
            });
            return UnitValue.INSTANCE;
        }, request, 0, 511);

        PackageManager pm = context.getPackageManager();
        List shortcuts = new ArrayList();
        // Queries with flags 0 and pairs each match's label with a ServiceMarker holding that
        // activity's component. Each pair becomes one shortcut row.
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_CREATE_SHORTCUT), 0)) {
            shortcuts.add(new KotlinPair(info.loadLabel(pm).toString(),
                    new ServiceMarker(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))));
        }
        // The shortcut returned, with its name (which the gesture's title shows); a cancelled one picks nothing.
        ResultLauncher launcher = ComposerOps.createDispatcher(new ResultContract((byte) 2), result -> {
            if (result == null) {
                return UnitValue.INSTANCE;
            }
            // A result without EXTRA_SHORTCUT_INTENT also produces no pick.
            Intent shortcut = ((Intent) result).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            if (shortcut == null) {
                return UnitValue.INSTANCE;
            }
            // toUri(0) encodes the intent's extras, so copying the name into the shortcut intent
            // carries it inside the stored string.
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, ((Intent) result).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
            return onPicked.invoke("custom_shortcut;" + shortcut.toUri(0));
        }, request, 0);
        // A long press shows the row's title.
        ComposableContent shortcutRows = new ComposableContent(shortcuts, context,
                title -> {
                    Toast.makeText(context, (String) title, Toast.LENGTH_SHORT).show();
                    return UnitValue.INSTANCE;
                },
                (intent, title) -> {
                    // A row tap starts the chosen activity through the dispatcher above, and its
                    // answer comes back in that callback.
                    launcher.launch(intent);
                    return UnitValue.INSTANCE;
                }, new StateHolder());
        ComposeRenderer.render(null, null, null, null, null, null, false, null, scope -> {
            ((LazyItemsScope) scope).items(shortcuts.size(), null, null, shortcutRows);
            return UnitValue.INSTANCE;
        }, request, 0, 511);

        // groupMode is read at composition time. The number 24576 is forwarded unchanged as the
        // changed flags.
        DeviceUtils.ShortcutActionPicker(onPicked, onDismiss, excluded, (Boolean) groupMode.getValue(),
                new RememberedFactory(rows, (byte) 5), request, 24576);
        return UnitValue.INSTANCE;
    }
}
