/*
 * Runs one of many small, unrelated jobs chosen by a byte code, so a single Runnable type can be
 * posted to executors, handlers and callbacks for all of them. Each constructor stores the code
 * plus two untyped objects, and run() casts those objects to whatever its chosen case expects. The
 * cases cover several areas: delivering a billing override check, stopping an activity through
 * reflection, binding launcher items, preloading widgets, returning bitmaps to a pool, querying
 * the install referrer service, retrying a service connection, and lazily loading package
 * metadata. The object keeps no mutable state of its own: every field is final, and any shared
 * state lives in the objects it is given.
 */
package hype;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.android.launcher3.views.BaseDragLayer$LayoutParams;
import com.android.launcher3.widget.PendingAddWidgetInfo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import projekt.launcher.R;

/**
 * Runnable whose work is selected by {@link #taskType}.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch of run() and toString(); codes 0 to 21 have their own cases and any other
     * value falls to the default package-metadata branch.
     */
    public final byte taskType;
    /**
     * Its role depends on the case, and each branch casts it, so pairing a code with the wrong
     * kinds of objects fails with a ClassCastException when run() executes.
     */
    public final Object payload;
    public final Object target;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // Case 0 hands a completed future's result to the override-check callback: a
                // failure goes to onFailure, a positive integer is treated as an override, and
                // anything else runs onNoOverride.
                OverrideCheckCallback callback = (OverrideCheckCallback) this.target;
                ObservableFuture future = (ObservableFuture) this.payload;
                // A future that can report its failure without blocking lets the callback hear
                // about it before get() is tried.
                if (future instanceof FailureAwareFuture) {
                    Throwable failure = ((FailureAwareFuture) future).getFailureFast();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    // Precondition: the future must already be done, because this case only reads
                    // the value and does not wait; a pending future becomes an
                    // IllegalStateException, which the catch below passes to onFailure.
                    if (!future.isDone()) {
                        throw new IllegalStateException(MessageFormatter.format("Future was expected to be done: %s", future));
                    }
                    // Wait without giving up on interrupts, then restore the interrupt flag
                    boolean interrupted = false;
                    try {
                        // The loop calls get() again after each interrupt, so it leaves only with
                        // a value or an exception.
                        while (true) {
                            try {
                                value = future.get();
                                break;
                            } catch (InterruptedException unused) {
                                interrupted = true;
                            }
                        }
                    } finally {
                        // Because this is in finally, the interrupt flag is restored even when
                        // get() throws ExecutionException.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (ExecutionException e) {
                    // ExecutionException wraps the task's own failure, so the callback receives
                    // the cause rather than the wrapper.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    callback.onFailure(th);
                    return;
                }
                // This cast and unboxing sit outside the try, so a null or non-Integer value
                // throws here and does not reach onFailure.
                Integer num = (Integer) value;
                int intValue = num.intValue();
                BillingLogger billingLogger = callback.billingLogger;
                // Example: a value of 3 logs the outcome under code 93 and passes it to
                // onOverride, while a value of 0 or -2 skips logging and runs onNoOverride.
                if (intValue > 0) {
                    byte logSource = callback.logSource;
                    int intValue2 = num.intValue();
                    BillingOutcome outcome = BillingOutcomes.create(intValue2, "Billing override value was set by a license tester.");
                    billingLogger.logResult(93, logSource, outcome);
                    callback.onOverride.accept(outcome);
                    return;
                }
                callback.onNoOverride.run();
                return;
            }
            case 1:
                ((PendingValueHolder) this.payload).value = this.target;
                return;
            case 2: {
                // Case 2 stops the activity named by the token by calling performStopActivity on
                // the activity-thread object; it prefers the three-argument form, which also takes
                // a reason string, and falls back to the two-argument form when the first was not
                // found.
                Object token = this.target;
                Object activityThread = this.payload;
                try {
                    Method method = RecreationHelper.performStopActivity3Params;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.performStopActivity2Params.invoke(activityThread, token, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e3) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; other RuntimeExceptions are dropped silently,
                    // and non-runtime throwables are logged.
                    if (e3.getClass() == RuntimeException.class && e3.getMessage() != null && e3.getMessage().startsWith("Unable to stop")) {
                        throw e3;
                    }
                    return;
                } catch (Throwable th3) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th3);
                    return;
                }
            }
            case 3:
                ((ValueAnimator) this.payload).removeUpdateListener((AnimatorUpdateHandler) this.target);
                return;
            case 4: {
                // Case 4 binds the moved item with the flag set to true (case 5 passes false) and
                // then announces the move for accessibility through the drag layer.
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add((LauncherItem) this.payload);
                LauncherActivity launcher = ((ItemMoveAction) this.target).payload;
                launcher.bindItems(arrayList2, true);
                String string = launcher.getResources().getString(R.string.item_moved);
                launcher.dragLayer.announceForAccessibility(string);
                return;
            }
            case 5: {
                // Case 5 holds the callbacks only weakly, so once they have been collected the
                // item is not bound and the task does nothing.
                LauncherCallbacks callbacks = (LauncherCallbacks) ((WeakReference) ((CallbacksTask) this.target).callbacksRef).get();
                if (callbacks != null) {
                    ((LauncherActivity) callbacks).bindItems(Collections.singletonList((LauncherItem) this.payload), false);
                    return;
                }
                return;
            }
            case 6:
                ((UpdateReceiver) this.target).onUpdate((UpdateEvent) this.payload);
                return;
            case 7: {
                EntryJobRegistry registry = (EntryJobRegistry) this.target;
                // Case 7 treats payload as an entry id; missing entries and entries already in the
                // completed state are skipped, so only live entries get a sync job.
                SyncEntry entry = registry.taskType.entryDao.findById((String) this.payload);
                if (entry == null || CoroutineSupport.areEqual(EntryStates.COMPLETED, entry.state)) {
                    return;
                }
                // The entry and its job handle are both recorded inside one critical section on
                // registry.lock, keyed by the same EntryKeys key.
                synchronized (registry.lock) {
                    registry.entries.put(EntryKeys.keyOf(entry), entry);
                    EntryJobRegistry registry2 = (EntryJobRegistry) this.target;
                    SettingsStore settingsStore = registry2.SETTINGS_STORE;
                    JobContext jobContext = (JobContext) registry2.payload.target;
                    String defaultTag = JobTags.DEFAULT_TAG;
                    // The launched job runs an EntrySyncBlock built from the settings store, the
                    // entry and the registry, in a scope created from the registry's job context.
                    JobHandle job = CoroutineSupport.launch(ScopeFactory.createScope(jobContext), null, 0, new EntrySyncBlock(settingsStore, entry, registry2, null, (byte) 25), 3);
                    registry2.jobs.put(EntryKeys.keyOf(entry), job);
                }
                return;
            }
            case 8: {
                // Case 8 creates the host view for a widget being preloaded; a widgetLoadingId of
                // -1 means nothing is pending, and resetting it to -1 after creation makes a
                // second run for the same preloader do nothing.
                WidgetPreloader preloader = (WidgetPreloader) this.target;
                PendingAddWidgetInfo pendingAddWidgetInfo = preloader.widgetInfo;
                LauncherActivity launcher = preloader.launcher;
                int widgetLoadingId = preloader.widgetLoadingId;
                if (widgetLoadingId != -1) {
                    AppWidgetHostView hostView = launcher.widgetHost.createView(launcher, widgetLoadingId, (WidgetProviderEntry) this.payload);
                    pendingAddWidgetInfo.boundWidget = hostView;
                    preloader.widgetLoadingId = -1;
                    // 4 is View.INVISIBLE, so the view is attached and laid out but not drawn.
                    hostView.setVisibility(4);
                    int[] size = launcher.workspace.estimateItemSize(pendingAddWidgetInfo);
                    // The view is sized to the workspace's estimate for the item and pinned at
                    // 0,0, with customPosition set on the drag-layer params.
                    BaseDragLayer$LayoutParams layoutParams = new BaseDragLayer$LayoutParams(size[0], size[1]);
                    layoutParams.x = 0;
                    layoutParams.y = 0;
                    layoutParams.customPosition = true;
                    hostView.setLayoutParams(layoutParams);
                    launcher.dragLayer.addView(hostView);
                    // Tagging the preloader's view with the info links it to the info that now
                    // holds the bound host view.
                    preloader.view.setTag(pendingAddWidgetInfo);
                    return;
                }
                return;
            }
            case 9:
                // Case 9 returns the bitmap to the pool's set, using that set as the lock, so any
                // other code that touches the set has to synchronize on the same object.
                synchronized ((Set) ((BitmapPoolOwner) this.target).pool.bitmaps) {
                    ((Set) ((BitmapPoolOwner) this.target).pool.bitmaps).add((Bitmap) this.payload);
                }
                return;
            case 10: {
                // Case 10 reports the pending result's value to the listener only when a pending
                // result exists; if it is null, no call is made.
                ResultHolder resultHolder = (ResultHolder) this.payload;
                ResultListener resultListener = (ResultListener) this.target;
                PendingResult pendingResult = resultHolder.pendingResult;
                if (pendingResult != null) {
                    resultListener.onResult(pendingResult.value);
                    return;
                }
                return;
            }
            case 11: {
                // Cases 11 to 13 each report a failed billing call: they log ERROR_RESULT with
                // code 24 and a case-specific second code (9, 3 or 7), then answer their listener
                // with an empty purchase batch or with the error outcome.
                BillingConnection billingConnection = (BillingConnection) this.payload;
                PurchasesListener purchasesListener = (PurchasesListener) this.target;
                billingConnection.logFailure(24, 9, BillingOutcomes.ERROR_RESULT);
                ReadOnlyList emptyList = EmptyLists.EMPTY;
                purchasesListener.onPurchasesLoaded(PurchaseBatch.EMPTY);
                return;
            }
            case 12: {
                BillingConnection billingConnection2 = (BillingConnection) this.payload;
                BillingCallback billingCallback = (BillingCallback) this.target;
                BillingOutcome outcome = BillingOutcomes.ERROR_RESULT;
                billingConnection2.logFailure(24, 3, outcome);
                billingCallback.onError(outcome);
                return;
            }
            case 13: {
                BillingConnection billingConnection3 = (BillingConnection) this.payload;
                BillingCallback billingCallback2 = (BillingCallback) this.target;
                billingConnection3.logFailure(24, 7, BillingOutcomes.ERROR_RESULT);
                ReadOnlyList emptyList2 = EmptyLists.EMPTY;
                PurchaseBatch emptyBatch = PurchaseBatch.EMPTY;
                billingCallback2.onResponse(new MultiTypeHolder(emptyBatch, (byte) 13));
                return;
            }
            case 14: {
                // Case 14 checks that it is on the measurement worker thread, then sends the
                // package name in a Bundle to the install referrer service as a raw binder
                // transaction with code 1 and reads a Bundle back.
                ReferrerConnection referrerConnection = (ReferrerConnection) this.target;
                MeasurementRuntime runtime = referrerConnection.payload.taskType;
                WorkerThread workerThread = runtime.workerThread;
                MeasurementRuntime.checkInitialized(workerThread);
                workerThread.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", referrerConnection.taskType);
                ReferrerService referrerService = (ReferrerService) this.payload;
                try {
                    ReferrerServiceProxy proxy = (ReferrerServiceProxy) referrerService;
                    Parcel request = proxy.obtainData();
                    ParcelHelper.writeBundle(request, bundle);
                    Parcel reply = proxy.transact(request, 1);
                    Bundle response = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
                    // The reply parcel is recycled once the Bundle has been read; a null response
                    // is logged as a warning, not treated as an error.
                    reply.recycle();
                    if (response == null) {
                        RuntimeLogger logger = runtime.logger;
                        MeasurementRuntime.checkInitialized(logger);
                        logger.warning.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e4) {
                    // Any exception from the transaction is logged with its message and not
                    // rethrown.
                    RuntimeLogger logger2 = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger2);
                    logger2.warning.logWithDetail(e4.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                WorkerThread workerThread2 = runtime.workerThread;
                MeasurementRuntime.checkInitialized(workerThread2);
                workerThread2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 15: {
                // Case 15 readies the processor, looks up the app record by the event's kind,
                // which must be non-empty, and passes the event to the handler for events with or
                // without a value depending on whether its target holds one; if no record is
                // found, nothing happens.
                EventProcessor eventProcessor = ((EventRouter) this.target).taskType;
                eventProcessor.ensureReady();
                PendingEvent pendingEvent = (PendingEvent) this.payload;
                if (pendingEvent.target.getValue() == null) {
                    eventProcessor.getClass();
                    String appId = pendingEvent.kind;
                    Checks.checkNotEmpty(appId);
                    AppRecord appRecord = eventProcessor.findApp(appId);
                    if (appRecord != null) {
                        eventProcessor.handleWithoutValue(pendingEvent, appRecord);
                        return;
                    }
                    return;
                }
                eventProcessor.getClass();
                String appId2 = pendingEvent.kind;
                Checks.checkNotEmpty(appId2);
                AppRecord appRecord2 = eventProcessor.findApp(appId2);
                if (appRecord2 != null) {
                    eventProcessor.handleWithValue(pendingEvent, appRecord2);
                    return;
                }
                return;
            }
            case 16:
                ((ConsentPreferenceHandler) this.target).setEnabled((Boolean) this.payload, true);
                return;
            case 17: {
                // Case 17 installs the event interceptor once the handler is initialized and on
                // its worker. Setting the same interceptor again, or setting one when none exists,
                // passes the state check; replacing a different, non-null interceptor fails it.
                ConsentPreferenceHandler consentHandler = ((AppMeasurementDynamiteService) this.target).sr8StlyjjX4X1yLR1.consentHandler;
                MeasurementRuntime.checkComponent(consentHandler);
                SharedHolder interceptor = (SharedHolder) this.payload;
                consentHandler.checkOnWorker();
                consentHandler.checkInitialized();
                SharedHolder current = consentHandler.eventInterceptor;
                if (interceptor != current) {
                    Checks.checkState("EventInterceptor already set.", current == null);
                }
                consentHandler.eventInterceptor = interceptor;
                return;
            }
            case 18:
                ((ServiceConnectionHandler) this.target).target.onDisconnected((ComponentName) this.payload);
                return;
            case 19: {
                ServiceBinder serviceBinder = ((ServiceConnectionHandler) this.target).target;
                // Case 19 clears the pending connection first, whichever branch follows. An
                // outcome kind of 7777 schedules a retry after the configured delay; any other
                // kind is reported through onConnectionFailed.
                serviceBinder.pendingConnection = null;
                if (((ConnectionOutcome) this.payload).kind == 7777) {
                    ScheduledExecutorService scheduledExecutorService = serviceBinder.retryExecutor;
                    if (scheduledExecutorService == null) {
                        // The single-thread scheduler is created on first use and kept on the
                        // binder, so later retries reuse the same thread.
                        scheduledExecutorService = Executors.newScheduledThreadPool(1);
                        serviceBinder.retryExecutor = scheduledExecutorService;
                    }
                    scheduledExecutorService.schedule(new RetryTask(this, (byte) 6), ((Long) ServiceFlags.retryDelayMs.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                } else {
                    serviceBinder.onConnectionFailed();
                    return;
                }
            }
            case 20: {
                JobServiceHelper jobServiceHelper = (JobServiceHelper) this.payload;
                ((JobFinishListener) jobServiceHelper.payload).onJobFinished((JobParameters) this.target);
                return;
            }
            case 21: {
                // Case 21 waits for the account-store task; if it fails, a warning naming the
                // config package is logged and nothing is rethrown.
                FlagReader flagReader = (FlagReader) this.payload;
                AccountStoreTask accountStoreTask = (AccountStoreTask) this.target;
                try {
                    TaskWaiter.await(accountStoreTask);
                    return;
                } catch (Exception e6) {
                    String configPackage = flagReader.configPackage;
                    // The builder's capacity is the package name's length plus 73, which is the
                    // length of the fixed text placed around it.
                    Log.w("FlagStore", StringConcat.concat(new StringBuilder(String.valueOf(configPackage).length() + 73), "Failed to store account on flag read for: ", configPackage, " which may lead to stale flags."), e6);
                    return;
                }
            }
            default: {
                // The default case lazily builds the process-wide package metadata map using
                // double-checked locking on PackageMetadata.lock, then checks whether the flag
                // name in target is among its keys.
                Context context = ((FlagContext) this.payload).context;
                MetadataMap metadataMap = PackageMetadata.instance;
                if (metadataMap == null) {
                    Object lock = PackageMetadata.lock;
                    synchronized (lock) {
                        metadataMap = PackageMetadata.instance;
                        if (metadataMap == null) {
                            MetadataMapBuilder builder = new MetadataMapBuilder(4);
                            try {
                                // Every asset under "phenotype" whose name ends in
                                // _package_metadata.binarypb is parsed into a PackageMetadata,
                                // keyed by its package name; the name is resolved through the
                                // context when the proto asks for that.
                                String[] list = context.getAssets().list("phenotype");
                                if (list != null) {
                                    int length = list.length;
                                    for (int i = 0; i < length; i++) {
                                        String fileName = list[i];
                                        if (fileName.endsWith("_package_metadata.binarypb")) {
                                            try {
                                                String valueOf = String.valueOf(fileName);
                                                InputStream open = context.getAssets().open(valueOf.length() != 0 ? "phenotype/".concat(valueOf) : new String("phenotype/"));
                                                try {
                                                    ParseOptions defaultOptions = ParseOptions.DEFAULT;
                                                    int recursionLimit = RecursionLimit.DEFAULT;
                                                    PackageMetadataProto proto = PackageMetadataProto.parseFrom(open, ParseOptions.EMPTY_REGISTRY);
                                                    PackageMetadata packageMetadata = new PackageMetadata(0);
                                                    packageMetadata.taskType = proto.needsResolution() ? PackageNames.resolve(context, proto.getPackageName()) : proto.getPackageName();
                                                    builder.put(packageMetadata.taskType, packageMetadata);
                                                } catch (Throwable th4) {
                                                    // On failure the stream is closed before the error
                                                    // is rethrown, and any error from closing is
                                                    // attached as suppressed, which matches
                                                    // try-with-resources.
                                                    if (open != null) {
                                                        try {
                                                            open.close();
                                                        } catch (Throwable th5) {
                                                            th4.addSuppressed(th5);
                                                        }
                                                    }
                                                    throw th4;
                                                }
                                                if (open != null) {
                                                    open.close();
                                                }
                                            } catch (MetadataParseException e7) {
                                                // A file that fails to parse is logged and skipped,
                                                // so the other files still load.
                                                Log.e("PackageInfo", "Unable to read Phenotype PackageMetadata for " + fileName, e7);
                                            }
                                        }
                                    }
                                }
                            } catch (IOException e8) {
                                // An IOException while listing or opening stops the scan, but the
                                // map is still built and published from whatever was already
                                // collected, so later runs do not rescan.
                                Log.e("PackageInfo", "Unable to read Phenotype PackageMetadata from assets.", e8);
                            }
                            MetadataMap built = builder.build(true);
                            // The map is assigned only after it is fully built and while the lock
                            // is held, so later callers return at the first null check without
                            // locking.
                            PackageMetadata.instance = built;
                            metadataMap = built;
                        }
                    }
                }
                String flagName = (String) this.target;
                if (!metadataMap.containsKey(flagName)) {
                    new StringBuilder(flagName.length() + 173);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // For code 0 the description starts with the class name and appends the callback as a
        // single entry in the builder's chain; every other code uses Object's default string.
        switch (this.taskType) {
            case 0:
                DescriptionBuilder descriptionBuilder = new DescriptionBuilder(DispatchTask2.class.getSimpleName());
                SharedHolder tail = (SharedHolder) descriptionBuilder.tail;
                OverrideCheckCallback callback = (OverrideCheckCallback) this.target;
                SharedHolder entry = new SharedHolder((byte) 12, false);
                tail.target = entry;
                descriptionBuilder.tail = entry;
                entry.payload = callback;
                return descriptionBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fixes the code at 14 for the referrer query; the third argument is not stored.
     */
    public DispatchTask2(ReferrerConnection referrerConnection, ReferrerService referrerService, ReferrerConnection unusedConnection) {
        this.taskType = (byte) 14;
        this.payload = referrerService;
        this.target = referrerConnection;
    }

    /**
     * Takes its arguments in the order payload, target, code, which differs from the four-argument
     * constructor.
     */
    public DispatchTask2(Object payload, Object target, byte taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Takes the code first, then target and payload; the boolean is not stored.
     */
    public DispatchTask2(byte taskType, Object target, Object payload, boolean unusedFlag) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }
}
