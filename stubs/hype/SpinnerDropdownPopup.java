// Stand-in for appcompat's AppCompatSpinner.DropdownPopup (renamed into hype): a ListPopupWindow anchored to its spinner.
package hype;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListPopupWindow;

public class SpinnerDropdownPopup extends ListPopupWindow implements SpinnerPopup {
    public final View ownerView;
    public final Rect visibleRect = new Rect();

    public SpinnerDropdownPopup(Context context, View ownerView) {
        super(context);
        this.ownerView = ownerView;
        setAnchorView(ownerView);
        setModal(true);
    }

    /** Makes the list as wide as the spinner, less its padding. */
    public void computeContentWidth() {
        int width = this.ownerView.getWidth() - this.ownerView.getPaddingLeft() - this.ownerView.getPaddingRight();
        if (width > 0) {
            setContentWidth(width);
        }
    }

    @Override
    public void showPopup(int textDirection, int textAlignment) {
        computeContentWidth();
        show();
        if (getListView() != null) {
            getListView().setTextDirection(textDirection);
            getListView().setTextAlignment(textAlignment);
        }
    }
}
