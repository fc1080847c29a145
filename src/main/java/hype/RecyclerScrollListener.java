package hype;

import androidx.recyclerview.widget.RecyclerView;

// A list scroll listener that is told only the vertical scroll step.
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public abstract void onScrolled(RecyclerView recyclerView, int dy);

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScrolled(recyclerView, dy);
    }
}
