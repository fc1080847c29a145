/*
 * Runs one of many small actions, picked by a one-byte opcode, on two operands fixed at
 * construction, so a task can be built now and run later. Opcodes 0 to 28 each have a case, and
 * every other value falls to the default case. Each case casts target and argument to the types it
 * needs, then calls into them. Most cases act through side effects and return VoidResult.INSTANCE.
 * Opcodes 0, 10, 14, 15, 18 and 27 return a computed value. Anything thrown inside execute leaves
 * it unwrapped through sneakyThrow.
 */
package hype;

import android.content.Context;
import android.view.KeyEvent;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfoWithIcon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.EditBottomSheet;

/**
 * Runs one of several small actions, picked by {@code opcode}, on {@code target} and {@code argument}.
 */
public final class SwitchTask implements Action2 {
    /**
     * Selects the branch in execute; values outside 0 to 28 reach the default case, which treats
     * target as a List and argument as an Action1.
     */
    public final byte opcode;
    /**
     * Its type depends on opcode; a value of the wrong type fails the case's cast with a
     * ClassCastException, which is rethrown as is.
     */
    public final Object target;
    /**
     * Second operand, cast per opcode just like target; for several opcodes it is the callback or
     * value that the target acts on.
     */
    public final Object argument;

    /**
     * The order is target object first, then argument, then opcode last, which differs from the
     * field order.
     */
    public SwitchTask(Object obj, Object constructorArg, byte opcode) {
        this.opcode = opcode;
        this.target = obj;
        this.argument = constructorArg;
    }

