// Stand-in for androidx.core's SupportMenuItem (renamed into hype): a MenuItem of the support library.
package hype;

public interface SupportMenuItem extends android.view.MenuItem {
}
