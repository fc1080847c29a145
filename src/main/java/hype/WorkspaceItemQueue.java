/*
 * One class does three unrelated jobs, and which one depends on the constructor that filled the
 * shared fields. Built from a workspace and a cell, it wraps the icon at that cell in a
 * FolderPreview; when the alarm fires, that preview becomes the workspace's folder-creation
 * background and starts a scale animation. Built from a package set, user map and operation list,
 * insert turns favorites rows into queued provider inserts, at most one per package and up to a
 * limit. Built empty, offer and swap require source, store and owner to be set to a key array, a
 * position-to-handle array and a handle table first.
 */
package hype;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.Workspace;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

import org.xmlpull.v1.XmlPullParser;

public final class WorkspaceItemQueue implements RowInserter, AlarmListener {

    // The fields are reused differently by each use of this class: a folder-creation alarm,
    // a favorites insert callback and an indexed min-heap of long keys.
    public Object owner, store, source;
    /**
     * count holds the cell X, the item limit or the heap size, depending on the job; cursor holds
     * the cell Y, the next row id or the head of the free-handle list.
     */
    public int count, cursor;

    public WorkspaceItemQueue(Workspace workspace, View view, CellLayout layout, int cellX, int cellY) {
        owner = workspace;
        store = new FolderPreview();
        source = layout;
        count = cellX;
        cursor = cellY;
        // The cell must hold a BubbleTextView or this cast throws; that icon's measured width and
        // top padding size the preview.
        BubbleTextView icon = (BubbleTextView) layout.shortcutsAndWidgets.getChildAt(cellX, cellY);
        ((FolderPreview) store).setup(workspace.launcher, view, icon, icon.getMeasuredWidth(), icon.getPaddingTop());
        ((FolderPreview) store).clipping = false;
    }

    public void addFlags(int mask) {
        count = mask | count;
    }

    /**
     * Keeps the default unless the XML parser held in source carries the named attribute; in every
     * case the array's changing-configuration bits are ORed into count.
     */
    public float readFloatAttribute(TypedArray styledAttributes, String name, int index,
                                    float defaultValue) {
        float value = defaultValue;
        if (AttributeUtils.hasAttribute((XmlPullParser) source, name)) {
            value = styledAttributes.getFloat(index, defaultValue);
        }
        addFlags(styledAttributes.getChangingConfigurations());
        return value;
    }

    @Override
    public long getRowId() {
        // Returns cursor and then advances it, so with nextId 5 the ids come out as 5, 6, 7.
        return cursor++;
    }

    @Override
    public void onAlarm() {
        Workspace workspace = (Workspace) owner;
        workspace.folderCreateBackground = (FolderPreview) store;
        CellLayout layout = (CellLayout) source;
        ((FolderPreview) store).animateScale(1.2f,
                1.5f, new PreviewAnimationCallback((FolderPreview) store,
                        layout, count, cursor, (byte) 0), null);
        layout.dragOutlineAnims[layout.dragOutlineCurrent].animate(2);
        layout.dragCell[0] = layout.dragCell[1] = -1;
        workspace.setDragMode(1);
    }

    public WorkspaceItemQueue(HashSet hashSet, UserSerialMap userMap,
                              ArrayList operations, int nextId, int limit) {
        source = hashSet;
        store = userMap;
        owner = operations;
        count = limit;
        cursor = nextId;
    }

    public WorkspaceItemQueue() {

    }

    @Override
    public long insert(SQLiteDatabase db, ContentValues values) {
        HashSet hashSet = (HashSet) source;
        UserSerialMap userMap = (UserSerialMap) store;
        if (userMap.size() >= count) {
            // The limit of items has been reached
            return 0L;
        }

        // Czytanie danych Intent z pakietów.
        Intent intent;
        String uri = null;
        try {
            uri = values.getAsString("intent");
            intent = Intent.parseUri(uri, 0);
        } catch (URISyntaxException e) {

            return 0L;
        }
        // An explicit component's package takes priority over the intent's own package; rows with
        // neither are dropped, as are packages already seen.
        String packageName = intent.getComponent() != null
                ? intent.getComponent().getPackageName()
                : intent.getPackage();
        if ((packageName == null) || hashSet.contains(packageName)) {
            return 0;
        }

        hashSet.add(packageName);
        long id = 0L;
        // A linear scan picks the lowest unused id: if 0, 1 and 3 are taken, it picks 2, and that
        // id is then stored as the row's screen.
        while (userMap.get(id) != null) {
            id++;
        }
        userMap.put(id, intent);
        values.put("screen", id);
        ((ArrayList) owner).add(ContentProviderOperation.newInsert(
                ItemUris.CONTENT_URI).withValues(values).build());
        // Always returns 0 because nothing is written here; the insert waits in the operation list
        // for a later batch.
        return 0L;
    }


    /**
     * Adds key start and returns a handle that stays fixed; the handle table in owner maps each
     * handle to the key's current heap position.
     */
    public int offer(long start) {
        // Grow the set capacity if we've exceeded it.
        long[] v = (long[]) source;
        // A full heap doubles its key and position arrays before taking a new key.
        if (count + 1 > v.length) {
            long[] newKeys = new long[v.length * 2];
            int[] newFreeIndexes = new int[newKeys.length];
            System.arraycopy(v, 0, newKeys, 0, v.length);
            ArrayCopies.copyInto(0, 0,
                    (int[]) store, newFreeIndexes, 14);
            source = newKeys;
            store = newFreeIndexes;
        }

        // Keep the set sorted by adding the new value to the end then immediately moving it to
        // the correct position in the queue (following the heap logic).
        int p = count++;

        // Grow the heap underlying array as required.
        int[] oldHeapIndexes = (int[]) owner;
        // When the next free handle falls outside the table, the table doubles, and each new slot
        // is first linked to the next index (slot 7 holds 8) so unused handles form a chain.
        if (cursor >= oldHeapIndexes.length) {
            int[] newHeapIndexes = new int[oldHeapIndexes.length * 2];
            for (int i = 0; i < newHeapIndexes.length; i++) {
                newHeapIndexes[i] = i + 1;
            }
            ArrayCopies.copyInto(0, 0,
                    (int[]) owner, newHeapIndexes, 14);
            owner = newHeapIndexes;
        }

        int i = cursor;
        int[] heapIndexes = (int[]) owner;
        // Pops handle i off the free list; the value stored in its slot names the next free
        // handle.
        cursor = heapIndexes[i];
        long[] q = (long[]) source;

        // Save the new queue value and it's index information.
        q[p] = start;
        ((int[]) store)[p] = i;
        // Handle i now maps to position p, and store maps p back to i; swap keeps both directions
        // in step.
        heapIndexes[i] = p;

        while (p > 0) {
            // Zero-based parent: p 4 gives (5 >> 1) - 1 = 1, and p 1 gives 0.
            int parent = ((p + 1) >> 1) - 1;

            // Compare the parent versus the newly added value.
            if (Closer.compare(q[parent], start) <= 0) {
                break;
            }

            swap(parent, p);
            p = parent;
        }

        return i;
    }

    public void swap(int a, int b) {
        long[] keys = (long[]) source;
        int[] values = (int[]) store, indexes = (int[]) owner;

        // Swap the 2 keys.
        long key = keys[a];
        keys[a] = keys[b];
        keys[b] = key;

        // Save indexes information
        int temp = values[a];
        values[a] = values[b];
        values[b] = temp;
        // With the keys exchanged, both handles are pointed at their keys' new positions so
        // offer's returned handle still finds its key.
        indexes[values[a]] = a;
        indexes[values[b]] = b;
    }
}
