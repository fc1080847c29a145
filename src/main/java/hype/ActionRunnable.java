/*
 * Runs one of fifteen unrelated launcher actions, picked by the byte taskId given at construction,
 * each casting the shared target object to the type its branch expects. Ids 0 to 14 have their own
 * branches, and any other id falls to the default branch, which treats the target as a
 * WorkspacePageIndicator. Id 13 goes through flushPending, which copies a marked batch under the
 * holder's lock and writes it after the lock is released. Id 4 fetches a font, builds a typeface
 * and metadata repo, and reports success or failure to the loader's listener before calling
 * finish. The caller must pair each id with a target of the matching type, or run() throws
 * ClassCastException.
 */
package hype;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import com.android.launcher3.DropTargetBar;
import com.android.launcher3.LauncherRootView;
import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.android.launcher3.pageindicators.WorkspacePageIndicator;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;

import projekt.launcher.appprediction.CustomAppPredictor;
import projekt.launcher.appprediction.LaunchedAppsLogger;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(), and with it the type the target must have.
     */
    public final byte taskId;

    /**
     * Shared by every branch and cast to a different type in each, so its runtime type must fit
     * the taskId.
     */
    public final Object target;

    public ActionRunnable(Object target, byte taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Clears pendingRef first, then takes the holder's monitor only long enough to copy the batch
     * and clear its mark, so other threads synchronizing on the holder are not held up by the
     * write.
     */
    private final void flushPending() {
        SessionHolder holder = (SessionHolder) target;
        holder.pendingRef.set(null);
        Map<String, String> drained = null;
        synchronized (holder) {
            // An unmarked batch is not copied, so a second run with no new marking writes nothing.
            if (holder.batchRef.isMarked()) {
                PendingBatch batch = holder.batchRef.getReference();
                drained = batch.copy();
                AtomicMarkableReference<PendingBatch> ref = holder.batchRef;
                // Keeps the same batch object and only clears the mark.
                ref.set(ref.getReference(), false);
            }
        }
        // The write runs outside the synchronized block, with the copy taken while the lock was
        // held.
        if (drained != null) {
            SessionState2 session = holder.session;
            session.kind.write(session.fileName, drained, holder.extras);
        }
    }

    @Override
    public final void run() {
        byte taskId = this.taskId;
        boolean reversed = false;
        switch (taskId) {
            case 0:
                LauncherActivityBase activity = (LauncherActivityBase) target;
                WallpaperComponentInfo wallpaperInfo = activity.launcherState;
                WindowManager windowManager = activity.getWindowManager();
                // When isAvailable() is false, nothing changes whatever the rotation.
                if (wallpaperInfo.isAvailable()) {
                    // Rotation 3 is Surface.ROTATION_270, so reversed becomes true only for that
                    // rotation and stays false for 0, 90 and 180 degrees.
                    if (windowManager.getDefaultDisplay().getRotation() == 3) {
                        reversed = true;
                    }
                    // The layout and binder are refreshed only when the flag flips, so running
                    // again at the same rotation does nothing.
                    if (wallpaperInfo.reversed != reversed) {
                        wallpaperInfo.reversed = reversed;
                        AppComponents widgetContext = (AppComponents) activity;
                        ((LauncherRootView) widgetContext.rootView).updateLayout();
                        widgetContext.binder.refresh();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CustomAppPredictor predictor = (CustomAppPredictor) target;
                AppPredictionState state = predictor.state;
                Context context = predictor.kind;
                // Throws NullPointerException when the predictor's state is null, before any work
                // is enqueued.
                state.getClass();
                WorkRequest request = new WorkBuilder(LaunchedAppsLogger.UpdatePredictionWorker.class).build();
                // Enqueues a one-off request for UpdatePredictionWorker under the fixed name
                // pred_manual_update with policy value 2.
                WorkScheduler.getInstance(context).enqueue("pred_manual_update", 2, request);
                AtomicBoolean atomicBoolean = AppPredictionState.flag;
                FailureChecks.ensureInitialized(context);
                return;
            case 2:
                DropTargetBar dropTargetBar = (DropTargetBar) target;
                AccelerateInterpolator interpolator = DropTargetBar.ACCELERATE_INTERPOLATOR;
                BarAnimator.animate(dropTargetBar);
                return;
            case 3:
                IconCacheHolder holder = (IconCacheHolder) target;
                Context context2 = holder.context;
                // Builds the icon state here, then hands it to the shared resource executor
                // wrapped in a ClockStateTask with id 7.
                ClockIconState clockIconState = ScaleUtils.createIcon(context2, LauncherModel.getInstance(context2).iconProvider, true);
                LauncherUtilities.sharedResourceCache.execute(new ClockStateTask(holder, clockIconState, (byte) 7));
                return;
            case 4:
                FontLoader loader = (FontLoader) target;
                // With no listener registered (PROTO_MAP null), the task returns before fetching
                // any fonts, and finish is not called.
                synchronized (loader.lock) {
                    if (loader.PROTO_MAP == null) {
                        return;
                    }
                }
                try {
                    FontInfo info = loader.fetchFonts();
                    int resultCode = info.statusCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero status, including 2, throws here, and the outer catch reports
                    // it to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo repo;
                    try {
                        Method method = ReflectionCache.method;
                        // Each beginSection is matched by an endSection on both the success and
                        // the throw paths, so the trace sections stay balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context kind = loader.kind;
                        FontInfo[] fonts = new FontInfo[]{info};
                        ScaleUtils typefaceImpl = TypefaceCompat.instance;
                        Trace.beginSection(TraceSections.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompat.instance.createFromFontInfo(kind, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer mappedFont = LauncherHelpers.mapContentUri(loader.kind, info.uri);
                        // A null mapped buffer or a null typeface are both reported as one
                        // failure.
                        if (mappedFont == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new MetadataRepo(typeface, FailureChecks.parse(mappedFont));
                        } catch (Throwable th2) {
                            Method method2 = ReflectionCache.method;
                            Trace.endSection();
                            throw th2;
                        }
                        Trace.endSection();
                    } catch (Throwable th3) {
                        Method method3 = ReflectionCache.method;
                        Trace.endSection();
                        throw th3;
                    }
                    Trace.endSection();
                    // The listener is read again under the lock. If it is null by now, the repo is
                    // dropped, but finish still runs.
                    synchronized (loader.lock) {
                        Conversions listener = loader.PROTO_MAP;
                        if (listener != null) {
                            listener.onLoaded(repo);
                        }
                    }
                    loader.finish();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        Conversions listener2 = loader.PROTO_MAP;
                        if (listener2 != null) {
                            listener2.onFailed(th);
                        }
                    }
                    loader.finish();
                }
                return;
            case 5:
                // Each run decrements pendingCount. Only when it reaches zero or below is the
                // background thread set to priority 10 (THREAD_PRIORITY_BACKGROUND). For example,
                // a count of 2 needs two runs before the priority changes.
                if (--((IconUpdater) target).pendingCount <= 0) {
                    android.os.Process.setThreadPriority(BackgroundLooper.thread.getThreadId(), 10);
                    return;
                }
                return;
            case 6:
                LauncherModel model = (LauncherModel) target;
                new AlphabeticIndexCompat(model.context);
                return;
            case 7:
                WidgetBinder widgetBinder = (WidgetBinder) target;
                AbstractCollection<WidgetListener> listeners = widgetBinder.widgets;
                if (!listeners.isEmpty()) {
                    // Iterates over an ArrayList copy, so a refresh() that adds or removes
                    // listeners does not change the collection being walked.
                    Iterator<WidgetListener> iterator = new ArrayList<>(listeners).iterator();
                    while (iterator.hasNext()) {
                        iterator.next().refresh();
                    }
                    return;
                }
                return;
            case 8:
                AppComponents bindingContext = (AppComponents) ((BindingBase) target);
                Subscription subscription = bindingContext.subscription;
                // Cancels once and then clears the field, so a second run finds null and does
                // nothing.
                if (subscription != null) {
                    subscription.cancel();
                    bindingContext.subscription = null;
                    return;
                }
                return;
            case 9:
                BackgroundLooper request2 = (BackgroundLooper) target;
                request2.setPriority(-1);
                return;
            case 10:
                ListenerSlot anchor = (ListenerSlot) target;
                // Unlike the other branches, this one tolerates a null target.
                if (anchor != null) {
                    anchor.setListener(null);
                    return;
                }
                return;
            case 11:
                PageIndicatorDots dots = (PageIndicatorDots) target;
                int progress = PageIndicatorDots.PROGRESS;
                // Moves the dots back to position 0.
                dots.setPosition(0.0f);
                return;
            case 12:
                LifecycleHolder holder2 = (LifecycleHolder) target;
                ViewModelHolder mRegistry = holder2.owner;
                // ON_PAUSE is sent only when BOOLEAN is 0, and paused is set before it is sent.
                if (holder2.BOOLEAN == 0) {
                    holder2.paused = true;
                    mRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                // ON_STOP is sent only when kind is 0 and paused is already true, so this branch
                // never sends a stop without a prior pause.
                if (holder2.kind == 0) {
                    if (holder2.paused) {
                        mRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                        holder2.stopped = true;
                        return;
                    }
                    return;
                }
                return;
            case 13:
                flushPending();
                return;
            case 14:
                MetadataRepo mainThreadHandler = (MetadataRepo) target;
                ((TaskQueue) mainThreadHandler.executor).post(new Dispatcher(mainThreadHandler, (byte) 19));
                return;
            default:
                WorkspacePageIndicator indicator = (WorkspacePageIndicator) target;
                int delay = WorkspacePageIndicator.MAP_VALUE;
                // With pendingScroll at 0, nothing happens. Otherwise it is cleared and the scroll
                // property is animated to 0.
                if (indicator.pendingScroll != 0) {
                    indicator.pendingScroll = 0;
                    ObjectAnimator anim = ObjectAnimator.ofInt(indicator, WorkspacePageIndicator.SCROLL_PROPERTY, 0);
                    indicator.startAnimation(anim, 0);
                    return;
                }
                return;
        }
    }
}
