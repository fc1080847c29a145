/*
 * Holds either a list of Intents to launch as one back stack or, in mode 0, a HolderOwner and a
 * key whose iterator walks a MultiTypeHolder. The Context constructor sets mode 1 with an empty
 * list. In that mode addParentStack appends a component's ancestor chain and startActivities2
 * launches the whole list in one call. The (HolderOwner, String) constructor sets mode 0, where
 * iterator and toString read the holder. The list methods cast intents to ArrayList, so they only
 * work in mode 1.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStackBuilder implements Iterable {
    /**
     * 0 means context is a HolderOwner and intents a String; any other value means a Context and
     * an ArrayList.
     */
    public final byte mode;
    public final Object context;
    public final Serializable intents;

    public IntentStackBuilder(Context context) {
        this.mode = 1;
        this.intents = new ArrayList();
        this.context = context;
    }

    public void startActivities2() {
        ArrayList list = (ArrayList) intents;
        if (!list.isEmpty()) {
            Intent[] array = (Intent[]) list.toArray(new Intent[0]);
            // The first intent is copied before flags are added, so the Intent kept in the list
            // stays unflagged and a repeat launch starts from the same state.
            Intent intent = new Intent(array[0]);
            // Only the bottom intent gets the new-task, clear-task and task-on-home flags. The
            // rest start on top of it in list order.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            array[0] = intent;
            Context launchContext = (Context) context;
            launchContext.startActivities(array, null);
            return;
        }
        // Reached only when the list is empty. startActivities is never called in that case.
        Preconditions4.fail("No intents added to TaskStackBuilder; cannot startActivities");
    }

    public void addParentStack(ComponentName componentName) {
        Context context = (Context) this.context;
        ArrayList arrayList = (ArrayList) this.intents;
        // size fixes the insertion point, so intents added before this call stay ahead of the new
        // chain. For example, with [X] and PROTO_MAP returning Q and then R, the list becomes [X,
        // R, Q].
        int size = arrayList.size();
        try {
            // Each parent is inserted at the same index, so the topmost ancestor ends up first.
            Intent intent = Conversions.PROTO_MAP(context, componentName);
            // The walk stops when PROTO_MAP returns null.
            while (intent != null) {
                arrayList.add(size, intent);
                intent = Conversions.PROTO_MAP(context, intent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Intents inserted before the failure stay in the list when this is thrown.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.mode;
        Object obj = this.intents;
        Object obj2 = this.context;
        switch (b) {
            case 0:
                HolderOwner owner = (HolderOwner) obj2;
                String str = (String) obj;
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) owner.holder;
                multiTypeHolder.getClass();
                return new HolderIterator(multiTypeHolder, owner, str);
            default:
                return ((ArrayList) obj).iterator();
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                // PackageFilter gets ", " as its separator, and the joined items are wrapped in
                // square brackets.
                PackageFilter joiner = new PackageFilter(", ");
                StringBuilder sb = new StringBuilder();
                sb.append('[');
                joiner.appendJoined(sb, iterator());
                sb.append(']');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public IntentStackBuilder(HolderOwner owner, String str) {
        this.mode = 0;
        this.context = owner;
        this.intents = str;
    }
}
