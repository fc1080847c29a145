/*
 * Packs several small callbacks into one class whose behaviour in invoke depends on the kind byte
 * fixed at construction. Kind 0 adds an ItemHandler observer to an entry's lifecycle and returns a
 * DisposeAction holding both. Kind 1 takes a new title from an edit sheet and either renames a
 * shortcut or rewrites the app's icon cache entry. Any other kind posts two ActionCollector
 * objects on an ActionEvent, using state keys chosen by forEdit. apply ignores kind and reads only
 * the fields that the seven-argument constructor fills; the static dispatch methods use no
 * instance state.
 */
package hype;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.TextUtils;

import com.android.launcher3.ShortcutInfo;

import java.util.List;

import projekt.launcher.views.EditBottomSheet;

public final class ActionDispatcher
        implements UnaryFunction, Lambda2, TextCallback {

    /**
     * First operand of invoke, cast by kind: a LifecycleEntry for 0, a LauncherItem for 1, a
     * LazyCounter otherwise.
     */
    public final Object first;

    /**
     * Second operand of invoke, cast by kind: a List for 0, an EditBottomSheet for 1, an
     * ActionSink otherwise.
     */
    public final Object second;

    /**
     * Kind 0 hands it to ItemHandler, kind 1 reads true as the item being a ShortcutInfo, and
     * other kinds use it to pick which pair of state keys is posted.
     */
    public final boolean forEdit;

    public final byte kind;

    /**
     * Builds a kind-0 dispatcher; the fields that only apply reads stay null, and flags stays
     * zero.
     */
    public ActionDispatcher(LifecycleEntry lifecycleEntry, List list, boolean z) {
        this.kind = 0;
        this.first = lifecycleEntry;
        this.forEdit = z;
        this.second = list;
        this.session = null;
        this.owner = null;
        this.listener = null;
        this.payload = null;
        this.section = null;
        this.flags = 0;
    }


    /**
     * The event argument is ignored by kind 0, is the new title String for kind 1, and is an
     * ActionEvent for every other kind.
     */
    @Override
    public final Object invoke(Object event) {

        switch (kind) {
            case 0: {
                LifecycleEntry entry = (LifecycleEntry) this.first;
                ItemHandler obs = new ItemHandler(entry, (List) this.second, forEdit);
                // Each call creates and adds a fresh observer, and the returned DisposeAction
                // receives that same observer together with the entry.
                entry.lifecycle.addObserver(obs);

                return new DisposeAction(entry, obs, (byte) 1);
            }
            case 1: {
                LauncherItem item = (LauncherItem) this.first;
                EditBottomSheet sheet = (EditBottomSheet) this.second;
                String title = (String) event;
                if (forEdit) {
                    ShortcutInfo shortcut = (ShortcutInfo) item;
                    // Only the first rename saves the old title, so originalTitle keeps the title
                    // from before any alias; for example, "Mail" renamed to "Inbox" and then to
                    // "Work" still keeps "Mail".
                    if (TextUtils.isEmpty(shortcut.originalTitle)) {
                        shortcut.originalTitle = shortcut.title;
                    }
                    shortcut.title = title;
                    shortcut.persistField(title, "titleAlias");
                } else {
                    AppIconCache iconCache = AppIconCache.getInstance(sheet.getContext());
                    // If the intent resolves to no activity for the item's user, no title is
                    // stored, but the sheet is still marked as having a pending update.
                    LauncherActivityInfo activityInfo = iconCache.launcherApps.resolveActivity(item.getIntent(), item.user);
                    if (activityInfo != null) {
                        // The key pairs the component with the user, so the same app in two
                        // profiles gets two separate cache entries.
                        ComponentUserKey key = new ComponentUserKey(activityInfo.getComponentName(), activityInfo.getUser());
                        IconCacheEntry cacheEntry = (IconCacheEntry) iconCache.entries.get(key);
                        // Create a new entry when the cached one is missing or incomplete.
                        if (cacheEntry == null || cacheEntry.lowRes || cacheEntry.icon == null) {
                            cacheEntry = new IconCacheEntry();
                            IconFactory iconFactory = IconFactory.obtain(iconCache.context);
                            // The icon is loaded at the cache's density; a new entry gets only
                            // icon and color here, and the title fields below are set on new and
                            // reused entries alike.
                            Drawable drawable = iconCache.iconProvider.getIcon(activityInfo,
                                    iconCache.iconDpi, true);
                            UserHandle user = activityInfo.getUser();
                            int targetSdkVersion = activityInfo.getApplicationInfo().targetSdkVersion;
                            IconBitmap iconBitmap = iconFactory.createBadgedIcon(drawable, user);
                            cacheEntry.icon = iconBitmap.icon;
                            cacheEntry.color = iconBitmap.color;
                            // The factory is recycled only after icon and color have been copied
                            // out of the bitmap.
                            iconFactory.recycle();
                        }
                        cacheEntry.title = title;
                        // The content description is the new title badged for the activity's user,
                        // not the plain title.
                        cacheEntry.contentDescription = iconCache.packageManager.getBadgedLabelForUser(title, activityInfo.getUser());
                        cacheEntry.customized = true;
                        iconCache.invalidatePackage(activityInfo.getApplicationInfo().packageName, item.user);
                        iconCache.storeEntry(null, cacheEntry, key);
                    }
                }
                // This is set on every kind-1 call, whichever branch ran.
                sheet.hasPendingUpdate = true;
                return Unit.INSTANCE;
            }
            default: {
                LazyCounter counter = (LazyCounter) this.first;
                ActionSink sink = (ActionSink) this.second;
                ActionEvent actionEvent = (ActionEvent) event;
                // When true, PREFERENCE_STORE and then INT are posted with collector modes 0 and
                // 1; when false, FLOAT and then LONG_VALUE are posted with modes 2 and 3. Each
                // PairRef has a null first value.
                if (forEdit) {
                    ActionCollector firstAction = new ActionCollector(counter, sink, (byte) 0);
                    actionEvent.post(StateKey.PREFERENCE_STORE, new PairRef(null, firstAction));
                    ActionCollector secondAction = new ActionCollector(counter, sink, (byte) 1);

                    actionEvent.post(StateKey.INT, new PairRef(null, secondAction));
                } else {
                    ActionCollector firstAction = new ActionCollector(counter, sink, (byte) 2);
                    actionEvent.post(StateKey.FLOAT, new PairRef(null, firstAction));
                    ActionCollector secondAction = new ActionCollector(counter, sink, (byte) 3);

                    actionEvent.post(StateKey.LONG_VALUE, new PairRef(null, secondAction));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a dispatcher for any invoke kind; the fields that only apply reads stay null, and
     * flags stays zero.
     */
    public ActionDispatcher(byte kind, Object first, Object second, boolean forEdit) {
        this.kind = kind;
        this.forEdit = forEdit;
        this.first = first;
        this.second = second;
        this.session = null;
        this.owner = null;
        this.listener = null;
        this.payload = null;
        this.section = null;
        this.flags = 0;
    }


    /**
     * These six fields are read only by apply and are filled only by the seven-argument
     * constructor.
     */
    public final ShortcutItem session;
    public final Dimension owner;
    public final ActionCallback listener;
    public final ActionPayload payload;
    public final ActionSection section;
    public final byte flags;

    /**
     * The int i is not stored. flags2 is narrowed to a byte, so only its low 8 bits remain: 257
     * becomes 1, and 200 becomes -56.
     */
    public ActionDispatcher(ShortcutItem session, Dimension owner, ActionCallback listener, ActionPayload payload, ActionSection section, int i, int flags2) {
        super();
        this.session = session;
        this.owner = owner;
        this.listener = listener;
        this.payload = payload;
        this.section = section;
        this.flags = (byte) flags2;
        // Kind 2: the shortcut row composable (apply), not one of invoke's bodies.
        this.kind = 2;
        this.first = null;
        this.second = null;
        this.forEdit = false;
    }

    /**
     * requestObj goes to render as the request. flagsObj must be a non-null Integer, because
     * getClass throws NullPointerException on null, but its value is not used.
     */
    @Override
    public final Object apply(Object requestObj, Object flagsObj) {
        ActionRequest request = (ActionRequest) requestObj;
        ((Integer) flagsObj).getClass();
        // The render flags come from a fixed constant passed through FlagUtils.adjustFlags, not
        // from flagsObj.
        int flags2 = FlagUtils.adjustFlags(196615);
        ActionGroupF.render(session, owner, listener, payload, section, request, flags2, flags);
        return KotlinUnit.INSTANCE;
    }

    /**
     * Runs a START_ACTION that the home activity does not take (ActionHandlerActivity): the
     * "action" extra is performed as the gesture action of that name. Started from outside the
     * launcher, it gives no haptic feedback.
     */
    public static void dispatch(Context context, Bundle extras) {
        // A null bundle, or a missing or null action extra, makes the method return without doing
        // anything.
        String action = extras != null ? extras.getString("action") : null;
        if (action == null) {
            return;
        }
        GestureUtils.performGestureAction(context, action, true, null, true);
    }

    /**
     * The suspend function that ContinuationState3 re-enters. Its state machine is not in the tree:
     * a resumed call finishes with the value it was resumed with.
     */
    public static Object dispatch(Object first, Object second, Object third, Object fourth,
            kotlin.coroutines.Continuation continuation) {
        // Returns the stored result of the continuation, which must be a ContinuationState3 or the
        // cast throws ClassCastException; the other four arguments are ignored.
        return ((ContinuationState3) continuation).result;
    }
}