    @Override
    public final Object execute() {
        Object switchTaskData;
        byte b = this.opcode;
        // The single try wraps every case, so checked exceptions such as
        // PackageManager.NameNotFoundException in opcode 27 reach sneakyThrow instead of needing a
        // throws clause.
        try {
            switch (b) {
                case 0:
                    // The view's key dispatch result is returned directly rather than VoidResult.
                    return VirtualView.dispatchKeyEvent((VirtualView) this.target, (KeyEvent) this.argument);
                case 1:
                    // Compares the tracker's current offsets with the last recorded ones to decide
                    // whether pages need refreshing.
                    OffsetTracker tracker = (OffsetTracker) this.target;
                    PagerController pager = (PagerController) this.argument;
                    ValueSource offsetXState = tracker.offsetXState;
                    ValueSource offsetYState = tracker.offsetYState;
                    Float lastX = tracker.lastOffsetX;
                    Float lastY = tracker.lastOffsetY;
                    float deltaY = 0.0f;
                    // A missing state or missing last value counts as no movement on that axis;
                    // for example, last 10.0 and current 14.0 give deltaX 4.0.
                    float deltaX = (offsetXState == null || lastX == null) ? 0.0f : ((Number) offsetXState.provider.execute()).floatValue() - lastX.floatValue();
                    if (!(offsetYState == null || lastY == null)) {
                        deltaY = ((Number) offsetYState.provider.execute()).floatValue() - lastY.floatValue();
                    }
                    // Neighbour pages are notified and the current page rebound only when at least
                    // one axis moved; otherwise the case just records the offsets below.
                    if (!(deltaX == 0.0f && deltaY == 0.0f)) {
                        // count is the adapter position for the tracker's position and keys both
                        // the holder lookup and the offset bindings.
                        int count = pager.toAdapterPosition(tracker.position);
                        PageHolder oldChild1 = (PageHolder) pager.getPageList().findHolderAt(pager.previousPosition);
                        if (oldChild1 != null) {
                            // An IllegalStateException from the listener or pageFor is swallowed,
                            // so a failing neighbour does not stop the other neighbour or the
                            // current page from updating.
                            try {
                                PageListener previousListener = pager.LONG_VALUE;
                                if (previousListener != null) {
                                    previousListener.onPageChanged(pager.pageFor(oldChild1));
                                }
                            } catch (IllegalStateException iae) {
                                /* pass */
                            }
                        }
                        PageHolder oldChild2 = (PageHolder) pager.getPageList().findHolderAt(pager.nextPosition);
                        if (oldChild2 != null) {
                            try {
                                PageListener nextListener = pager.nextListener;
                                if (nextListener != null) {
                                    nextListener.onPageChanged(pager.pageFor(oldChild2));
                                }
                            } catch (IllegalStateException iae2) {
                                /* pass */
                            }
                        }
                        // The container is redrawn after both neighbours are notified and before
                        // the current page is rebound.
                        pager.containerView.invalidate();
                        PageHolder newChild = (PageHolder) pager.getPageList().findHolderAt(count);
                        if (newChild != null) {
                            ApplicationHotcompsCache switchTaskData2 = newChild.content;
                            if (switchTaskData2 != null) {
                                GroupPresenter groupPresenter = switchTaskData2.presenter;
                                if (groupPresenter != null) {
                                    // A binding is made only for an axis whose state exists, and
                                    // only when the page has content with a presenter.
                                    if (offsetXState != null) {
                                        pager.offsetXBindings.bind(count, offsetXState);
                                    }
                                    if (offsetYState != null) {
                                        pager.offsetYBindings.bind(count, offsetYState);
                                    }
                                    pager.applyGroup(groupPresenter);
                                }
                            }
                        }
                    }
                    // The offsets are recorded even when nothing moved. On the first run, with
                    // both last values null, the deltas are zero, so this run only seeds them.
                    if (offsetXState != null) {
                        tracker.lastOffsetX = (Float) offsetXState.provider.execute();
                    }
                    if (offsetYState != null) {
                        tracker.lastOffsetY = (Float) offsetYState.provider.execute();
                    }
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                // Runs the argument action and stores its result in the target's kind field.
                case 2:
                    ((Continuation2) this.target).kind = ((Action2) this.argument).execute();
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                // Hands the argument object to the receiver unchanged.
                case 3:
                    ((ValueReceiver) this.target).receive(this.argument);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 4:
                    TaskScope scope = (TaskScope) this.target;
                    PendingWork work = (PendingWork) this.argument;
                    // Wraps the pending work in a LaunchBlock with opcode 0 and passes it to
                    // BitmapUtils.launchTask along with the scope and the remaining fixed
                    // arguments.
                    BitmapUtils.launchTask(scope, null, 0, new LaunchBlock(work, null, (byte) 0), 3);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 5:
                    AppInfoBottomSheet appInfoSheet = (AppInfoBottomSheet) this.target;
                    LauncherItem item = (LauncherItem) this.argument;
                    int sheetFlags = AppInfoBottomSheet.SHEET_FLAGS;
                    // The item must also be an ItemInfoWithIcon. The info is loaded
                    // asynchronously, and the reply goes to a SwitchCallback with opcode 6 that
                    // carries the sheet and item, so this case returns before the info arrives.
                    appInfoSheet.appsModel.loadAppInfo(((ItemInfoWithIcon) item).getTargetComponent(), new SwitchCallback(appInfoSheet, item, (byte) 6));
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                // Stores the argument action in the holder, replacing any earlier one.
                case 6:
                    ((ActionHolder) this.target).action = (Action2) this.argument;
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 7:
                    TextLayoutHost layoutHost = (TextLayoutHost) this.target;
                    TextInputNode textInputModifierNode = (TextInputNode) this.argument;
                    // The layout policy receives the value read through the node's opcode target,
                    // the node's layout direction and the node itself. Its result replaces
                    // layoutResult.
                    layoutHost.layoutResult = layoutHost.layoutPolicy.execute(textInputModifierNode.opcode.target.readValue(), textInputModifierNode.getLayoutDirection(), textInputModifierNode);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 8:
                    JobTracker jobTracker = (JobTracker) this.target;
                    TrackedJob job = (TrackedJob) this.argument;
                    JobRegistry registry = jobTracker.execute;
                    Object lock = registry.lock;
                    // The removal and the emptiness check happen together under the registry lock.
                    // onAllJobsFinished runs only when this call removed the job and left the set
                    // empty. Removing a job that is absent, for example a second finish of the
                    // same job, does nothing.
                    synchronized (lock) {
                        if (registry.activeJobs.remove(job) && registry.activeJobs.isEmpty()) {
                            registry.onAllJobsFinished();
                        }
                    }
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 9:
                    KeyedState keyedState = (KeyedState) this.target;
                    ValueHolder3 stateHolder = (ValueHolder3) this.argument;
                    // The holder is written only when the group or the key differs from the stored
                    // state. If both match, the stored object is kept, even if it is a different
                    // instance.
                    if (!GroupComparator.sameGroup(keyedState.group, ((KeyedState) stateHolder.getValue()).group)
                            || !BitmapUtils.equalsValue(keyedState.key, ((KeyedState) stateHolder.getValue()).key)) {
                        stateHolder.setValue(keyedState);
                    }
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 10:
                    Action2 transitionProvider = (Action2) this.target;
                    TransitionSource from = (TransitionSource) this.argument;
                    TransitionSpec transition;
                    // A non-null spec from the provider wins. Otherwise a spec is built from the
                    // source if it is active. If neither applies, null is returned.
                    if (transitionProvider != null) {
                        transition = (TransitionSpec) transitionProvider.execute();
                        if (transition != null) {
                            return transition;
                        }
                    }
                    if (!from.getState().active) {
                        from = null;
                    }
                    // The inactive case was turned into null above, so only an active source
                    // yields a spec built from its converted argument.
                    transition = from != null
                            ? BundleHelper.create(0L, Conversions.convert(from.argument))
                            : null;
                    return transition;
                case 11:
                    ListenerOwner owner = (ListenerOwner) this.target;
                    ListenerKey listenerKey = (ListenerKey) this.argument;
                    // Removes the registration under listenerKey from the owner's listener set.
                    owner.listeners.unregister(listenerKey);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 12:
                    WorkSession session = (WorkSession) this.target;
                    UUID sessionId = (UUID) this.argument;
                    // The runnable, which wraps a SwitchCallback with opcode 9 holding the session
                    // and id, is posted before submit, so it is already queued when the queue is
                    // handed to Scheduling.
                    session.queue.post(new SwitchRunnable(new SwitchCallback(session, sessionId, (byte) 9), (byte) 10));
                    Scheduling.submit(session.context, session.queue, session.listener);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 13:
                    Action2 pendingAction = (Action2) this.target;
                    Action1 resultCallback = (Action1) this.argument;
                    // The callback receives FALSE only after the action finishes; if the action
                    // throws, the callback is never called.
                    pendingAction.execute();
                    resultCallback.execute(Boolean.FALSE);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 14:
                    PathSource pathSource = (PathSource) this.target;
                    PathSegment segment = (PathSegment) this.argument;
                    // Returns a one-element list pairing the source with the segment.
                    return Collections.singletonList(new PathEntry(pathSource, segment));
                case 15:
                    SlotInspector slotInspector = (SlotInspector) this.target;
                    Object lookupKey = this.argument;
                    InspectionContext inspection = slotInspector.opcode;
                    SlotTable table = inspection.table;
                    // The reader is opened outside the try, and the finally block closes it
                    // whether the key is found, absent, or a read throws.
                    SlotReader reader = table.openReader();
                    SlotGroups groups = table.table;
                    SlotLocation location = null;
                    try {
                        int rootGroup = table.rootAnchor;
                        // A negative root anchor means there is no group to search, so location
                        // stays null and an empty result is returned.
                        if (rootGroup >= 0) {
                            // Explicit stack of siblings still to visit, starting at 10 entries
                            // and doubling when full (10, 20, 40 and so on).
                            int[] pending = new int[10];
                            int[] groupFields = groups.data;
                            int pendingCount = 0;
                            int group = rootGroup;
                            // Depth-first walk over the groups: the key is looked for on the group itself, then in its slots.
                            search:
                            while (true) {
                                if (reader.hasObjectKey(group)) {
                                    Object groupKey = reader.getKeyedObject(group);
                                    KeyWrapper keyWrapper = groupKey instanceof KeyWrapper ? (KeyWrapper) groupKey : null;
                                    // The match is by reference, not equals: either the group key
                                    // itself or the value inside a KeyWrapper must be the same
                                    // object as lookupKey.
                                    if (groupKey == lookupKey || (keyWrapper != null ? keyWrapper.value : null) == lookupKey) {
                                        location = new SlotLocation(group, null);
                                        break search;
                                    }
                                }
                                // Entry 5 packs the group's slots: the low 4 bits hold count minus
                                // one and the rest hold the start index, with -1 meaning no slots.
                                // For example, 0x35 gives a count of 6 starting at index 3.
                                int slotInfo = groupFields[group + 5];
                                if (slotInfo != -1) {
                                    int slotCount = (slotInfo & 0xf) + 1;
                                    int slotStart = slotInfo >> 4;
                                    // A low nibble of 0xf yields 16, which marks an overflow, so
                                    // the real size is read from overflowSizes at the start index.
                                    if (slotCount > 15) {
                                        slotCount = groups.overflowSizes().sizeAt(slotStart);
                                    }
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        Object slotValue = groups.objects[slotStart + slot];
                                        // An EMPTY marker ends the group's slots, so the slots
                                        // after it are not compared.
                                        if (BitmapUtils.equalsValue(slotValue, SlotMarkers.EMPTY)) {
                                            break;
                                        }
                                        KeyWrapper slotWrapper = slotValue instanceof KeyWrapper ? (KeyWrapper) slotValue : null;
                                        if (slotValue == lookupKey || (slotWrapper != null ? slotWrapper.value : null) == lookupKey) {
                                            // A slot match records the slot index alongside the
                                            // group, while a group-key match above leaves the slot
                                            // null.
                                            location = new SlotLocation(group, slot);
                                            break search;
                                        }
                                    }
                                }
                                // Entry 1 holds the next sibling and entry 3 the first child. The
                                // sibling is queued for every group except the root, whose
                                // siblings lie outside the walk; the walk then goes down.
                                if (group != rootGroup) {
                                    int sibling = groupFields[group + 1];
                                    if (sibling >= 0) {
                                        if (pendingCount >= pending.length) {
                                            // Grows the stack before it overflows, keeping the
                                            // queued entries in order.
                                            pending = Arrays.copyOf(pending, pending.length * 2);
                                        }
                                        pending[pendingCount] = sibling;
                                        pendingCount++;
                                    }
                                }
                                group = groupFields[group + 3];
                                if (group >= 0) {
                                    continue;
                                }
                                // When there is no child, the walk resumes from the most
                                // recently queued sibling. The search ends only when the stack is
                                // empty, so an absent key yields location null.
                                if (pendingCount == 0) {
                                    break;
                                }
                                pendingCount--;
                                group = pending[pendingCount];
                            }
                        }
                    } finally {
                        reader.close3();
                    }
                    List resultList;
                    if (location != null) {
                        int foundGroup = location.execute;
                        Integer foundSlot = location.slot;
                        // A fresh reader is opened to build the path from the root to the match,
                        // and it is also closed in a finally block.
                        SlotReader pathReader = table.openReader();
                        ArrayList path;
                        try {
                            path = PathBuilder.collectPath(pathReader, foundGroup, foundSlot);
                        } finally {
                            pathReader.close3();
                        }
                        // Each path entry is converted through the inspection's mapper to form the
                        // returned list.
                        resultList = CollectionsUtil.mapWith(path, inspection.getMapper());
                    } else {
                        // When the key is not found, the result holds the shared empty list but
                        // still carries the inspection's LONG_KIND flag.
                        resultList = EmptyLists.EMPTY_LIST;
                    }
                    boolean longKind = inspection.LONG_KIND;
                    return new LookupResult(resultList, longKind);
                // Passes the drawer folder to the callback.
                case 16:
                    ((Action1) this.target).execute((DrawerFolderInfo) this.argument);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 17:
                    Action2 first = (Action2) this.target;
                    Action2 second = (Action2) this.argument;
                    // The actions run in order, and if first throws, second is not run.
                    first.execute();
                    second.execute();
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 18:
                    // The position produced by the argument is mapped by the target, packed into a
                    // long by ComposeRenderer, and returned boxed in a PackedPosition.
                    long packed = ComposeRenderer.pack(((PositionMapper) this.target).map((Position) ((Action2) this.argument).execute()));
                    switchTaskData = new PackedPosition(packed);
                    return switchTaskData;
                case 19:
                    ShortcutsController shortcutsController = (ShortcutsController) this.target;
                    ShortcutsInfo shortcutsInfo = (ShortcutsInfo) this.argument;
                    // Forwards the loaded shortcuts to the controller's listener.
                    shortcutsController.listener.onShortcutsLoaded(shortcutsInfo);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 20:
                    ItemAdapter adapter = (ItemAdapter) this.target;
                    ItemHolder holder = (ItemHolder) this.argument;
                    // Refreshes the holder through the adapter, passing false as the second
                    // argument.
                    adapter.updateHolder(holder, false);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 21:
                    Action1 screenCallback = (Action1) this.target;
                    ValueHolder3 queryHolder = (ValueHolder3) this.argument;
                    int editFlags = EditBottomSheet.SHEET_FLAGS;
                    // The query text is cleared before the callback switches to the icon pack
                    // chooser screen.
                    queryHolder.setValue("");
                    screenCallback.execute(PickerScreen.ICON_PACK_CHOOSER);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 22:
                    FolderInfo folderInfo = (FolderInfo) this.target;
                    EditBottomSheet editSheet = (EditBottomSheet) this.argument;
                    int folderEditFlags = EditBottomSheet.SHEET_FLAGS;
                    // The folder icon is reset first, and both pending flags are already true when
                    // finish(true) runs.
                    folderInfo.resetFolderIcon();
                    editSheet.hasPendingDismiss = true;
                    editSheet.hasPendingUpdate = true;
                    editSheet.finish(true);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 23:
                    Continuation2 producerContext = (Continuation2) this.target;
                    // Opcodes 23 to 25 all store an iterator in the target's kind. Sequences and
                    // lists go through IteratorFactory with the identity mapper, while an
                    // IterableSource creates its own.
                    producerContext.kind = IteratorFactory.fromSequence((ItemSequence) this.argument, IdentityMapper.instance);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 24:
                    ((Continuation2) this.target).kind = ((IterableSource) this.argument).createIterator();
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 25:
                    Continuation2 producerContext2 = (Continuation2) this.target;
                    ItemList itemList = (ItemList) this.argument;
                    producerContext2.kind = IteratorFactory.fromList(itemList, IdentityMapper.instance);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 26:
                    ((StyleApplier) this.target).apply((StyleSpec) this.argument);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                case 27:
                    Context context = (Context) this.target;
                    String appPackage = (String) this.argument;
                    IconBitmapBuilder iconLoader = new IconBitmapBuilder(context);
                    // getApplicationIcon throws the checked NameNotFoundException for an unknown
                    // package, and it leaves execute unwrapped. The builder's execute result,
                    // built from the drawable, is returned.
                    iconLoader.drawable = context.getPackageManager().getApplicationIcon(appPackage);
                    switchTaskData = iconLoader.execute();
                    return switchTaskData;
                // Passes the string to the callback.
                case 28:
                    ((Action1) this.target).execute((String) this.argument);
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
                default:
                    // A null list skips the callback entirely. Any non-null list, including an
                    // empty one, sends TRUE.
                    List items = (List) this.target;
                    Action1 itemsCallback = (Action1) this.argument;
                    if (items != null) {
                        itemsCallback.execute(Boolean.TRUE);
                    }
                    switchTaskData = VoidResult.INSTANCE;
                    return switchTaskData;
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; its RuntimeException return type only lets this be
            // written as a throw statement.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable leaves with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
