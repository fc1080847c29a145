// Stand-in for androidx.recyclerview.widget.RecyclerView (an AAR): the plain ViewGroup it extends, showing every item of its adapter one after another (in rows under a GridLayoutManager), scrolled by a vertical drag; only the members the launcher calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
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

    // Scroll listeners: told of each scroll.
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    // Kept for the list's owner; the stand-in lays its items out itself, taking only a grid's
    // columns and spans from the layout manager.
    private LayoutManager layoutManager;
    private EdgeEffectFactory edgeEffectFactory;
    private ItemAnimator itemAnimator;
    private final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();

    public void setLayoutManager(LayoutManager layoutManager) {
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

    // The height of all rows with the padding, and the drag that scrolls the list.
    private int contentHeight;
    private float lastY;
    private boolean dragging;

    // Under a grid an item is its span's share of the width inside the padding, else as wide as it asks.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        GridLayoutManager grid = grid();
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (grid == null) {
                measureChild(child, widthMeasureSpec, unspecified);
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(cell(MeasureSpec.getSize(widthMeasureSpec)) * span(grid, i),
                        MeasureSpec.EXACTLY), unspecified);
            }
            width = Math.max(width, child.getMeasuredWidth());
        }
        contentHeight = rows(false, MeasureSpec.getSize(widthMeasureSpec));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows(true, getWidth());
        // Fewer items than before keep the list within its end.
        scrollBy(0, 0);
    }

    private GridLayoutManager grid() {
        return layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
    }

    private static int span(GridLayoutManager grid, int position) {
        return Math.min(grid.getSpanCount(), grid.getSpanSizeLookup().getSpanSize(position));
    }

    // The width of one column inside the padding.
    private int cell(int width) {
        return (width - getPaddingLeft() - getPaddingRight()) / (grid() != null ? grid().getSpanCount() : 1);
    }

    // Goes through the items in rows, an item in the next columns of its row, or of a new row where
    // they are taken; lays them out if asked, and answers the height of the rows with the padding.
    private int rows(boolean layout, int width) {
        GridLayoutManager grid = grid();
        int top = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int span = grid != null ? span(grid, i) : 1;
            if (column + span > (grid != null ? grid.getSpanCount() : 1)) {
                top += rowHeight;
                rowHeight = 0;
                column = 0;
            }
            int left = getPaddingLeft() + column * cell(width);
            if (layout) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            column += span;
        }
        return top + rowHeight + getPaddingBottom();
    }

    // A vertical drag past the touch slop takes the touch from the item it began on and scrolls the list.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    private boolean drag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging |= Math.abs(lastY - ev.getY()) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dragging) {
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
            }
        }
        return dragging;
    }

    // Scrolls by dy, between the top and the end of the rows, and tells the scroll listeners.
    @Override
    public void scrollBy(int x, int y) {
        int dy = Math.max(0, Math.min(getScrollY() + y, contentHeight - getHeight())) - getScrollY();
        if (dy != 0) {
            super.scrollBy(0, dy);
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, 0, dy);
            }
        }
    }

    /** Told when the list scrolls. */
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
