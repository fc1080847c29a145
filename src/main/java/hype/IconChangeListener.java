package hype;

import com.android.launcher3.ItemInfoWithIcon;

/** Told when an item's icon has been updated. */
public interface IconChangeListener {
    void onIconInfoChanged(ItemInfoWithIcon itemInfoWithIcon);
}
