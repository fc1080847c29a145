package hype;

/**
 * Mutable box for one boolean, false until set; access is not synchronized.
 */
public final class BooleanHolder {

    public boolean value;

    public BooleanHolder() {
    }

}
