package hype;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * The input filter a PasswordMaskController installs on its text view while masked; it lets
 * typed text through unchanged, the masking itself is the view's MaskTransformationMethod.
 */
public final class MaskInputFilter implements InputFilter {
    public final TextView textView;

    public MaskInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
