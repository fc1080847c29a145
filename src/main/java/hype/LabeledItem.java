package hype;

/** An item shown with a label; lists sort such items by it. */
public interface LabeledItem {
    CharSequence getLabel();
}
