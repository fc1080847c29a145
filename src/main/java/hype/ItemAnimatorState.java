package hype;

// The node ItemValueHolder makes: it holds the element's item.
public final class ItemAnimatorState extends AnimatorState {
    public Item item;
}
