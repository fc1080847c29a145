// Stand-in for androidx.recyclerview.widget.RecyclerView (an AAR): the plain ViewGroup it extends, showing every item of its adapter one after another; only the members the launcher calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Scroll listeners: kept, though the stand-in never scrolls.
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    // Kept for the list's owner; the stand-in lays its items out one under another itself and
    // never scrolls, so none of these is asked for anything.
    private l8IQXdtkpuT03gqGe3ZUlwWl4K3 layoutManager;
    private EdgeEffectFactory edgeEffectFactory;
    private ItemAnimator itemAnimator;
    private final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();

    public void setLayoutManager(l8IQXdtkpuT03gqGe3ZUlwWl4K3 layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setEdgeEffectFactory(EdgeEffectFactory factory) {
        this.edgeEffectFactory = factory;
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    // Index -1 appends.
    public void addItemDecoration(ItemDecoration decoration, int index) {
        if (index < 0) {
            itemDecorations.add(decoration);
        } else {
            itemDecorations.add(index, decoration);
        }
    }

    // Every item is laid out anyway, so a fixed size changes nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public Adapter getAdapter() {
        return this.adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        rebind();
    }

    // Makes and binds a holder for every item.
    @SuppressWarnings("unchecked")
    void rebind() {
        removeAllViews();
        if (this.adapter == null) {
            return;
        }
        for (int position = 0; position < this.adapter.getItemCount(); position++) {
            ViewHolder holder = this.adapter.onCreateViewHolder(this, this.adapter.getItemViewType(position));
            holder.position = position;
            this.adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.max(width, child.getMeasuredWidth());
            height += child.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    /** Told when the list scrolls; the stand-in lays out everything at once and never scrolls. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Makes the list's over-scroll effects. */
    public static class EdgeEffectFactory {
    }

    /** Animates item changes. */
    public abstract static class ItemAnimator {
    }

    /** Draws over or under the items. */
    public abstract static class ItemDecoration {
    }

    /** One item's views. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return this.position;
        }

        public final int getBindingAdapterPosition() {
            return this.position;
        }
    }

    /** Makes and binds the views of the items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(this.attached)) {
                view.rebind();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }
    }
}
