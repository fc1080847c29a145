/*
 * Queue of change-list operations held in parallel arrays: one entry per operation, plus flat int
 * and object stacks for the arguments each operation reserves. push appends and grows the arrays;
 * runEntries executes in order with a cursor that tracks each operation's argument offsets, then
 * calls clear.
 */
package hype;

import java.util.Arrays;

public final class OperationStack extends OperationsDebugStringFormattable {
   public ChangeListOperation[] entries = new ChangeListOperation[16];
   public int[] intStack = new int[16];
   public Object[] objectStack = new Object[16];
   public int count;
   /**
    * Count of ints reserved so far, which is also the next free index in intStack.
    */
   public int totalWeight;
   public int totalSlots;
   public boolean needsFlush;

   public final void clear() {
      this.count = 0;
      this.totalWeight = 0;
      // Only the used object slots are nulled, so that argument references are released; stale
      // ints and entries are simply overwritten by later pushes.
      Arrays.fill(this.objectStack, 0, this.totalSlots, null);
      this.totalSlots = 0;
      this.needsFlush = false;
   }

   public final boolean isEmpty() {
      return this.count == 0;
   }

   // Each backing array grows by its own size, but by no more than 1024 slots at a time.
   public final void push(ChangeListOperation operation) {
      int capacity = this.count;
      ChangeListOperation[] oldEntries;
      if(capacity == (oldEntries = this.entries).length) {
         // For example, 16 full entries grow to 32, while 2048 grow to 3072.
         capacity += capacity > 1024 ? 1024 : capacity;
         ChangeListOperation[] newEntries = new ChangeListOperation[capacity];
         System.arraycopy(oldEntries, 0, newEntries, 0, this.count);
         this.entries = newEntries;
      }

      int weight = this.totalWeight;
      int intCount = operation.ints;
      int objectCount = operation.objects;
      int required = weight + intCount;
      int[] oldInts;
      int newIntSize;
      if(required > (newIntSize = (oldInts = this.intStack).length)) {
         newIntSize += newIntSize > 1024 ? 1024 : newIntSize;
         // When one operation needs more than the grown size, the array gets exactly the required
         // length: length 16 with 40 required gives 40, not 32.
         if(newIntSize < required) {
            newIntSize = required;
         }

         int[] newInts = new int[newIntSize];
         ArraysKt.copyInto(0, 0, oldInts, newInts, oldInts.length);
         this.intStack = newInts;
      }

      required = this.totalSlots + objectCount;
      Object[] oldObjects;
      int newObjectSize;
      if(required > (newObjectSize = (oldObjects = this.objectStack).length)) {
         newObjectSize += newObjectSize > 1024 ? 1024 : newObjectSize;
         if(newObjectSize < required) {
            newObjectSize = required;
         }

         Object[] newObjects = new Object[newObjectSize];
         System.arraycopy(oldObjects, 0, newObjects, 0, oldObjects.length);
         this.objectStack = newObjects;
      }

      // Counters advance only after the arrays fit, so the new operation's arguments start at the
      // old totalWeight and totalSlots.
      this.entries[this.count++] = operation;
      this.totalWeight += operation.ints;
      this.totalSlots += objectCount;
      if(operation.needsFlush) {
         this.needsFlush = true;
      }

   }

   // Runs every queued operation in order, then empties the stack.
   public final void runEntries(Applier context, SlotWriter source, RememberManager target, OperationErrorContext errorContext) {
      if(this.count != 0) {
         OpIterator cursor = new OpIterator(this);
         OperationStack stack = (OperationStack)cursor.stack;

         while(true) {
            ChangeListOperation operation = stack.entries[cursor.opIdx];
            // The group key is read before execution so that a failure can still be reported with
            // it.
            long key = operation.getGroupKey(cursor);

            try {
               operation.execute(cursor, context, source, target, errorContext);
            } catch (Throwable e) {
               if(errorContext != null) {
                  // A diagnostic is attached only when an error context is given; the throwable is
                  // rethrown either way.
                  ComposeDiagnostics.attachDiagnostic(e, new DiagnosticComposeException(key, source, errorContext));
               }

               throw e;
            }

            int index = cursor.opIdx;
            int size = stack.count;
            if(index >= size) {
               break;
            }

            ChangeListOperation current = stack.entries[index];
            // The current operation's int and object counts are added to the cursor offsets, so
            // the next operation reads its arguments right after them.
            cursor.intIdx += current.ints;
            cursor.objIdx += current.objects;
            index++;
            cursor.opIdx = index;
            if(index >= size) {
               break;
            }
         }
      }

      // This runs even when nothing was queued, but is skipped if an operation throws, which
      // leaves the queue intact.
      this.clear();
   }
}
