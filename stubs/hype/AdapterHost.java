// Stand-in for RecyclerView.Adapter as renamed into hype: the androidx adapter (itself a stand-in), with its observers under the renamed field.
package hype;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterHost extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Tells the attached views that the items changed. */
    public final Observers dispatcher = new Observers(this);

    public static final class Observers {
        private final AdapterHost adapter;

        Observers(AdapterHost adapter) {
            this.adapter = adapter;
        }

        public void notifyChanged() {
            this.adapter.notifyDataSetChanged();
        }
    }
}
