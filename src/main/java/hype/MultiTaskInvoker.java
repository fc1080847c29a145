/*
 * Runs one of five unrelated actions chosen by the mode byte, each casting the receiver and
 * payload to the types that mode expects. Mode 0 passes the index to a callback and records its
 * answer, mode 1 fills a row with app icon previews, mode 2 feeds consecutive indices to a
 * consumer, and mode 3 inserts a collection into a list. Any other mode runs a database update
 * keyed by the payload id and the index. Every throwable is rethrown unchanged.
 */
package hype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;

import java.util.Collection;
import java.util.List;

import projekt.launcher.R;

public final class MultiTaskInvoker implements Invokable {
    public final byte mode;
    public final int index;
    public final Object payload;

    public MultiTaskInvoker(int index, Object payload, byte mode) {
        this.mode = mode;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            switch (mode) {
                case 0: {
                    Continuation2 k = (Continuation2) payload;
                    Callback cb = (Callback) receiver;
                    // The callback's boolean is stored on the continuation before it is returned
                    // boxed, so both the caller and the continuation see the same answer.
                    boolean result = cb.onCallback(index);
                    k.kind = result;
                    return result;
                }
                case 1: {
                    ValueHolder3 slot = (ValueHolder3) payload;
                    LinearLayout container = (LinearLayout) receiver;
                    Context ctx = container.getContext();
                    List items = (List) slot.getValue();
                    ThemeManager tm = ThemeManager.current();
                    // Without a theme manager, its activity or a resolved style, nothing is laid
                    // out and Unit is returned.
                    if (tm == null) {
                        return Unit.UNSAFE;
                    }
                    BaseLauncherActivity app = tm.activity;
                    if (app == null) {
                        return Unit.UNSAFE;
                    }
                    WallpaperCallback provider = tm.getLayoutProvider();
                    WallpaperComponentInfo style = provider.resolve(ctx);
                    if (style == null) {
                        return Unit.UNSAFE;
                    }
                    int iconSize = style.width;
                    int borderRadius = style.height;
                    // Each icon cell is the style height plus the style width on both sides, and
                    // is used below as the cell width; e.g. width 8 and height 48 give 64 pixels.
                    int maxHeight = borderRadius + 2 * iconSize;
                    int rowHeight;
                    // Preset 1 takes the style's alternate height for the row; every other preset
                    // uses the cell width, which makes the cells square.
                    switch (ModeMaps.UNSAFE[DeviceAdminState.LONG_VALUE(index)]) {
                        case 1:
                            rowHeight = style.altHeight;
                            break;
                        default:
                            rowHeight = maxHeight;
                            break;
                    }
                    LayoutInflater inflater = LayoutInflater.from(app);
                    // Before the parent is measured this width is 0, so the first overflow check
                    // below returns at once.
                    int containerWidth = ((View) container.getParent()).getMeasuredWidth();
                    int childCount = items.size();
                    for (int i = 0; i < childCount; i++) {
                        int columnCount = i + 1;
                        // Leaves the whole invoke, not just the loop, once the next cell would
                        // overflow; with 64-pixel cells and a 300-pixel parent, i=4 needs 320 and
                        // returns after four icons.
                        if (maxHeight * columnCount > containerWidth) {
                            return Unit.UNSAFE;
                        }
                        BubbleTextView view = (BubbleTextView) inflater.inflate(
                                R.layout.icon_preview_icon, container, false);
                        view.setGravity(17);
                        view.setPadding(
                                view.getPaddingLeft(),
                                iconSize,
                                view.getPaddingRight(),
                                view.getPaddingBottom());
                        view.setLayoutParams(new LinearLayout.LayoutParams(maxHeight, rowHeight));
                        view.setAlpha(0f);
                        view.applyFromApplicationInfo((AppInfo) items.get(i));
                        int preset = DeviceAdminState.LONG_VALUE(index);
                        // The preset picks the tag's container marker or a text style; any other
                        // value reaches the unreachable handler and returns null.
                        switch (preset) {
                            case 0:
                                LauncherItem info = (LauncherItem) view.getTag();
                                if (info != null) {
                                    info.container = -100L;
                                }
                                ProfileInstaller.applyFolderLabelStyle(view, true);
                                break;
                            case 1:
                                LauncherItem info2 = (LauncherItem) view.getTag();
                                if (info2 != null) {
                                    info2.container = -101L;
                                }
                                ProfileInstaller.applyFolderLabelStyle(view, true);
                                break;
                            case 2:
                                view.textStyled = true;
                                ProfileInstaller.applyIconTextStyle(view);
                                break;
                            case 3:
                                view.inFolder = true;
                                ProfileInstaller.applyFolderLabelStyle(view, true);
                                break;
                            default:
                                DeviceAdminLauncher.unreachable();
                                return null;
                        }
                        // An empty container takes the first icon at once, fading it in over 250
                        // ms from the transparent start set above.
                        if (container.getChildCount() <= 0) {
                            container.addView(view);
                            view.animate().alpha(1f).setDuration(250L).start();
                            continue;
                        }
                        // Otherwise the old child at this position fades out over 250 ms and the
                        // swap task runs at the end of that animation. When no child exists there
                        // yet, as for i=1 after the first icon was just added to an empty row, the
                        // task runs immediately.
                        SwitchTask2 launcher = new SwitchTask2(container, view, (byte) 0);
                        View existing = container.getChildAt(i);
                        if (existing != null) {
                            existing.animate().alpha(0f).setDuration(250L)
                                    .withEndAction(new RemoveAfterAnimation(container, existing, launcher, (byte) 3))
                                    .start();
                        } else {
                            launcher.execute();
                        }
                    }
                    return Unit.UNSAFE;
                }
                case 2: {
                    StepContext ctx = (StepContext) payload;
                    IntConsumer callback = (IntConsumer) receiver;
                    LayoutStepHelper outer = ctx.helper;
                    SnapshotFrame prev = SnapshotScope.current();
                    ReadObserver current = prev != null ? prev.getReadObserver() : null;
                    // Opens a frame from the current snapshot and restores the previous state with
                    // its read observer before any index is delivered.
                    SnapshotFrame frame = SnapshotScope.enter(prev);
                    SnapshotScope.restore(prev, frame, current);
                    outer.getClass();
                    int total = callback.limit;
                    int limit = 2;
                    // A limit of -1 falls back to two calls; e.g. index 5 with limit -1 yields
                    // accept(5) then accept(6).
                    if (total != -1) {
                        limit = total;
                    }
                    for (int i = 0; i < limit; i++) {
                        callback.accept(index + i);
                    }
                    return Unit.UNSAFE;
                }
                case 3: {
                    List list = (List) receiver;
                    Collection<Object> extra = (Collection) payload;
                    // Inserts at index, shifting later elements; addAll reports whether the list
                    // changed and throws for an index outside 0..size.
                    return list.addAll(index, extra);
                }
                default: {
                    String id = (String) payload;
                    Session session = (Session) receiver;
                    // Sets the override to Long.MAX_VALUE only for the row whose id and override
                    // generation both match; a row with another generation is left alone.
                    String sql = "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
                    PreparedQuery stmt = session.prepare(sql);
                    try {
                        stmt.bindString(1, id);
                        stmt.bindLong(2, index);
                        stmt.executeUpdate();
                    } finally {
                        // Closing here runs even when binding or the update throws.
                        stmt.close();
                    }
                    return Unit.UNSAFE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same fields as the first constructor, with the payload taken before the index.
     */
    public MultiTaskInvoker(Object payload, int index, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.index = index;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
