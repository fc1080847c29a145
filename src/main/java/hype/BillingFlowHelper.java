/*
 * Bundles a captured target and payload with a kind code so that one object can serve as any of
 * several callbacks. These cover launching a billing flow for the first listed product, reacting
 * to token and purchase query results, loading a batch of stored events with their metadata,
 * deleting events or recording dropped counts, visiting positioned items, matching or collecting
 * launcher views, polling a timed request, and attaching guarded work to a completer. Each method
 * casts target and payload to the types it expects, so a helper must be built with the pair and
 * kind that suit the interface it will be called through. Several methods write results back into
 * the objects they were given, such as an out-view array, an icon list, a request's done flag or a
 * session clock.
 */
package hype;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.view.View;

import com.android.launcher3.Workspace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements several single-method callbacks at once; {@link #kind} selects the behaviour of the
 * methods that have more than one.
 */
public final class BillingFlowHelper
implements PurchasesListener, CompleterResolver, CriticalSection, CursorMapper, DoneCondition, ItemVisitor, PositionedItemHandler {

    /**
     * Chooses the branch in execute, evaluate and attach: 7, 10 and 0 pick their first cases, and
     * any other value falls to the default case; the other methods ignore it.
     */
    public final byte kind;
    /**
     * Receiver that each method casts to its own expected type, so calling a method whose cast
     * does not fit throws ClassCastException.
     */
    public final Object target;
    /**
     * Second captured argument, also cast per method, and in some methods the place where results
     * are written.
     */
    public final Object payload;

    /**
     * The arguments come in the order target, payload, kind, which differs from the field order.
     */
    public BillingFlowHelper(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Takes the product list from the holder and launches a purchase for its first element only;
     * an empty list does nothing.
     */
    public void launchBillingFlow(MultiTypeHolder multiTypeHolder) {
        BillingManager billingManager = (BillingManager) target;
        Activity activity = (Activity) payload;
        Preconditions3.decode(-1302551917125L);
        Preconditions3.decode(-1358386491973L);
        List products = (List) multiTypeHolder.value;
        Preconditions3.decode(-1388451263045L);
        if (!products.isEmpty()) {
            int i = 0;
            // Pairs the first product with its offer token; when there is no offer, or its token
            // is null, the pair's second slot stays unset.
            TaggedPair paramsBuilder = new TaggedPair((byte) 20, false);
            ProductInfo productInfo = (ProductInfo) products.get(0);
            paramsBuilder.first = productInfo;
            if (productInfo.getOffer() != null) {
                String offerToken = productInfo.getOffer().token;
                if (offerToken != null) {
                    paramsBuilder.second = offerToken;
                }
            }
            // Stops without launching if the first list element was null.
            if ((ProductInfo) paramsBuilder.first == null) {
                NullChecks.failMissing("ProductDetails is required for constructing ProductDetailsParams.");
                return;
            }
            List params = Collections.singletonList(new ProductParams(paramsBuilder));
            ArrayList paramsCopy = new ArrayList<>(params);
            if (paramsCopy.isEmpty()) {
                ArgChecks.failInvalid("Details of the products must be provided.");
                return;
            }
            Iterator iterator = paramsCopy.iterator();
            while (iterator.hasNext()) {
                if ((ProductParams) iterator.next() == null) {
                    ArgChecks.failInvalid("ProductDetailsParams cannot be null.");
                    return;
                }
            }
            FlowParams flowParams = new FlowParams();
            // optString yields an empty string for a missing key, so a details JSON without
            // packageName gives false here.
            flowParams.hasPackageName = !((ProductParams) paramsCopy.get(0)).productInfo.detailsJson
                    .optString("packageName").isEmpty();
            int oldPurchaseGiven = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : i;
            boolean noExternalId = TextUtils.isEmpty(null);
            if (oldPurchaseGiven != 0 && !noExternalId) {
                ArgChecks.failInvalid("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                return;
            }
            // Update parameters and extra items start empty, and the validated product list is
            // copied into the flow parameters.
            flowParams.updateParams = new TypedInstance((byte) 23);
            flowParams.extraItems = new ArrayList<>();
            flowParams.productParams = ListUtil.copyOf(paramsCopy);
            Preconditions3.decode(-1504415380037L);
            BillingConnection connection = billingManager.billingClient;
            if (connection == null) {
                Preconditions3.decode(-1551660020293L);
                connection = null;
            }
            // A launch result code of 7 triggers reprocessing of purchases with a null argument;
            // any other code is not acted on here.
            if (connection.launchFlow(activity, flowParams).responseCode == 7) {
                billingManager.processPurchases(null);
            }
        }
    }

    public void handleResponse(Snapshot snapshot) {
        BillingManager billingManager = (BillingManager) target;
        PurchaseRecord purchase = (PurchaseRecord) payload;
        Preconditions3.decode(-2174430278213L);
        // Only a result code of 0 passes this purchase's token on, paired with an integer parsed
        // from the string Preconditions3.decode returns; other codes are ignored.
        int i = snapshot.code;
        if (i == 0) {
            billingManager.handleTokenResult(Integer.parseInt(Preconditions3.decode(-2204495049285L)), purchase.getToken());
        }
    }

    @Override
    public void onPurchasesLoaded(List list) {
        BillingManager billingManager = (BillingManager) target;
        PurchaseListener listener = (PurchaseListener) payload;
        Preconditions3.decode(-2002631586373L);
        Preconditions3.decode(-2058466161221L);
        boolean hasAppropriatePurchase = false;
        for (Object item : list) {
            PurchaseRecord purchase = (PurchaseRecord) item;
            // Forwards at most one purchase: the first whose first product id equals the expected
            // id and whose purchaseState is not 4, with a missing state counting as 1. For two
            // matching purchases with states 4 and 1, only the second reaches the listener.
            if (!hasAppropriatePurchase
                    && Preconditions3.decode(-2114300736069L).equals(purchase.getProducts().get(0))
                    && purchase.purchaseJson.optInt("purchaseState", 1) != 4) {
                listener.onPurchase(purchase);
                hasAppropriatePurchase = true;
            }
        }
        // With no qualifying purchase, the token result is reported with a null token instead.
        if (!hasAppropriatePurchase) {
            billingManager.handleTokenResult(Integer.parseInt(Preconditions3.decode(-2148660474437L)), null);
        }
    }

    @Override
    public Object apply(Object obj) {
        EventStore dbHelper = (EventStore) target;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        EventContext spec = (EventContext) payload;

        StoreConfig config = dbHelper.config;
        // Fills the batch first from the requested priority, then tops it up from each other
        // priority in declaration order, asking each only for the room left. With a batch size of
        // 100 and 60 events loaded, the next priority is asked for 40, and once the batch is full
        // the loop breaks.
        List<StoredEvent> events = dbHelper.loadEvents(db, spec, config.loadBatchSize);
        for (Priority transport : Priority.values()) {
            if (transport != spec.priority) {
                int remainingEvents = config.loadBatchSize - events.size();
                if (remainingEvents <= 0) {
                    break;
                }
                events.addAll(dbHelper.loadEvents(db, spec.withPriority(transport), remainingEvents));
            }
        }

        // Metadata rows are grouped per event id, so one event can gain several name/value pairs.
        Map<Long, Set<StringPair>> eventIdToMetadata = new HashMap<>();
        // Builds a comma-separated id list; ids 5 and 9 give event_id IN (5,9).
        StringBuilder selection = new StringBuilder("event_id IN (");

        for (int i = 0; i < events.size(); i++) {
            selection.append(events.get(i).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');

        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set<StringPair> metadataSet = eventIdToMetadata.get(eventId);

                if (metadataSet == null) {
                    metadataSet = new HashSet<>();
                    eventIdToMetadata.put(eventId, metadataSet);
                }

                metadataSet.add(new StringPair(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }

        // Events with metadata are rebuilt with it attached and replaced in place through set,
        // which keeps id, context and list order; events with no metadata rows stay as loaded.
        ListIterator<StoredEvent> it = events.listIterator();
        while (it.hasNext()) {
            StoredEvent autofilledEventKey = it.next();
            long eventId = autofilledEventKey.id;

            if (!eventIdToMetadata.containsKey(eventId)) {
                continue;
            }

            EventDataBuilder decoratedEventKeyBuilder =
                    autofilledEventKey.event.toBuilder();
            for (StringPair metadata : eventIdToMetadata.get(eventId)) {
                decoratedEventKeyBuilder.addMetadata(metadata.first, metadata.second);
            }

            EventContext spec2 = autofilledEventKey.context;
            EventData decoratedEventKey = decoratedEventKeyBuilder.build();
            StoredEvent decoratedEvent = new StoredEvent(eventId, spec2, decoratedEventKey);
            it.set(decoratedEvent);
        }
        return events;
    }

    @Override
    public Object execute() {
        byte kind = this.kind;
        Object payload = this.payload;
        EventUploader uploader = (EventUploader) target;

        switch (kind) {
            case 7:
                {
                    // Kind 7 deletes the given ids from the events table; the hasNext check skips
                    // building a statement when there are no ids.
                    Iterable<Long> eventIds = (Iterable<Long>) payload;
                    EventStore dbHelper = uploader.eventStore;
                    // Throws NullPointerException here if the uploader has no event store.
                    dbHelper.getClass();

                    boolean hasNext = eventIds.iterator().hasNext();
                    if (hasNext) {
                        String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(eventIds));
                        SQLiteStatement statement = dbHelper.getDatabase().compileStatement(sql);
                        statement.execute();
                    }

                    return null;
                }
            default:
                // Any other kind treats the payload as a map from backend name to count and
                // records each count as dropped with DropReason.INVALID_PAYLOD in the metrics
                // store.
                for (Map.Entry<String, Integer> backendNameAndExtraId2 : ((HashMap<String, Integer>) payload).entrySet()) {
                    EventStore dbHelper = uploader.metricsStore;
                    long intValue = (long) ((Integer) backendNameAndExtraId2.getValue()).intValue();
                    String backendName = (String) backendNameAndExtraId2.getKey();
                    dbHelper.recordDropped(intValue, DropReason.INVALID_PAYLOD, backendName);
                }
                return null;
        }
    }

    @Override
    public boolean handle(int position, int depth, Object item) {
        DragSource source = (DragSource) this.target;
        DragTarget target = (DragTarget) payload;
        // Returns true only for group and releasable items, after handing the group to the target
        // or releasing the item. Node items reach the target only at depth 0, and nodes, markers
        // and any other item return false.
        if (item instanceof NodeItem) {
            int slot = source.table.offsets[position + 4];
            if (depth == 0) {
                target.acceptNode((NodeItem) item);
            }
        } else if (!(item instanceof MarkerItem)) {
            if (item instanceof GroupItem) {
                target.acceptGroup((GroupItem) item);
                return true;
            }
            if (item instanceof ReleasableItem) {
                ((ReleasableItem) item).release();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean evaluate(View view, LauncherItem item) {
        byte kind = this.kind;
        boolean found = false;
        switch (kind) {
            case 10:
                {
                    // Kind 10 stores a view the matcher accepts in the one-slot out array and
                    // returns true for it.
                    ItemMatcher matcher = (ItemMatcher) this.target;
                    View[] outView = (View[]) payload;
                    int workspaceValue = Workspace.So5T0iSNYNySu3FAAGPjSVW;
                    if (matcher.matches(view, item)) {
                        outView[0] = view;
                        found = true;
                    }
                    return found;
                }
            default:
                {
                    // Any other kind adds icon views whose item belongs to the folder to the
                    // payload list and always returns false.
                    LauncherFolder folder = (LauncherFolder) this.target;
                    ArrayList list = (ArrayList) payload;
                    if ((view instanceof IconView) && folder.items.contains(item)) {
                        list.add((IconView) view);
                    }
                    return false;
                }
        }
    }

    @Override
    public boolean isDone() {
        TimedRequest request = (TimedRequest) this.target;
        TimedSession session = (TimedSession) payload;
        boolean done = request.done;
        // Once done is set, the cached answer is returned without touching the request or session
        // again.
        if (!done) {
            request.prepare();

            // Stores the session's next time before testing, so the following poll starts from it.
            long now = TimedSession.next(request.source, session.time);
            session.time = now;

            // The request counts as done once advance returns false for the new time plus the
            // session offset, and that result is cached in the request.
            return request.done = !request.advance(request.state, now + session.offset);
        }
        return done;
    }

    @Override
    public Object attach(CompleterGuard completer) {
        byte kind = this.kind;
        Executor executor = (Executor) this.target;
        Object payload = this.payload;

        switch (kind) {
            case 0:
                {
                    ForegroundAction stringDeferred = (ForegroundAction) payload;

                    // The flag is shared by the completion listener and the task run on the
                    // executor, which ties the two together.
                    AtomicBoolean isCompleted = new AtomicBoolean(false);

                    FlagRunnable onCompleteListener =
                            new FlagRunnable(isCompleted, (byte) 0);
                    CompletionFuture fallback = completer.fallbackCompleter;
                    // Without a fallback completer, no listener is registered and only the task on
                    // the executor runs.
                    if (fallback != null) {
                        fallback.addListener(onCompleteListener, DirectExecutor.INSTANCE);
                    }

                    executor.execute(new GuardedTask(isCompleted, completer, stringDeferred, (byte) 4));
                    // This branch returns the label "setForegroundAsync"; the other returns
                    // UnitValue.INSTANCE.
                    return "setForegroundAsync";
                }
            default:
                {
                    // Mirrors kind 0 but with the action payload and the other runnable and task
                    // variants, 1 and 8, and returns the unit value.
                    Action2 action = (Action2) payload;

                    AtomicBoolean isCompleted = new AtomicBoolean(false);

                    FlagRunnable onCompleteListener =
                            new FlagRunnable(isCompleted, (byte) 1);
                    CompletionFuture fallback = completer.fallbackCompleter;
                    if (fallback != null) {
                        fallback.addListener(onCompleteListener, DirectExecutor.INSTANCE);
                    }

                    executor.execute(new GuardedTask(isCompleted, completer, action, (byte) 8));
                    return UnitValue.INSTANCE;
                }
        }
    }
}
