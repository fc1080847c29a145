/*
 * Carries an Item into animator state: createState copies it into a new ItemAnimatorState, and
 * updateState overwrites the item on an existing one.
 */
package hype;

final class ItemValueHolder extends AnimatorStateBase {
    public final Item item;

    public ItemValueHolder(Item item) {
        this.item = item;
    }

    @Override
    public final AnimatorState createState() {
        ItemAnimatorState state = new ItemAnimatorState();
        state.item = this.item;
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemValueHolder)) {
            return false;
        }
        ItemValueHolder itemValueHolder = (ItemValueHolder) obj;
        // Equality compares items by identity while hashCode uses the item's own hashCode, which
        // stays consistent because identical items share it.
        return this.item == itemValueHolder.item;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final void updateState(AnimatorState state) {
        ((ItemAnimatorState)state).item = this.item;
    }
}
