/*
 * Holds a kind byte and one backing object, and its methods cast that object to the type they
 * need. Each method therefore works only on delegates whose store fits: a list for keyframes,
 * entries and toString, an IntKeyedMap for getMappedList, a ConcurrentHashMap for getOrCreate, and
 * a DragStateHolder for the touch handlers. Subclasses supply the abstract value, task and
 * lifecycle hooks. The static create method chooses which drag delegate wraps a holder.
 */
package hype;

import android.view.DragEvent;
import android.view.MotionEvent;

import com.android.launcher3.LauncherUtilities;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TypedDelegate implements KeyframeProvider {
    public final byte kind;
    /**
     * The backing store, fixed at construction. Its runtime type must match the cast in whichever
     * method is called, or that method throws ClassCastException.
     */
    public final Object value;

    // The kind selects the backing store that is created for this delegate.
    public TypedDelegate(byte kind) {
        this.kind = kind;
        // Kind 3 gets an IntKeyedMap, 4 a plain Object, 5 a boolean value starting at FALSE, 6 a
        // ConcurrentHashMap, and any other kind, including 0, gets an empty ArrayList.
        switch (kind) {
            case 3: {
                IntKeyedMap shared = IntKeyedMapDefaults.DEFAULT;
                this.value = new IntKeyedMap();
                return;
            }
            case 4:
                this.value = new Object();
                return;
            case 5:
                this.value = MutableValues.create(Boolean.FALSE);
                return;
            case 6:
                this.value = new ConcurrentHashMap<>();
                return;
            default:
                this.value = new ArrayList<>();
                return;
        }
    }

    /**
     * Stores the given object unchanged, so callers can supply a store that the kind switch never
     * creates, such as the DragStateHolder the touch handlers expect.
     */
    public TypedDelegate(Object object, byte kind){
		this.kind = kind;
		this.value = object;
	}
    @Override
	public List getKeyframes() {
		return (List) value;
	}

    @Override
    public boolean isEmpty() {
        List frames = (List) value;
        // A list with one fixed frame counts as empty. For example, [fixed] gives true, but
        // [fixed, other] gives false.
        if (frames.isEmpty() ||
                (frames.size() == 1 && ((FrameEntry) frames.get(0)).isFixed())) {
            return true;
        }
        return false;
    }
    public abstract Object newValue();
    public abstract Object newDefault();
    public abstract Object obtainValue();
	public abstract void reset();
    public abstract void setValue(Object value);

    /** Maps the list of the given key through {@code param} and caches the result. */
    public List getMappedList(IndexedListSource source, int key, long param) {
        // The cache is keyed by key alone, so param is used only on the first call for a key.
        // Later calls return the cached list even if param differs. For example, a key with three
        // items stores a three-element list of evaluated values.
        final IntKeyedMap cache = (IntKeyedMap) this.value;
        final List cached = (List) cache.get(key);
        if (cached != null) {
            return cached;
        }
        final List items = source.listAt(key);
        final int size = items.size();
        final ArrayList mapped = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            mapped.add(((KeyframeEntry) items.get(i)).evaluate(param));
        }
        cache.put(key, mapped);
        return mapped;
    }

    public void addEntry(int pos, SourceInfoGroup group, Object child) {
        final ChangeEntry entry = new ChangeEntry(pos, group, child);
        ((ArrayList) this.value).add(entry);
    }
    /**
     * Does nothing unless newChild is non-null or oldChild equals EmptyMarker3.INSTANCE. With no
     * scope or no newChild, the entry is recorded without a scope. Otherwise the plain entry is
     * added only if no nested child matches the scope.
     */
    public void addChange(int pos, Object oldChild, SourceInfoGroup newChild, Object changeScope) {
    	if (newChild != null || Closer.areEqual(oldChild, EmptyMarker3.INSTANCE)) {
            if (changeScope == null || newChild == null) {
            	addEntry(pos, newChild, null);
            } else {
                if (!hasChildMatching(pos, newChild, changeScope)) {
                    addEntry(pos, newChild, changeScope);
                }
            }
        }
    }
    /**
     * Searches newChild's children depth-first for changeScope. A group whose children list is
     * null counts as a match and gets an entry at pos. Each group on the matching path then adds
     * an entry at position 0 naming the child that led there, innermost first. A child of
     * unexpected type is reported and ends the search with false.
     */
    public boolean hasChildMatching(int pos, SourceInfoGroup newChild, Object changeScope) {
        final ArrayList changeScopeChildren = newChild.children;
        if (changeScopeChildren == null) {
        	addEntry(pos, newChild, null);
            return true;
        } else {
            final int changeChildCount = changeScopeChildren.size();
            for (int j = 0; j < changeChildCount; ++j) {
                final Object childInfo = changeScopeChildren.get(j);
                if (childInfo instanceof GroupAnchor) {
                    if (childInfo == changeScope) {
                    	addEntry(0, newChild, childInfo);
                        return true;
                    }
                } else if (childInfo instanceof SourceInfoGroup) {
                    final SourceInfoGroup childScopeInfo = (SourceInfoGroup) childInfo;
                    if (hasChildMatching(pos, childScopeInfo, changeScope)) {
                    	addEntry(0, newChild, childInfo);
                        return true;
                    }
                } else {
                    AdaptiveIconUtils.reportUnexpected(childInfo, "Unexpected child source info ");
                    return false;
                }
            }
        }
        return false;
    }
	public void onConfigure(NodeProperties nodeProperties) {
    	
    }
    @Override
    public String toString() {
        // For kind 0 this prints "values=[a, b]", or an empty string when the list is empty. Every
        // other kind uses Object's default form.
        switch(this.kind){
        case 0:
        	List values = (List)this.value;
        	StringBuilder builder = new StringBuilder();
        	if (!values.isEmpty()) {
        		Object[] va = values.toArray();
        		builder.append("values=")
		        	.append(Arrays.toString(va));
        	}
        	return builder.toString();
        default: return super.toString();
        }
    }

    public abstract void attach(TargetNode node);

	public abstract void recycle();
	public abstract TaskHandle obtainTask(WorkItem job);
	public abstract MotionSpec createSpec(int i,int from,int to,long time);
	public abstract void cancel(WorkItem job);

    public Object getOrCreate(Marker6 marker, ReleasableEntries initialValue) {
        final ConcurrentHashMap<Marker6, Object> map = 
        		(ConcurrentHashMap) (this.value);
        // A value already in the map is returned without calling newValue.
        final Object obj = map.get(marker);
        if (obj != null) {
            return obj;
        }
        Object style = newValue();
        // If two threads race, putIfAbsent keeps only one value. The losing thread returns the
        // winner's value and drops its own.
        Object value = map.putIfAbsent(marker, style);
        if (value == null) {
            // Only the thread whose value was stored releases the entries of initialValue whose
            // key equals SentinelValues.MARKER.
            final int count = initialValue.count();
            for (int i = 0; i < count; i++) {
                if (SentinelValues.MARKER
                        .equals(initialValue.keyAt(i))) {
                    initialValue.releaseAt(i);
                }
            }
            return style;
        }
        return value;
    }
    public static TypedDelegate create(DragStateHolder qy,AnimationEndState look){
        
    	// On SDK 24 and above, when the end state has a point, an offset delegate with both
    	// offsets zeroed is used. Otherwise a basic one is used. Both get kind 2.
    	if (LauncherUtilities.isSdkAtLeast24 && look.point != null){
   		 final OffsetDragDelegate spec = new OffsetDragDelegate(qy, (byte) 2);
            spec.offsetX = spec.offsetY = 0;
            return spec;
        }
   	 	return new BasicDragDelegate(qy, (byte) 2);
    }
    /**
     * Moves the drag on ACTION_MOVE and ACTION_UP, releases it on ACTION_UP and
     * cancels it on ACTION_CANCEL.
     */
    public boolean onTouchEvent(MotionEvent ev) {
    	final DragStateHolder qy = (DragStateHolder) value;
    	// getAction is not masked, so pointer-down and pointer-up actions that carry a pointer
    	// index fall through to the default case.
    	final int action = ev.getAction();
        switch (action) {
            case 1: {
            	// Moving before releasing lets the holder see the final position before the drag
            	// ends.
            	qy.moveTo(ev.getX(),ev.getY());
            	qy.release(ev.getX(), ev.getY());
    		}break;
            case 2: {
            	qy.moveTo(ev.getX(),ev.getY());
    		}break;
            case 3: {
            	qy.cancel();
    		}break;
            default: {
        	}break;
        }
        // Returns true for every event, including ignored ones, so the whole gesture keeps coming
        // here.
        return true;
    }

    /**
     * Releases the drag on ACTION_UP and cancels it on ACTION_CANCEL.
     */
    public boolean onTouchEndEvent(MotionEvent ev) {
    	final DragStateHolder qy = (DragStateHolder) value;
    	final int action = ev.getAction();
    	switch (action) {
            case 1: {
            	// Unlike onTouchEvent, an up event releases without moving first, and move events
            	// are ignored.
            	qy.release(ev.getX(), ev.getY());
    		}break;
            case 3: {
            	qy.cancel();
    		}break;
            default: {
        	}break;
        }
        return true;
    }

    public boolean onDragEvent(DragEvent event) {
        // Returns false, so drag events are not handled here.
        return false;
    }
	public void onReset(){}

}
