/*
 * Builds one of two sorted drawer lists and hands it to a holder on the LoaderSource. The
 * constructor argument order picks the variant: (Application, LoaderSource, …) gives kind 1 and
 * (LoaderSource, Application, …) gives kind 0. invoke calls create to get a fresh instance with
 * the new continuation, then runs invokeSuspend on it at once. Kind 0 walks launcher activities
 * into ShortcutRequest entries and completes source.activities. Kind 1 queries CREATE_SHORTCUT
 * activities into ShortcutItem entries and completes source.shortcuts.
 */
package hype;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import com.android.launcher3.LauncherUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Drawer data loader; collects installed apps or shortcut activities
public final class AppListLoader extends BaseLambda implements Function2<Object, Object, Object> {

    // Loader variant: 0=AppList (LauncherActivityInfo), 1=ShortcutList (Intent queries)
    public final byte kind;

    // App context for PackageManager and LauncherApps API access
    public final Application application;

    // Output holder — populated with a ShortcutRequest or ShortcutItem list on completion
    public final LoaderSource source;

    /**
     * Application first selects the shortcut-activity variant (kind 1); swapping the first two
     * arguments silently selects the other variant.
     */
    public AppListLoader(Application application, LoaderSource source,
                         Continuation3 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.application = application;
        this.source = source;
    }

    /**
     * LoaderSource first selects the launcher-activity variant (kind 0).
     */
    public AppListLoader(LoaderSource source, Application application,
                         Continuation3 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.source = source;
        this.application = application;
    }

    /**
     * Keeps the variant by calling the constructor with the matching argument order; value is not
     * used.
     */
    @Override
    public final Continuation3 create(Continuation3 completion, Object value) {
        return switch (kind) {
            case 0 -> new AppListLoader(source, application, completion);
            default -> new AppListLoader(application, source, completion);
        };
    }

    /**
     * p2 must be a Continuation3. The whole load runs synchronously inside this call before
     * Unit.INSTANCE is returned, so both branches are identical.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        var completion = (Continuation3) p2;
        return switch (kind) {
            case 0 -> {
                ((AppListLoader) create(completion, p1)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> {
                ((AppListLoader) create(completion, p1)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable, including checked ones from PackageManager, is rethrown unchanged through
        // sneakyThrow. On failure the holder's complete is never reached.
        try {
            Context context = application;
            switch (kind) {
                case 0 -> {
                    // Checked before any query, so nothing is collected if this throws.
                    ResultChecks.throwOnFailure(result);
                    var apps = source.activities;
                    Iterable launcherActivities = LauncherUtilities.getActivitiesExcludingSelf(context);
                    // The size argument only presizes the list; it still grows as entries are
                    // added.
                    Collection entries = new ArrayList<>(CollectionsUtil.sizeOrDefault(launcherActivities, 10));
                    for (LauncherActivityInfo info : (Iterable<LauncherActivityInfo>) launcherActivities) {
                        ComponentName componentName = info.getComponentName();
                        String label = info.getLabel().toString();
                        // Density 0 asks LauncherActivityInfo for the icon at the default density.
                        Bitmap icon = IconsHandler.toBitmap(info.getIcon(0));
                        var iconHandle = new BitmapHandle(icon);
                        entries.add(new ShortcutRequest(componentName, label, iconHandle));
                    }
                    // sortedCopy returns a new list, which is what gets published; entries itself
                    // stays in iteration order.
                    List activities = CollectionsUtil.sortedCopy(entries, new SortKey((byte) 13));
                    apps.complete(null, activities);
                }
                default -> {
                    ResultChecks.throwOnFailure(result);
                    // With the DEFAULT category added, only activities whose CREATE_SHORTCUT
                    // filter also lists that category match.
                    var intent = new Intent("android.intent.action.CREATE_SHORTCUT");
                    intent.addCategory("android.intent.category.DEFAULT");
                    PackageManager pm = context.getPackageManager();
                    var apps = source.shortcuts;
                    // Flags 0 apply no extra match restrictions to the query.
                    List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
                    var otherApps = new ArrayList<ResolveInfo>();
                    for (ResolveInfo resolveInfo : resolveInfoList) {
                        // Activities whose package equals this fixed package name are left out
                        // before any label or icon is loaded.
                        if (!Closer.areEqual(resolveInfo.activityInfo.packageName, "com.example.home")) {
                            otherApps.add(resolveInfo);
                        }
                    }
                    Collection shortcuts = new ArrayList<>(CollectionsUtil.sizeOrDefault(otherApps, 10));
                    for (ResolveInfo resolveInfo : otherApps) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // The ComponentName is rebuilt from the package and class names of the
                        // resolved activity.
                        var componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                        String label = resolveInfo.activityInfo.loadLabel(pm).toString();
                        Bitmap icon = IconsHandler.toBitmap(resolveInfo.activityInfo.loadIcon(pm));
                        var iconHandle = new BitmapHandle(icon);
                        // getApplicationInfo throws NameNotFoundException if the package is gone
                        // by the time of this lookup. That aborts the whole list through the catch
                        // below, not just this entry.
                        String appLabel = pm.getApplicationLabel(
                                pm.getApplicationInfo(resolveInfo.activityInfo.packageName, 0)).toString();
                        // Unlike kind 0, each entry also carries its owning application's label
                        // next to the activity label.
                        shortcuts.add(new ShortcutItem(componentName, label, iconHandle, appLabel));
                    }
                    List sorted = CollectionsUtil.sortedCopy(shortcuts, new SortKey((byte) 14));
                    apps.complete(null, sorted);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
