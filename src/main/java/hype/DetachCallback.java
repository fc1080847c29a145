package hype;

/** Told once when the view a ViewDetachListener watches leaves its window. */
public interface DetachCallback {
    void onDetached();
}
