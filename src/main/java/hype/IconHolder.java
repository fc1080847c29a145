package hype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import projekt.launcher.R;

/**
 * A row of the icon pack list. Choosing a pack applies it (choosing the active one again goes back
 * to the system icons), the default row applies the system icons, the back row leaves the list and
 * the market row opens the store.
 */
public final class IconHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final IconPackAdapter adapter;
    public final ImageView icon;
    public final View badge;
    public final TextView label;

    public IconHolder(IconPackAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.icon = view.findViewById(R.id.icon_pack_icon);
        this.badge = view.findViewById(R.id.icon_pack_badge);
        this.label = view.findViewById(R.id.icon_pack_label);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position < 0 || position >= this.adapter.items.size()) {
            return;
        }
        Object entry = this.adapter.items.get(position);
        if (entry instanceof BackEntry) {
            this.adapter.packManager.invoke();
        } else if (entry instanceof MarketEntry) {
            openMarket(view.getContext());
        } else if (entry instanceof ComponentEntry) {
            IconPackAdapter.getIconPackManager().setIconPack(((ComponentEntry) entry).packageName);
            this.adapter.notifyDataSetChanged();
        } else if (entry instanceof DefaultEntry) {
            IconPackAdapter.getIconPackManager().setIconPack("");
            this.adapter.notifyDataSetChanged();
        }
    }

    // Searches the store for icon packs.
    private static void openMarket(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://search?q=icon%20pack"))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, R.string.activity_not_found, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
