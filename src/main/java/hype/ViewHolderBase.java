package hype;

/**
 * Marker type for holders that give access to a view (see DrawableViewHolder).
 */
public interface ViewHolderBase {
}
