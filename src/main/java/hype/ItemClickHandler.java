package hype;

/** What a click on a settings item does; the item view launches it. */
public interface ItemClickHandler {
    void onItemClick(SettingsItem item);
}
