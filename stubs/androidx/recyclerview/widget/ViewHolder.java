// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (an AAR, renamed): only the members the launcher calls.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
