package hype;

/** Told when a page changes. */
public interface PageListener {
    void onPageChanged(Object page);
}
