/*
 * Runs one of 23 numbered deferred actions, or a default one, behind a single Action2 type, chosen
 * by a byte kind. The two stored objects are cast to whatever that action needs. A caller builds
 * the object with the kind and both references, then calls execute, which runs that branch and
 * returns either UnitValue.INSTANCE or a value the branch builds. Branches range from trimming a
 * back stack under a lock and dropping a network callback under a shared lock to walking modifier
 * nodes, scanning a hash table's keys, starting a billing connection and computing a text
 * position. The object itself never changes after construction; each branch reads or changes only
 * the objects it was handed.
 */
package hype;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassification;
import android.widget.LinearLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.LauncherUtilities;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SwitchTask2 implements Action2 {
   /**
    * Selects the branch in execute; any value outside 0 to 22 falls to the default text-position
    * branch.
    */
   public final byte kind;
   /**
    * Its type depends on kind and execute casts it unchecked, so a mismatch with kind fails with
    * ClassCastException.
    */
   public final Object owner;
   public final Object arg;

   /**
    * Fixes kind 8, the back-stack pop, with entry as the entry to pop; flag is not stored.
    */
   public SwitchTask2(NavStateHolder owner, NavEntry entry, boolean flag) {
      this.kind = 8;
      this.owner = owner;
      this.arg = entry;
   }

   /**
    * Runs for kind 20 with owner as the listener and arg as the ConnectivityManager; the removal
    * and the emptiness check sit in one block on NetworkMonitor.LOCK.
    */
   private final Object unregisterNetworkCallback() {
      NetworkListener listener = (NetworkListener) this.owner;
      ConnectivityManager manager = (ConnectivityManager) this.arg;
      synchronized (NetworkMonitor.LOCK) {
         Map listeners = NetworkMonitor.listeners;
         listeners.remove(listener);
         // the shared callback is dropped once the last listener is gone
         if (listeners.isEmpty()) {
            WorkLogger logger = WorkLogger.getInstance();
            String tag = NetworkConstraintTracker.TAG;
            logger.getClass();
            manager.unregisterNetworkCallback(NetworkMonitor.networkCallback);
            // Clearing the cached network and capabilities together with registered leaves no
            // stale values behind once the callback is gone.
            NetworkMonitor.lastNetwork = null;
            NetworkMonitor.lastCapabilities = null;
            NetworkMonitor.registered = false;
         }
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Each branch casts owner and arg for its own kind; most return UnitValue.INSTANCE, while kinds
    * 1, 4, 5, 6, 11, 17 and the default return a built value.
    */
   @Override
   public final Object execute() {
      switch (this.kind) {
         case 0: {
            // Kind 0 adds the view and then animates its alpha to 1 over 250 ms, starting from
            // whatever alpha the view already has.
            ViewGroup container = (LinearLayout) this.owner;
            View view = (BubbleTextView) this.arg;
            container.addView(view);
            view.animate().alpha(1.0F).setDuration(250L).start();
            return UnitValue.INSTANCE;
         }
         case 1: {
            // Kind 1 maps each suggested name to the index of the element that declared it, in
            // insertion order; an element counts only if it carries exactly one NamedValues
            // annotation, so zero or two leave it out.
            DecodeContext descriptor = (DecodeContext) this.owner;
            Target target = (Target) this.arg;
            Map names = new LinkedHashMap<>();
            Preconditions3.validate(target, descriptor);
            int count = descriptor.size();
            for (int index = 0; index < count; index++) {
               Iterable annotations = descriptor.getAnnotationsAt(index);
               ArrayList matching = new ArrayList<>();
               for (Object annotation : annotations) {
                  if (annotation instanceof NamedValues) {
                     matching.add(annotation);
                  }
               }
               NamedValues namedValues = (NamedValues) (matching.size() == 1 ? matching.get(0) : null);
               if (namedValues != null) {
                  String[] suggested = namedValues.names();
                  if (suggested != null) {
                     for (String name : suggested) {
                        String what;
                        // The wording only picks "enum value" or "property" for the error message,
                        // based on the descriptor's type.
                        if (BitmapUtils.matches(descriptor.getType(), AnnotationKinds.ENUM)) {
                           what = "enum value";
                        } else {
                           what = "property";
                        }
                        // A name seen before, from another element or earlier in the same list,
                        // throws; the earlier index comes from the map, so element 0 and element 2
                        // both suggesting "a" yields a message naming both.
                        if (names.containsKey(name)) {
                           throw FlagUtils.error("The suggested name '" + name
                                 + "' for " + what + " " + descriptor.getName(index)
                                 + " is already one of the names for " + what + " "
                                 + descriptor.getName(((Number) MapUtils.lookupIndex(name, names)).intValue())
                                 + " in " + descriptor);
                        }
                        names.put(name, index);
                     }
                  }
               }
            }
            // An empty map is replaced by UnitHolder.INSTANCE.
            return names.isEmpty() ? UnitHolder.INSTANCE : names;
         }
         case 2: {
            Host host = (Host) this.owner;
            Context context = (Context) this.arg;
            // Kind 2 starts a SuspendTask on the background dispatcher in the host's scope and
            // returns without waiting for it.
            BitmapUtils.launch$default(ScopeSupport.scopeOf(host), DispatcherHolder.BACKGROUND, 0,
                  new SuspendTask(context, host, null, (byte) 9), 2);
            return UnitValue.INSTANCE;
         }
         case 3: {
            NodeOwner nodeOwner = (NodeOwner) this.owner;
            Continuation2 eventRef = (Continuation2) this.arg;
            NodeHead head = nodeOwner.head;
            // Kind 3 dispatches to each SemanticsListener among nodes carrying kind bit 8; the
            // aggregate bit on the head lets the whole walk be skipped when no child has it.
            if ((((ModifierNode) head.element).aggregateChildKindSet & 8) != 0) {
               for (ModifierNode node = (ModifierNode) head.firstChild; node != null; node = node.child) {
                  if ((node.kindSet & 8) != 0) {
                     ModifierNode current = node;
                     // The stack is only allocated when a delegator has two or more matching
                     // delegates.
                     NodeVector stack = null;
                     while (current != null) {
                        if (current instanceof SemanticsListener) {
                           SemanticsListener listener = (SemanticsListener) current;
                           if (listener.isEnabled()) {
                              // A fresh event replaces eventRef.kind only for an enabled listener;
                              // a disabled one receives whatever event is already held there, and
                              // flagB is set on that same object.
                              ActionEventImpl event = new ActionEventImpl();
                              eventRef.kind = event;
                              event.flagA = true;
                           }
                           if (listener.isVisible()) {
                              ((ActionEventImpl) eventRef.kind).flagB = true;
                           }
                           listener.dispatch((SemanticsReceiver) eventRef.kind);
                        } else if ((current.kindSet & 8) != 0
                              && current instanceof NodeDelegator) {
                           ModifierNode delegate = ((NodeDelegator) current).delegate;
                           int matched = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.kindSet & 8) != 0) {
                                 // The first match becomes current directly; on the second,
                                 // current is pushed and nulled, and every later match is pushed
                                 // too, so delegates X and Y both matching leave the stack as [X,
                                 // Y] and current as null.
                                 if (++matched == 1) {
                                    current = delegate;
                                 } else {
                                    if (stack == null) {
                                       stack = new NodeVector(new ModifierNode[16]);
                                    }
                                    if (current != null) {
                                       stack.add(current);
                                       current = null;
                                    }
                                    stack.add(delegate);
                                 }
                              }
                           }
                           // a single matching delegate is visited directly
                           if (matched == 1) {
                              continue;
                           }
                        }
                        // Takes the next pending node; when this yields null the while loop ends
                        // for this child.
                        current = ComposeUtilsKt.removeLast(stack);
                     }
                  }
               }
            }
            return UnitValue.INSTANCE;
         }
         case 4: {
            Holder4 holder = (Holder4) this.owner;
            StateType state = (StateType) this.arg;
            // Kinds 4 and 5 pair the holder's item source with a KeyLookup built from the state's
            // key and that same source; kind 4 wraps them in Result4.
            ItemSource value = (ItemSource) holder.getValue();
            KeyLookup lookup = new KeyLookup((Key) state.source.target.getValue(), value);
            return new Result4(state, value, lookup);
         }
         case 5: {
            Holder4 holder = (Holder4) this.owner;
            LazyCounter state = (LazyCounter) this.arg;
            ItemSource value = (ItemSource) holder.getValue();
            // Kind 5 reads the key through ValueSource and wraps the result in KeyedItemAdapter
            // instead.
            KeyLookup lookup = new KeyLookup((Key) ((ValueSource) state.source.target).getValue(), value);
            return new KeyedItemAdapter(state, value, lookup);
         }
         case 6: {
            Holder6 holder = (Holder6) this.owner;
            ResultCallback callback = (ResultCallback) this.arg;
            // Kind 6 passes UnitHolder.INSTANCE as the middle argument.
            return new ResultHolder(holder, UnitHolder.INSTANCE, callback);
         }
         case 7: {
            ActionRequest request = (ActionRequest) this.owner;
            FilterState filter = (FilterState) this.arg;
            // Kind 7 hands both halves of the filter state to the request.
            request.update(filter.first, filter.second);
            return UnitValue.INSTANCE;
         }
         case 8: {
            NavStateHolder state = (NavStateHolder) this.owner;
            NavEntry entry = (NavEntry) this.arg;
            // Holding state.lock makes reading the stack and writing its trimmed copy one step for
            // other code locking the same object.
            synchronized (state.lock) {
               InitResult backStack = state.backStack;
               Iterable current = (Iterable) backStack.getValue();
               // keep the entries up to the popped one
               AbstractCollection kept = new ArrayList<>();
               // Copying stops at the first match, so [A, B, C] popping B becomes [A]; if nothing
               // matches, every entry is kept.
               for (Object item : current) {
                  if (BitmapUtils.matches((NavEntry) item, entry)) {
                     break;
                  }
                  kept.add(item);
               }
               backStack.setValue(null, kept);
            }
            return UnitValue.INSTANCE;
         }
         case 9: {
            Holder9Base holder = (Holder9) this.owner;
            ReadableValue entries = (ValueHolder3) this.arg;
            // Kind 9 flags the holder when there are two or more entries, wraps the last entry as
            // first and the rest as items; [A, B, C] gives first C and items A, B.
            holder.setMultiple(((List) entries.getValue()).size() > 1);
            ItemWrapper first = new ItemWrapper((NavEntry) ListUtils.last((List) entries.getValue()));
            List value = (List) entries.getValue();
            int lastIndex = value.size() - 1;
            // Clamping lastIndex to 0 keeps take from getting a negative count.
            List previous = ListUtils.copyOf(ListUtils.take(lastIndex < 0 ? 0 : lastIndex, value));
            ArrayList items = new ArrayList<>(previous.size());
            int size = previous.size();
            for (int i = 0; i < size; i++) {
               NavEntry item = (NavEntry) previous.get(i);
               items.add(new ItemWrapper(item));
            }
            EmptyLists emptyKind = EmptyLists.kind;
            // All three fields are set before the observer is told, so it sees the finished state;
            // without a listener nothing is notified.
            holder.first = first;
            holder.items = items;
            holder.kind = emptyKind;
            OwnerListener listener = holder.listener;
            if (listener != null) {
               ((ChangeObserver) listener.owner).onChanged(holder);
            }
            return UnitValue.INSTANCE;
         }
         case 10: {
            Holder10 holder = (Holder10) this.owner;
            Task task = (Task) this.arg;
            // Kind 10 runs the task only when the pending count is exactly 0; otherwise the task
            // is not run here.
            if (((PendingCount) holder.owner).get() == 0) {
               task.run();
            }
            return UnitValue.INSTANCE;
         }
         case 11: {
            BillingManager manager = (BillingManager) this.owner;
            Activity activity = (Activity) this.arg;
            Object result = null;
            // Kind 11 builds one product request, validates it and starts a billing connection for
            // the activity.
            StringPairBuilder builder = new StringPairBuilder((byte) 3);
            builder.key = Preconditions3.stringAt(-1611789562437L);
            // The value is assigned inside the test, and "first_party" is rejected here.
            if (!"first_party".equals(builder.value = Preconditions3.stringAt(-1646149300805L))) {
               List products = Collections.singletonList(new ProductWrapper(builder));
               MultiTypeHolder holder = new MultiTypeHolder((byte) 12, false);
               if (!products.isEmpty()) {
                  HashSet types = new HashSet<>();
                  for (ProductWrapper product : (List<ProductWrapper>) products) {
                     // Products of type "play_pass_subs" are not counted; with the single product
                     // built here the set holds at most one type, so this check passes.
                     if (!"play_pass_subs".equals(product.productType)) {
                        types.add(product.productType);
                     }
                  }
                  if (types.size() <= 1) {
                     if ((holder.value = ProductLists.pickFirst(products)) != null) {
                        Params params = new Params(holder);
                        Preconditions3.stringAt(-1671919104581L);
                        PlayBillingClient client = null;
                        PlayBillingClient billingClient = manager.billingClient;
                        if (billingClient == null) {
                           Preconditions3.stringAt(-1719163744837L);
                        } else {
                           client = billingClient;
                        }
                        // The BillingFlowHelper carries the manager and activity; result becomes
                        // UnitValue.INSTANCE only on this path, and every other branch ends by
                        // returning null.
                        client.startConnection(params, new BillingFlowHelper(manager, activity, (byte) 3));
                        result = UnitValue.INSTANCE;
                     } else {
                        FailureUtils.illegalArgument("Product list must be set to a non empty list.");
                     }
                  } else {
                     FailureUtils.illegalArgument("All products should be of the same product type.");
                  }
               } else {
                  FailureUtils.illegalArgument("Product list cannot be empty.");
               }
            } else {
               FailureUtils.illegalArgument("Serialized doc id must be provided for first party products.");
            }
            return result;
         }
         case 12:
            // Kind 12 unwraps the ValueBox and applies its value to the updater.
            StateUpdater.apply((StateUpdater) this.owner,
                  ((ValueBox) (Provider) this.arg).value);
            return UnitValue.INSTANCE;
         case 13: {
            Provider provider = (Provider) this.owner;
            ActionSink sink = (ActionSink) this.arg;
            // Kind 13 calls the check with null and launches the job in the sink only when it
            // returns true.
            if ((Boolean) ((Checkable) provider).check.call(null)) {
               BitmapUtils.launch$default(sink, null, 0,
                     new ContextWrapper2(provider, null, (byte) 6), 3);
            }
            return UnitValue.INSTANCE;
         }
         case 14: {
            HashSetLike set = (HashSetLike) this.owner;
            NestedFilter filter = (NestedFilter) this.arg;
            // Kind 14 reads byte j of metadata word g as the slot for keys[g * 8 + j]; a byte
            // below 128 (high bit clear) marks a full slot whose key goes to the filter.
            Object[] keys = set.keys;
            long[] metadata = set.metadata;
            // An array shorter than 2 words gives a negative lastGroup and no scan.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long word = metadata[group];
                  // skip groups without any full slot
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Gives 8 for every group before lastGroup, since group minus lastGroup is
                     // negative and its complement has a clear sign bit, and 7 for lastGroup,
                     // where the complement of 0 is -1; with 3 metadata words, group 0 checks 8
                     // slots and group 1 checks 7.
                     int slots = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                           filter.accept(keys[(group << 3) + slot]);
                        }
                        // Brings the next slot's byte into the low 8 bits.
                        word >>= 8;
                     }
                     // Only the last group has fewer than 8 slots, so this ends the scan after it;
                     // a last group with no full slot ends at the check below instead.
                     if (slots != 8) {
                        break;
                     }
                  }
                  if (group == lastGroup) {
                     break;
                  }
                  group++;
               }
            }
            return UnitValue.INSTANCE;
         }
         case 15: {
            Holder15 holder = (Holder15) this.owner;
            kotlinx.coroutines.CompletableDeferred callback = (kotlinx.coroutines.CompletableDeferred) this.arg;
            // Kind 15 closes the state before completing the deferred with false.
            holder.state.close();
            callback.complete(Boolean.FALSE);
            return UnitValue.INSTANCE;
         }
         case 16:
            // Kind 16 forwards the context and intent info to the navigation helper.
            NavigationHelper.handleIntent((Context) this.owner,
                  (IntentInfo) this.arg);
            return UnitValue.INSTANCE;
         case 17: {
            Context context = (Context) this.owner;
            Holder17 result = (Holder17) this.arg;
            boolean isSdkAtLeast29 = LauncherUtilities.isSdkAtLeast29;
            // Kind 17 checks whether two packages are installed; result is set to false only when
            // the first is missing and is left alone otherwise.
            boolean hasHyperionInstalled = LauncherUtilities.isPackageInstalled(context.getPackageManager(),
                  "projekt.hyperion.dock");
            boolean hasEdgeInstalled = LauncherUtilities.isPackageInstalled(context.getPackageManager(),
                  "ninja.sesame.app.edge");
            if (!hasHyperionInstalled) {
               result.set(Boolean.FALSE);
            }
            Boolean hyperion = hasHyperionInstalled;
            Boolean edge = hasEdgeInstalled;
            // The pair holds the first check's flag, then the second's.
            return new BundlePair(hyperion, edge);
         }
         case 18:
            ((Context) this.owner).unregisterReceiver((StateReceiver) this.arg);
            return UnitValue.INSTANCE;
         case 19: {
            Holder19 holder = (Holder19) this.owner;
            kotlinx.coroutines.CompletableDeferred callback = (kotlinx.coroutines.CompletableDeferred) this.arg;
            // Kind 19 closes the holder before completing the deferred with false.
            holder.close();
            callback.complete(Boolean.FALSE);
            return UnitValue.INSTANCE;
         }
         case 20:
            return unregisterNetworkCallback();
         case 21:
            // Kind 21 applies the classification with the given context.
            TextClassifierUtils.applyClassification((Context) this.owner,
                  (TextClassification) this.arg);
            return UnitValue.INSTANCE;
         case 22: {
            ActionSink sink = (ActionSink) this.owner;
            kotlinx.coroutines.CompletableDeferred callback = (kotlinx.coroutines.CompletableDeferred) this.arg;
            // Kind 22 launches a CallbackJob for the deferred in the sink's scope.
            BitmapUtils.launch$default(sink, null, 4,
                  new CallbackJob(callback, null, (byte) 20), 1);
            return UnitValue.INSTANCE;
         }
         default: {
            // The default branch computes a point beside the selection's index on its text line,
            // packed as x float bits in the high 32 bits and y float bits in the low 32.
            SelectionHost host = (SelectionHost) this.owner;
            long eventConstraint = ((UnsignedInt) ((ValueHolder3) this.arg).getValue()).value;
            Event event = host.getEvent();
            // packed unspecified point
            long bestPoint = 9205357640488583168L;
            if (event != null) {
               long eventPoint = event.time;
               TextState textState = host.getText();
               if (textState != null && textState.text.length() != 0) {
                  Mode mode = (Mode) host.mode.getValue();
                  int modeIndex;
                  if (mode == null) {
                     modeIndex = -1;
                  } else {
                     // A null mode gives -1 and the unspecified point; mapped values 1 and 2 read
                     // the range's high 32 bits, 3 reads the low 32 bits, and any other value hits
                     // noBranchMatched and returns null.
                     modeIndex = ModeIndexMap.$SwitchMap$hype$Mode[mode.ordinal()];
                  }
                  if (modeIndex != -1) {
                     long packedIndex;
                     if (modeIndex != 1 && modeIndex != 2) {
                        if (modeIndex != 3) {
                           WhenErrors.noBranchMatched();
                           return null;
                        }
                        long range = host.getRange().packedValue;
                        int rangeDefault = RangeDefaults.EMPTY;
                        packedIndex = range & 0xffffffffL;
                     } else {
                        long range = host.getRange().packedValue;
                        int rangeDefault = RangeDefaults.EMPTY;
                        // For a packed range of 0x0000000500000009, this yields 5, while the other
                        // branch yields 9.
                        packedIndex = range >> 32;
                     }
                     int selectedIndex = (int) packedIndex;
                     LayoutRef layoutRef = host.layoutRef;
                     if (layoutRef != null) {
                        TextLayoutProxy measurer = layoutRef.getMeasurer();
                        if (measurer != null) {
                           LayoutRef currentRef = host.layoutRef;
                           if (currentRef != null) {
                              TextState sourceText = currentRef.source.textState;
                              if (sourceText != null) {
                                 // The index is mapped through the label and clamped to 0 through
                                 // the text length, so 14 in a 10-character text becomes 10.
                                 int offset = ScaleUtils.clamp(host.label.getText(selectedIndex),
                                       0, sourceText.text.length());
                                 // Only the x half of the layout result is used, read as float
                                 // bits from the high 32 bits.
                                 float pointX = Float.intBitsToFloat((int) (measurer.getLayout(eventPoint)
                                       >> 32));
                                 TextLayout textLayout = measurer.layout;
                                 TextMeasure textMeasure = textLayout.metrics;
                                 int line = textMeasure.getOffset(offset);
                                 float start = textLayout.getStart(line);
                                 float end = textLayout.getEnd(line);
                                 // Using min and max accepts the line's start and end in either
                                 // order; with start 40 and end 10, x = 55 clamps to 40.
                                 float clampedX = ScaleUtils.clampFloat(pointX,
                                       Math.min(start, end), Math.max(start, end));
                                 // A zero constraint always keeps the point; otherwise clamping
                                 // may move x by at most half the constraint's high 32-bit value
                                 // (integer division), so a value of 20 allows 10 and a move from
                                 // 55 to 40 is rejected.
                                 if (UnsignedInt.isZero(eventConstraint,
                                       0L) || !(Math.abs(pointX - clampedX)
                                       > (int) (eventConstraint >> 32) / 2)) {
                                    float top = textMeasure.getTop(line);
                                    // y is the line's vertical middle, so top 100 and bottom 120
                                    // give 110.
                                    float centerY = (textMeasure.getBottom(line) - top)
                                          / 2.0F + top;
                                    bestPoint = (long) Float.floatToRawIntBits(clampedX) << 32
                                          | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Wraps either the computed point or the unspecified one.
            return new Event(bestPoint);
         }
      }
   }

   public SwitchTask2(Object owner, Object arg, byte kind) {
      // General constructor used for every kind; the caller must pass objects matching the casts
      // that kind's branch performs.
      this.kind = kind;
      this.owner = owner;
      this.arg = arg;
   }
}
