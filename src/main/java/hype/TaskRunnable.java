/*
 * Runs deferred work. Each instance pairs a target object with a type code, and run casts the
 * target to the class that code expects and performs one action on it, so one Runnable class can
 * be posted to handlers, choreographers and executors for many unrelated jobs. The actions include
 * recreating an activity, stepping spring motions frame by frame, syncing app locales, reporting
 * content capture changes, flushing queues, draining shell runners, applying queued keyboard
 * requests and refreshing toolbar menu items. The instance keeps no state beyond its two final
 * fields; whatever it changes lives on the target. A target of the wrong class for its code throws
 * ClassCastException only when run is called.
 */
package hype;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.SystemClock;
import android.os.Trace;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.launcher3.DeleteDropTarget;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.folder.Folder;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import projekt.launcher.R;

/* Runs one of several deferred actions on its target, selected by taskType. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the action in run. Codes 0 through 28 each have their own case, and every other
     * value, negatives included, goes to the toolbar menu case.
     */
    public final byte taskType;
    /**
     * The object acted on. The class it must have depends on taskType, and it is cast only inside
     * run, not at construction.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched target and code shows up only when run
     * executes.
     */
    public TaskRunnable(Object obj, byte b) {
        this.taskType = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns on its own, so no case falls through into the next one.
        switch (this.taskType) {
            case 0:
                ((ViewRefresher) this.target).refresh();
                return;
            case 1:
                Activity activity = (Activity) this.target;
                // A finishing activity is skipped entirely: neither recreate nor the reflective
                // path runs.
                if (activity.isFinishing()) {
                    return;
                }
                Handler mainHandler = RecreateCache.mainHandler;
                Method relaunchMethod = RecreateCache.relaunchMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate is used directly, and none of the cached
                // reflective members are read.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // Below API 28 the activity is relaunched through reflection where the needed members were found
                if ((sdkInt != 26 && sdkInt != 27 || relaunchMethod != null)
                        && (RecreateCache.stopActivityMethod != null || RecreateCache.stopActivityLegacyMethod != null)) {
                    try {
                        // The activity's token and its thread object are read through cached
                        // reflective fields. The relaunch path needs both to be non-null;
                        // otherwise control drops to the plain recreate below.
                        Object token = RecreateCache.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = RecreateCache.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The callbacks are registered before the relaunch starts so they
                                // can see the lifecycle events it causes. The two posted tasks run
                                // on the main handler only after this method returns: the first
                                // carries the callbacks and the token, the second the application
                                // and the callbacks.
                                RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                mainHandler.post(new DualArgRunnable(callbacks, token, (byte) 1));
                                boolean relaunch = sdkInt == 26 || sdkInt == 27;
                                try {
                                    if (relaunch) {
                                        Boolean no = Boolean.FALSE;
                                        // On API 26 and 27 the relaunch method gets the token plus
                                        // eight more arguments, and the Boolean ones are all
                                        // false. The condition above guarantees the method was
                                        // found on these versions.
                                        relaunchMethod.invoke(activityThread,
                                                new Object[]{token, null, null, 0, no, null, null, no, no});
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posting from finally queues the follow-up task even when the
                                    // relaunch call throws.
                                    mainHandler.post(new DualArgTask(application, callbacks, (byte) 2));
                                }
                                return;
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
                // Reached when the reflective members are missing, a field read returns null, or
                // anything in the reflective path throws.
                activity.recreate();
                return;
            case 2:
                SemanticsTracker semanticsTracker = (SemanticsTracker) this.target;
                // Each trace section is closed in finally, so begin and end stay paired even if
                // the wrapped call throws.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsTracker.view.setLayoutPending(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsTracker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only after both steps complete. An exception in either step
                // leaves it set.
                semanticsTracker.needsSemanticsUpdate = false;
                return;
            case 3:
                final ContentCaptureTracker contentCaptureTracker = (ContentCaptureTracker) this.target;
                // Nothing is scanned or sent unless changes are pending.
                if (contentCaptureTracker.hasPendingChanges()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        contentCaptureTracker.view.setLayoutPending(true);
                        ChangeSet changeSet = contentCaptureTracker.changes;
                        int[] ids = changeSet.ids;
                        long[] controlBytes = changeSet.controlBytes;
                        // lastGroup is the length minus two, so the final element of controlBytes
                        // is never scanned as a group, and an array with fewer than two elements
                        // skips the scan.
                        int lastGroup = controlBytes.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = controlBytes[group];
                                // Skip groups whose slots are all empty or deleted
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Gives 8 for each group before lastGroup and 7 for lastGroup
                                    // itself. With lastGroup 1, group 0 gives ~(-1) >>> 31 = 0, so
                                    // 8 slots, and group 1 gives ~0 >>> 31 = 1, so 7 slots.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte under 128 has its high bit clear, and only
                                        // those slots are read as ids. Shifting the word right by
                                        // 8 after each slot brings the next control byte into the
                                        // low position.
                                        if ((word & 255) < 128) {
                                            // The slot index is the group times 8 plus the slot,
                                            // so group 2, slot 3 reads ids[19].
                                            int id = ids[(group << 3) + slot];
                                            // Each id missing from the known set gets one appear
                                            // event, stamped with the tracker's timestamp, and one
                                            // scheduler call. Ids already known produce nothing.
                                            if (!contentCaptureTracker.getKnownIds().contains(id)) {
                                                contentCaptureTracker.pendingEvents.add(new AppearEvent(id, contentCaptureTracker.timestamp, 2, null));
                                                contentCaptureTracker.scheduler.schedule(UnitValue.VALUE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // A group scanned with fewer than 8 slots is the final one, so
                                    // the scan ends here.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Events are sent only after the scan has queued them, using the
                            // current snapshot's nodes and the pending timestamp.
                            contentCaptureTracker.sendEvents(contentCaptureTracker.view.snapshot.getNodes(), contentCaptureTracker.pendingTimestamp);
                        } finally {
                            Trace.endSection();
                        }
                        // Known ids are replaced only after sending, so the next run compares
                        // against what was just reported. Pending changes and the work flag are
                        // cleared afterwards.
                        contentCaptureTracker.updateKnownIds(contentCaptureTracker.getKnownIds());
                        contentCaptureTracker.clearPending();
                        contentCaptureTracker.hasPendingWork = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 4:
                ActionMode actionMode = ((ActionModeCallback) this.target).actionMode;
                // With no action mode active there is nothing to finish.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 5:
                MotionScheduler utd = (MotionScheduler) this.target;
                // The motion list and the delay table come from the scheduler held by the target's
                // frame host, not from the target itself.
                MotionScheduler dual = (MotionScheduler) utd.frameHost.target;
                // uptimeMillis stamps each item's lastFrameTime. frameUptimeMillis, read just
                // after it, is the time that delay entries are compared against.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList<MotionItem> motions = dual.motions;
                long frameUptimeMillis = SystemClock.uptimeMillis();
                // The size is read again on each pass. Settled items are set to null rather than
                // removed, so indices stay stable while the loop runs.
                for (int index = 0; index < motions.size(); index++) {
                    MotionItem motionItem = (MotionItem) motions.get(index);
                    if (motionItem != null) {
                        MenuItemCache menuItemCache = dual.timestamps;
                        Long delayUntil = (Long) menuItemCache.get(motionItem);
                        // An item is stepped only when it has no delay entry or its delay time has
                        // passed. An entry that has passed is removed before stepping.
                        if (delayUntil == null || delayUntil.longValue() < frameUptimeMillis) {
                            if (delayUntil != null) {
                                menuItemCache.remove(motionItem);
                            }
                            long lastFrameTime = motionItem.lastFrameTime;
                            // A zero lastFrameTime marks an item's first frame. The time is
                            // recorded and the current position reported without stepping the
                            // spring.
                            if (lastFrameTime == 0) {
                                motionItem.lastFrameTime = uptimeMillis;
                                motionItem.onStart(motionItem.position);
                            } else {
                                motionItem.lastFrameTime = uptimeMillis;
                                float durationScale = MotionScheduler.instance().durationScale;
                                // Elapsed time is divided by the duration scale, so 16 ms at scale
                                // 0.5 becomes a 32 ms step. A scale of zero uses Integer.MAX_VALUE
                                // as the step instead of dividing.
                                long deltaTime = durationScale == 0.0f ? Integer.MAX_VALUE
                                        : (long) ((uptimeMillis - lastFrameTime) / durationScale);
                                boolean settled = false;
                                // When isSpring is set, the item jumps straight to its target,
                                // adopting any pending new target first, and counts as settled
                                // with zero velocity.
                                if (motionItem.isSpring) {
                                    // Float.MAX_VALUE in springTarget means no retarget is
                                    // pending; it is written back once the new target is taken.
                                    if (motionItem.springTarget != Float.MAX_VALUE) {
                                        motionItem.spring.targetValue = motionItem.springTarget;
                                        motionItem.springTarget = Float.MAX_VALUE;
                                    }
                                    motionItem.position = (float) motionItem.spring.targetValue;
                                    motionItem.velocity = 0.0f;
                                    motionItem.isSpring = false;
                                    settled = true;
                                } else {
                                    Spring spring = motionItem.spring;
                                    float position = motionItem.position;
                                    float velocity = motionItem.velocity;
                                    if (motionItem.springTarget != Float.MAX_VALUE) {
                                        // Advance half a frame toward the old target, then the rest toward the new one
                                        long halfDelta = deltaTime / 2;
                                        // Integer division splits an odd delta unevenly: 17 ms
                                        // becomes two 8 ms steps.
                                        SpringState state = spring.step(position, velocity, halfDelta);
                                        Spring retargeted = motionItem.spring;
                                        retargeted.targetValue = motionItem.springTarget;
                                        motionItem.springTarget = Float.MAX_VALUE;
                                        SpringState state2 = retargeted.step(state.position, state.velocity, halfDelta);
                                        motionItem.position = state2.position;
                                        motionItem.velocity = state2.velocity;
                                    } else {
                                        SpringState state3 = spring.step(position, velocity, deltaTime);
                                        motionItem.position = state3.position;
                                        motionItem.velocity = state3.velocity;
                                    }
                                    // The position is clamped to minValue and maxValue after
                                    // stepping, and clamped again below for both branches.
                                    motionItem.position = Math.max(motionItem.position, motionItem.minValue);
                                    motionItem.position = Math.min(motionItem.position, motionItem.maxValue);
                                    float currentVelocity = motionItem.velocity;
                                    Spring spring2 = motionItem.spring;
                                    // Rest needs both conditions: speed under restVelocity and
                                    // distance to the target under restDisplacement. The item then
                                    // snaps exactly onto the target.
                                    if (Math.abs(currentVelocity) < spring2.restVelocity && Math.abs(motionItem.position - ((float) spring2.targetValue)) < spring2.restDisplacement) {
                                        motionItem.position = (float) motionItem.spring.targetValue;
                                        motionItem.velocity = 0.0f;
                                        settled = true;
                                    }
                                }
                                motionItem.position = Math.min(motionItem.position, motionItem.maxValue);
                                motionItem.position = Math.max(motionItem.position, motionItem.minValue);
                                // Every stepped frame reports the clamped position through
                                // onStart, the same call used on the first frame.
                                motionItem.onStart(motionItem.position);
                                if (settled) {
                                    ArrayList<PendingView> pendingViews = motionItem.pendingViews;
                                    motionItem.dirty = false;
                                    // The item is dropped from the shared instance's delay table,
                                    // and its slot in that instance's list is set to null rather
                                    // than removed mid-iteration. Setting the slot marks that
                                    // instance dirty.
                                    MotionScheduler instance = MotionScheduler.instance();
                                    instance.timestamps.remove(motionItem);
                                    ArrayList<MotionItem> activeMotions = instance.motions;
                                    int indexOf = activeMotions.indexOf(motionItem);
                                    if (indexOf >= 0) {
                                        activeMotions.set(indexOf, null);
                                        instance.dirty = true;
                                    }
                                    // Resetting lastFrameTime to 0 sends a restarted item down the
                                    // first-frame path again.
                                    motionItem.lastFrameTime = 0L;
                                    motionItem.queued = false;
                                    // Each non-null pending view deletes its position from the
                                    // owner's pendingRemovals and invalidates that owner so it
                                    // redraws.
                                    for (int viewIndex = 0; viewIndex < pendingViews.size(); viewIndex++) {
                                        if (pendingViews.get(viewIndex) != null) {
                                            PendingView pendingView = (PendingView) pendingViews.get(viewIndex);
                                            AllAppsContainerView allAppsContainerView = pendingView.owner.view;
                                            int viewPosition = pendingView.position;
                                            allAppsContainerView.pendingRemovals.delete(viewPosition);
                                            allAppsContainerView.invalidate();
                                        }
                                    }
                                    // Null entries are removed walking backwards, so a removal
                                    // never shifts an index that is still to be checked.
                                    for (int removeIndex = pendingViews.size() - 1; removeIndex >= 0; removeIndex--) {
                                        if (pendingViews.get(removeIndex) == null) {
                                            pendingViews.remove(removeIndex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Nulled slots are compacted only when the scheduler was marked dirty. When the
                // list ends up empty, the pool is flushed on API 33 and above.
                if (dual.dirty) {
                    for (int removeIndex = motions.size() - 1; removeIndex >= 0; removeIndex--) {
                        if (motions.get(removeIndex) == null) {
                            motions.remove(removeIndex);
                        }
                    }
                    if (motions.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        dual.pool.flush();
                    }
                    dual.dirty = false;
                }
                // Another frame callback is posted only while motions remain, so the frame loop
                // stops once the list is empty.
                if (motions.size() > 0) {
                    ((Choreographer) dual.choreo.choreographer).postFrameCallback(new FrameCallbackTask(dual.task));
                    return;
                }
                return;
            case 6:
                Context context = (Context) this.target;
                int sdkVersion = Build.VERSION.SDK_INT;
                // On API 33+ the app locales are handed to the system locale service once
                if (sdkVersion >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is the enabled state. Enabling the component at the end of this block
                    // records that the sync happened, so later runs skip the block.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleHolder localeHolder;
                        if (sdkVersion >= 33) {
                            Object localeManager = null;
                            SetOfRefs setOfRefs = AppLocaleState.managers;
                            // The first live state with a non-null context supplies the locale
                            // service. Cleared references and states without a context are
                            // skipped.
                            RefCursor it = new WeakIterator(setOfRefs);
                            while (it.hasNext()) {
                                AppLocaleState appLocaleState = (AppLocaleState) ((WeakReference) it.next()).get();
                                if (appLocaleState == null) {
                                    continue;
                                }
                                Context hostContext = ((HostContext) appLocaleState).context;
                                if (hostContext != null) {
                                    localeManager = hostContext.getSystemService("locale");
                                    break;
                                }
                            }
                            if (localeManager != null) {
                                LocaleList locales = LocaleApi.getLocales(localeManager);
                                localeHolder = new LocaleHolder(new LocaleListWrapper(locales));
                            } else {
                                localeHolder = LocaleHolder.EMPTY;
                            }
                        } else {
                            localeHolder = AppLocaleState.appLocales;
                            if (localeHolder == null) {
                                localeHolder = LocaleHolder.EMPTY;
                            }
                        }
                        // The stored app locale tag is written to the system only when the locales
                        // read from the system are empty, so locales already set there are not
                        // overwritten.
                        if (localeHolder.locales.isEmpty()) {
                            String appLocaleTag = LocaleUtils.getAppLocaleTag(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleApi.setLocales(systemService, LocaleParser.parse(appLocaleTag));
                            }
                        }
                        // The final argument 1 asks the package manager not to kill the app for
                        // this change.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every run, including below API 33 and when the component was already
                // enabled.
                AppLocaleState.localesSynced = true;
                return;
            case 7:
                OverviewController controller = (OverviewController) this.target;
                // A refresh happens only if the controller was marked dirty.
                if (controller.dirty) {
                    controller.refresh(false);
                    return;
                }
                return;
            case 8:
                DragController controller2 = (DragController) this.target;
                AppComponents components = controller2.dragTarget;
                if (components != null) {
                    DragState dragState = components.bindingState;
                    // The drag state is reset only when drags are active. The drag listener is
                    // removed from the root view whenever a drag target exists.
                    if (dragState.activeDrags != 0) {
                        dragState.activeDrags = 0;
                        dragState.resetDrag();
                    }
                    controller2.dragTarget.rootView.setOnDragListener(null);
                    return;
                }
                return;
            case 9:
                ((FlushTask) this.target).flush();
                return;
            case 10:
                GroupOwner groupOwner = ((OwnerHolder) this.target).owner;
                ActionGroup actionGroup = groupOwner.group;
                // The group is created lazily and stored on the owner, so later runs start the
                // same group.
                if (actionGroup == null) {
                    actionGroup = new DefaultActionGroup();
                    groupOwner.group = actionGroup;
                }
                actionGroup.start();
                return;
            case 11:
                ((CarouselLayoutManager) this.target).refreshKeylineState();
                return;
            case 12:
                ((TriggerTask) this.target).fire();
                return;
            case 13:
                RunnableHolder runnableHolder = (RunnableHolder) this.target;
                Runnable runnable = runnableHolder.task;
                // The task runs at most once: it is cleared after it returns, and a null task
                // makes this case do nothing. If the task throws, it stays set.
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.task = null;
                    return;
                }
                return;
            case 14:
                ResultHandler.dispatch((ResultHandler) this.target);
                return;
            case 15:
                DeleteDropTarget deleteDropTarget = (DeleteDropTarget) this.target;
                int mode = DeleteDropTarget.sMode;
                PendingQueue pendingQueue = deleteDropTarget.target.queue;
                // The queue is marked idle before its backlog goes to the executor, one runnable
                // at a time in the collection's iteration order. The backlog is cleared
                // afterwards.
                pendingQueue.busy = false;
                Collection pending = pendingQueue.pending;
                for (Runnable pendingRunnable : (Collection<Runnable>) pending) {
                    pendingQueue.executor.execute(pendingRunnable);
                }
                pending.clear();
                return;
            case 16:
                Folder folder = (Folder) this.target;
                Rect rect = Folder.sTempRect;
                folder.settle();
                return;
            case 17:
                ((ItemLoader) this.target).load(1);
                return;
            case 18:
                Context context2 = ((IconPackAdapter) this.target).context;
                try {
                    // If no activity handles the intent, a short toast shows the not-available
                    // message instead of the exception propagating.
                    context2.startActivity(ThemeState.createIntent(context2, "icon pack"));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context2, context2.getString(R.string.activity_not_available), 0).show();
                    return;
                }
            case 19:
                ((DeferredAction) this.target).execute();
                return;
            case 20:
                IndicatorView indicatorView = (IndicatorView) this.target;
                // Zeroing the offset, then recomputing and invalidating, redraws the indicator
                // from its start position.
                indicatorView.scrollOffset = 0;
                indicatorView.recompute();
                indicatorView.invalidate();
                return;
            case 21:
                Presenter presenter = (Presenter) this.target;
                // The presenter is released first and then made visible again.
                presenter.release();
                presenter.setVisible(true);
                return;
            case 22:
                ShellCommandRunner shellCommandRunner = (ShellCommandRunner) this.target;
                ThreadPool threadPool;
                try {
                    // If the provider throws ShellUnavailableException, the sinks are walked and
                    // the runner is not executed. An IOException from execute is ignored.
                    threadPool = ShellProvider.getInstance();
                } catch (ShellUnavailableException e2) {
                    Iterator sinks = shellCommandRunner.sinks.iterator();
                    while (sinks.hasNext()) {
                        ((StreamSink) sinks.next()).getClass();
                    }
                    return;
                }
                try {
                    threadPool.execute(shellCommandRunner);
                } catch (IOException e3) {
                }
                return;
            case 23:
                DrawableHolder drawableHolder = (DrawableHolder) this.target;
                Drawable drawable = drawableHolder.drawable;
                if (drawable != null) {
                    drawable.setState(DrawableHolder.DEFAULT_STATE);
                }
                // pending is cleared whether or not a drawable was present.
                drawableHolder.pending = null;
                return;
            case 24:
                ShellRunner shellRunner = (ShellRunner) this.target;
                try {
                    ExecutorService executorService = ThreadPool.EXECUTOR;
                    ThreadPool shell = ShellProvider.getInstance();
                    // The runner is executed only when the shell's size is at least 1. An
                    // IOException while getting or using the shell is logged under the LIBSU tag.
                    if (shell.size >= 1) {
                        shell.execute(shellRunner);
                        return;
                    }
                    return;
                } catch (IOException e4) {
                    DeviceUtils.logDebug("LIBSU", e4);
                    return;
                }
            case 25:
                ((Iterator) this.target).remove();
                return;
            case 26:
                ThreadPool threadPool2 = (ThreadPool) this.target;
                while (true) {
                    // Polls runners until none remain. An IOException from one runner is ignored,
                    // and the loop moves on to the next.
                    ShellRunner nextRunner = threadPool2.poll(false);
                    if (nextRunner == null) {
                        return;
                    }
                    try {
                        threadPool2.process(nextRunner);
                    } catch (IOException e5) {
                    }
                }
            case 27:
                SideSheetBehavior behavior = (SideSheetBehavior) ((MultiTypeHolder) this.target).value;
                byte sheetState = behavior.n483JaNnJrxf6Rvpa6i;
                // A sheet state of 2 is reset to 0; any other state is left unchanged.
                if (sheetState == 2 && sheetState != 0) {
                    behavior.n483JaNnJrxf6Rvpa6i = 0;
                }
                return;
            case 28:
                ImeRequest imeRequest = (ImeRequest) this.target;
                ImeState imeState = imeRequest.imeState;
                // The pending reference is cleared before any early return, so it is null on every
                // path out of this case.
                imeRequest.pending = null;
                ImeSession imeSession = imeRequest.inputSession;
                View view = imeRequest.targetView;
                // If the target view lost focus to another text editor, the session is finished
                // without applying any queued action.
                if (!view.isFocused()) {
                    View findFocus = view.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        imeSession.finish();
                        return;
                    }
                }
                Object[] queued = imeSession.queued;
                int count = imeSession.queueSize;
                Boolean showKeyboard = null;
                Boolean restartState = null;
                int index = 0;
                // Folds the queue into two tri-state values. Action 0 sets both to true, action 1
                // sets both to false, and actions 2 and 3 set showKeyboard to whether the action
                // is ShowKeyboard, unless restartState is already false. For example, action 1
                // followed by ShowKeyboard leaves both false.
                while (true) {
                    if (index < count) {
                        ImeAction imeAction = (ImeAction) queued[index];
                        switch (imeAction.ordinal()) {
                            case 0:
                                restartState = Boolean.TRUE;
                                showKeyboard = restartState;
                                break;
                            case 1:
                                restartState = Boolean.FALSE;
                                showKeyboard = restartState;
                                break;
                            case 2:
                            case 3:
                                if (!Equality.areEqual(restartState, Boolean.FALSE)) {
                                    showKeyboard = Boolean.valueOf(imeAction == ImeAction.ShowKeyboard);
                                    break;
                                } else {
                                    break;
                                }
                            default:
                                UnreachableBranch.fail();
                                return;
                        }
                        index++;
                    } else {
                        imeSession.finish();
                        // A true restart is applied before showing or hiding the keyboard, a false
                        // one after it, and a null one not at all.
                        if (Equality.areEqual(restartState, Boolean.TRUE)) {
                            ((InputMethodManager) ((LazyService) imeState.targetView).getValue()).restartInput((VirtualView) imeState.virtualView);
                        }
                        if (showKeyboard != null) {
                            if (showKeyboard.booleanValue()) {
                                ((ImeController) ((ControllerHolder) imeState.controller).target).show();
                            } else {
                                ((ImeController) ((ControllerHolder) imeState.controller).target).hide();
                            }
                        }
                        if (Equality.areEqual(restartState, Boolean.FALSE)) {
                            ((InputMethodManager) ((LazyService) imeState.targetView).getValue()).restartInput((VirtualView) imeState.virtualView);
                            return;
                        }
                        return;
                    }
                }
            default:
                // Refreshes the toolbar items that providers contribute. Items added on the last
                // refresh are removed, each contributor runs again, and the items present
                // afterwards but not before become the new provided set.
                Toolbar toolbar = (Toolbar) this.target;
                for (MenuItem item : toolbar.mProvidedMenuItems) {
                    toolbar.getMenu().removeItem(item.getItemId());
                }
                toolbar.getMenu();
                // The snapshot is taken after the old provided items are removed, so the
                // difference below holds only what the contributors just added.
                ArrayList<MenuItem> oldItems = toolbar.getCurrentMenuItems();
                MenuHostRegistry host = toolbar.mMenuHostHelper;
                new ToolbarMenuInflater(toolbar.getContext());
                for (MenuContributor contributor : (CopyOnWriteArrayList<MenuContributor>) host.providers) {
                    contributor.contribute();
                }
                ArrayList<MenuItem> newItems = toolbar.getCurrentMenuItems();
                newItems.removeAll(oldItems);
                toolbar.mProvidedMenuItems = newItems;
                return;
        }
    }
}
