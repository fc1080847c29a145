// Stand-in for appcompat's AppCompatSpinner.SpinnerPopup (renamed into hype): the popup a spinner shows its entries in.
package hype;

public interface SpinnerPopup {
    boolean isShowing();

    void showPopup(int textDirection, int textAlignment);
}
