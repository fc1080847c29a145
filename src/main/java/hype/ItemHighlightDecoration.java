package hype;

import androidx.recyclerview.widget.RecyclerView;

/** Draws the focused item's highlight in the drawer list (upstream's focused item decorator). */
public final class ItemHighlightDecoration extends RecyclerView.ItemDecoration {
    public ItemHighlighter highlighter;
}
