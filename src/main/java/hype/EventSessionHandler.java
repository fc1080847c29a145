/*
 * A single class that implements many listener and callback interfaces and routes each call to
 * whatever object it was built around. Each constructor fixes the type byte and stores a delegate,
 * and each method casts that delegate to the type it expects, so a method gives correct results
 * only on an instance built for it. The session methods read a ConsentManager through a
 * LooperDispatcher, mark sessions and log session events. The availability methods cache results
 * per version in a SparseIntArray. The remaining methods forward calls, count down a latch or
 * complete tasks.
 */
package hype;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;

import com.android.launcher3.Workspace;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class EventSessionHandler
        implements SessionListener,
                TaskResultListener,
                EventLogger,
                StatusListener,
                SuccessListener,
                ResultDataCallback,
                FailureListener,
                Flushable,
                PairConsumer,
                ValueSupplier,
                CompletionListener {
    /**
     * Holds the object each method casts and calls, such as a latch, task, cache, continuation or
     * dispatcher; it is never reassigned after construction.
     */
    public final Object delegate;
    // Selects which role this instance plays; the delegate's type depends on it.
    public final byte type;

    /**
     * Builds a type 8 instance whose onSuccess runs the given listener; addListener creates these,
     * and the owner argument is not stored.
     */
    public EventSessionHandler(EventSessionHandler owner, CompletionListener yr) {
        this.type = (byte) 8;
        this.delegate = yr;
    }

    /**
     * The instance registers itself with the SDK through a MeasurementListener before construction
     * ends, so callbacks may see it from this point on.
     */
    public EventSessionHandler(AppMeasurementSdk sdk, ThemeState themeState) {
        this.type = (byte) 12;
        this.delegate = themeState;
        sdk.registerOnMeasurementEventListener(new MeasurementListener(this));
    }

    public EventSessionHandler(Object obj, byte b) {
        this.type = b;
        this.delegate = obj;
    }

    public EventSessionHandler(ViewModelOwner auvj) {
        this.type = (byte) 1;
        this.delegate = new WeakReference<>(auvj);
    }

    /**
     * Chooses a window helper by platform level: 35 and up, 30 to 34, 26 to 29, or anything older,
     * each built around the same ViewHelper for the view.
     */
    public EventSessionHandler(View view, Window window) {
        this.type = (byte) 2;
        ViewHelper viewHelper = new ViewHelper(view);
        Object listener;
        if (Build.VERSION.SDK_INT >= 35) {
            listener = new Api35WindowHelper(window, viewHelper);
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                listener = new Api30WindowHelper(window, viewHelper);
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    listener = new Api26WindowHelper(window, viewHelper);
                } else {
                    listener = new LegacyWindowHelper(window, viewHelper);
                }
            }
        }
        this.delegate = listener;
    }

    /**
     * Type 9 gets a one-count latch, type 10 a TaskImpl, and every other byte gets the
     * availability cache used by lookupServiceVersion and getCachedValue.
     */
    public EventSessionHandler(byte b) {
        this.type = b;
        switch (b) {
            case 9:
                this.delegate = new CountDownLatch(1);
                return;
            case 10:
                this.delegate = new TaskImpl();
                return;
            default:
                // Reading the field makes sure the availability checker class is initialised.
                Object lock = AvailabilityChecker.LOCK;
                this.delegate = new SparseIntArray();
                return;
        }
    }

    /**
     * Only a string of exactly one character is mapped through CharPool; null, empty or longer
     * strings all fall back to CharHolder.UNINITIALIZED. The result is a type 11 instance.
     */
    public static EventSessionHandler fromString(String str) {
        CharHolder encodeErrorReason;
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            encodeErrorReason = CharPool.ofChar(str.charAt(0));
        } else {
            encodeErrorReason = CharHolder.UNINITIALIZED;
        }
        return new EventSessionHandler(encodeErrorReason, (byte) 11);
    }

    /**
     * If the session is active at time j, the pending flag is set and the pause task is reset.
     * lastTime is then set to j, and a session starts if the flag is set, whether now or by an
     * earlier call.
     */
    public void updateSession(long j, long j2) {
        LooperDispatcher dispatcher = (LooperDispatcher) this.delegate;
        dispatcher.checkThread();
        dispatcher.ensureHandler();
        ConsentManager manager = (ConsentManager) dispatcher.kind;
        SessionData session = manager.sessionData;
        ConsentManager.lock(session);
        if (session.isActiveAt(j)) {
            ConsentManager.lock(session);
            session.listeners.set(true);
            manager.pauseTask().reset();
        }
        ConsentManager.lock(session);
        session.lastTime.set(j);
        if (session.listeners.get()) {
            startSession(j, j2);
        }
    }

    /**
     * A type 9 latch is released by failure, success and run alike, so a waiting thread resumes on
     * any outcome.
     */
    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Answers from getCachedValue when the version is present, and otherwise scans the cache under
     * its lock. For example, with the cache {12000: 0} and version 11000, key 12000 is higher and
     * holds 0, so the loop breaks with i still 0, and 0 is stored for 11000 without asking
     * AvailabilityChecker.
     */
    public int lookupServiceVersion(Context context, ServiceClient client) {
        Preconditions3.checkNotNull(context);
        Preconditions3.checkNotNull(client);
        int version = client.getVersion();
        int cachedValue = getCachedValue(version);
        if (cachedValue != -1) {
            return cachedValue;
        }
        SparseIntArray sparseIntArray = (SparseIntArray) this.delegate;
        synchronized (sparseIntArray) {
            int i = 0;
            int i2 = 0;
            // A higher cached version that was available means this one is too.
            while (true) {
                if (i2 >= sparseIntArray.size()) {
                    i = -1;
                    break;
                }
                int keyAt = sparseIntArray.keyAt(i2);
                if (keyAt > version && sparseIntArray.get(keyAt) == 0) {
                    break;
                }
                i2++;
            }
            // Only when no higher entry held 0 does the checker run; its answer is cached, so
            // later calls for this version return at once.
            if (i == -1) {
                i = AvailabilityChecker.INSTANCE.checkAvailability(context, version);
            }
            sparseIntArray.put(version, i);
            return i;
        }
    }

    /**
     * Uses wall-clock time instead of a passed-in time. A session starts only when the session is
     * active and the process importance is 100, the foreground level of ActivityManager.
     */
    public void checkForeground() {
        LooperDispatcher dispatcher = (LooperDispatcher) this.delegate;
        dispatcher.checkThread();
        ConsentManager manager = (ConsentManager) dispatcher.kind;
        SessionData session = manager.sessionData;
        ConsentManager.lock(session);
        if (session.isActiveAt(System.currentTimeMillis())) {
            SessionData session2 = manager.sessionData;
            ConsentManager.lock(session2);
            session2.listeners.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                ConsentState consentState = manager.consentState;
                ConsentManager.lockLogger(consentState);
                consentState.debugLog.log("Detected application was in foreground");
                // The second time is elapsedRealtime only when the SESSION_ELAPSED_TIME flag is
                // on; otherwise 0 is passed.
                startSession(System.currentTimeMillis(), manager.config.getBoolean(null, FeatureFlags.SESSION_ELAPSED_TIME) ? SystemClock.elapsedRealtime() : 0L);
            }
        }
    }

    public FlagValue createLogger(String str, boolean z) {
        ConsentStore consentStore = (ConsentStore) this.delegate;
        return new FlagValue(str, consentStore, z);
    }

    /**
     * Resumes the coroutine with the task's result on success and with a failure wrapping the
     * exception on error. A canceled task with no exception goes to SerializerHelper.getResult
     * instead of being resumed with a value.
     */
    @Override
    public void onResult(TaskImpl task) {
        Exception exception = task.getException();
        if (exception == null) {
            if (task.canceled) {
                SerializerHelper.getResult(((CancellableContinuation) this.delegate));
            } else {
                ((CancellableContinuation) this.delegate).resumeWith(task.getResult());
            }
        } else {
            ((CancellableContinuation) this.delegate).resumeWith(ResultKt.createFailure(exception));
        }
    }

    /**
     * An empty or null name is logged as an _err event with origin auto, while any other name
     * reaches Preconditions4.fail.
     */
    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        ConsentPreferenceHandler handler = (ConsentPreferenceHandler) this.delegate;
        if (TextUtils.isEmpty(str)) {
            handler.logInternalEvent("auto", "_err", bundle);
            return;
        }
        Preconditions4.fail("Unexpected call on client side");
    }

    @Override
    public void onStatus(int i) {
        ((StatusDelegate) this.delegate).onStatus(i);
    }

    /**
     * Type 9 releases the latch; every other type treats the delegate as a CompletionSource and
     * finishes its task.
     */
    @Override
    public void run() {
        byte b = this.type;
        Object obj = this.delegate;
        switch (b) {
            case 9:
                ((CountDownLatch) obj).countDown();
                return;
            default:
                ((CompletionSource) obj).task.finish();
                return;
        }
    }

    /**
     * The completion source is set to null only after register returns, so a throwing register
     * leaves it unset.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        CompletionSource completionSource = (CompletionSource) obj2;
        ((RemoteService) ((RemoteClient) obj).getService()).register((Registration) this.delegate);
        completionSource.setResult(null);
    }

    @Override
    public void dispatchResult(ResultData resultData) {
        ((ResultDispatcher) this.delegate).dispatchResult(resultData);
    }

    /**
     * Type 8 runs its stored listener and ignores the value; other types release the latch.
     */
    @Override
    public void onSuccess(Object obj) {
        byte b = this.type;
        Object obj2 = this.delegate;
        switch (b) {
            case 8:
                Void voidR = (Void) obj;
                ((CompletionListener) obj2).run();
                return;
            default:
                ((CountDownLatch) obj2).countDown();
                return;
        }
    }

    /**
     * Fetches from the provider, replaces a FetchException with Fallbacks.DEFAULT on the executor,
     * then applies the loader's TransformFunction. The transform runs through a
     * rejection-propagating wrapper of the executor, and a ListenerTask is attached to the
     * returned future.
     */
    @Override
    public Object get() {
        DataLoader loader = (DataLoader) this.delegate;
        AppExecutor executor = (AppExecutor) loader.executorProvider.get();
        DataProvider source = (DataProvider) loader.sourceProvider.get();
        ListenableFuture future = FutureUtils.catching(source.fetch(), FetchException.class, Fallbacks.DEFAULT, executor);
        TransformFunction transform = new TransformFunction(loader, (byte) 2);
        int mode = FutureSupport.MODE;
        TransformingFuture result = new TransformingFuture(future, transform);
        future.addListener(result, ExecutorUtils.rejectionPropagating(executor, result));
        result.addListener(new ListenerTask(result, (byte) 12), executor);
        return result;
    }

    /**
     * Does nothing unless the manager is enabled. The session id is j divided by 1000, so j =
     * 5000123 gives 5000, which is stored, set as the _sid property and sent with the _s event.
     * The pending flag is cleared, which stops updateSession from restarting the session until it
     * is set again.
     */
    public void startSession(long j, long j2) {
        LooperDispatcher dispatcher = (LooperDispatcher) this.delegate;
        dispatcher.checkThread();
        ConsentManager manager = (ConsentManager) dispatcher.kind;
        if (manager.isEnabled()) {
            SessionData session = manager.sessionData;
            ConsentManager.lock(session);
            session.lastTime.set(j);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ConsentState consentState = manager.consentState;
            ConsentManager.lockLogger(consentState);
            consentState.debugLog.logValue(elapsedRealtime, "Session started, time");
            Long valueOf = Long.valueOf(j / 1000);
            ConsentPreferenceHandler handler = manager.preferenceHandler;
            ConsentManager.lockHandler(handler);
            handler.setProperty(j, valueOf, "auto", "_sid");
            ConsentManager.lock(session);
            session.sessionId.set(j / 1000);
            session.listeners.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j / 1000);
            ConsentManager.lockHandler(handler);
            handler.logEventAt(j, j2, bundle, "auto", "_s");
            // A non-empty start reason is logged as a separate _ssr event with the reason under
            // _ffr; the _s bundle is left unchanged.
            String reason = session.startReason.get();
            if (!TextUtils.isEmpty(reason)) {
                bundle = new Bundle();
                bundle.putString("_ffr", reason);
                ConsentManager.lockHandler(handler);
                handler.logEventAt(j, j2, bundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Returns false for every view, including after a DropTargetView has been removed from the
     * drag handler.
     */
    @Override
    public boolean onViewDropped(View view, LauncherItem shortcutRef) {
        if (view instanceof DropTargetView) {
            DragStateHolder dragStateHolder = ((Workspace) this.delegate).dragStateHolder;
            dragStateHolder.handler.remove((DropTargetView) view);
        }
        return false;
    }

    /**
     * Returns -1 for a version not yet cached, which lookupServiceVersion treats as a cache miss.
     */
    public int getCachedValue(int i) {
        SparseIntArray sparseIntArray = (SparseIntArray) this.delegate;
        synchronized (sparseIntArray) {
            i = sparseIntArray.get(i, -1);
        }
        return i;
    }

    @Override
    public void flush() {
        ((StatusDelegate) this.delegate).flush();
    }

    /**
     * Requires a type 10 instance. The listener is wrapped in a type 8 handler, so the task's
     * success reaches onSuccess, which runs the listener on CallbackExecutors.UNSAFE.
     */
    public void addListener(CompletionListener yr) {
        EventSessionHandler handler = new EventSessionHandler(this, yr);
        ((TaskImpl) this.delegate).addOnSuccessListener(CallbackExecutors.UNSAFE, handler);
    }
}
