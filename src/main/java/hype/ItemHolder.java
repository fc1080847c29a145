package hype;

/** Holds one adapter item. */
public class ItemHolder {
}
