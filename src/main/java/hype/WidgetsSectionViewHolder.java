/*
 * Holds one widgets list section row: it looks up the cell list and the section header, then
 * styles the header with theme colors.
 */
package hype;

import android.view.ViewGroup;

import com.android.launcher3.BubbleTextView;

import projekt.launcher.R;

public final class WidgetsSectionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ViewGroup widgetsCellList;
    public final BubbleTextView sectionView;

    public WidgetsSectionViewHolder(ViewGroup parent) {
        super(parent);
        // The parent must contain both ids; if the section view is missing, the calls on
        // bubbleTextView below throw NullPointerException.
        this.widgetsCellList = parent.findViewById(R.id.widgets_cell_list);
        BubbleTextView bubbleTextView = parent.findViewById(R.id.section);
        this.sectionView = bubbleTextView;
        // Removes the header's accessibility delegate so it falls back to default platform
        // handling.
        bubbleTextView.setAccessibilityDelegate(null);
        BubbleTextView section = this.sectionView;
        section.setBackgroundColor(DynamicThemeColors.getElevatedColor(section.getContext(), false));
        this.sectionView.setTextColor(DynamicThemeColors.getOutlineColor());
    }
}
