// Stand-in for appcompat's AppCompatSpinner (renamed into hype): the plain Spinner it extends, with the popup it shows.
package hype;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class DropdownSpinner extends Spinner {
    public SpinnerPopup popup;

    public DropdownSpinner(Context context) {
        super(context);
    }

    public DropdownSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
