/*
 * Callbacks for scroll progress and for reaching a scroll limit.
 */
package hype;

public interface ScrollListener {
    public void onScrollProgress(int i, int i2, int i3, int i4);

    public void onScrollLimit(int i, int i2, int i3, boolean z);
}
