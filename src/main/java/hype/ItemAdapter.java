package hype;

/** Binds items to holders. */
public interface ItemAdapter {
    void updateHolder(ItemHolder holder, boolean animate);
}
