/*
 * Toggles masking of a TextView's text. The masked flag drives two things that setMasked keeps in
 * step: the transformation method, which is wrapped in or unwrapped from a
 * MaskTransformationMethod, and the input filter array, which gains or loses the mask filter.
 * Gaining focus reapplies only the transformation.
 */
package hype;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordMaskController extends TextFilterHelper {

    public boolean masked = true;
    public final TextView textView;
    public final MaskInputFilter maskFilter;

    public PasswordMaskController(TextView view) {
        textView = view;
        maskFilter = new MaskInputFilter(view);
    }

    public final void updateTransformationMethod() {
        TextView view = textView;
        TransformationMethod theMethod = view.getTransformationMethod();
        if (masked) {
            // A password transformation already hides the text, so it is left unwrapped, and an
            // existing mask is not wrapped twice.
            boolean isMask = theMethod instanceof MaskTransformationMethod;
            boolean isPassword = theMethod instanceof PasswordTransformationMethod;
            if (!isMask
                    && !isPassword) {
                theMethod = new MaskTransformationMethod(theMethod);
            }
        } else if (theMethod instanceof MaskTransformationMethod) {
            // Unmasking restores the transformation that the mask wrapped; any other method is
            // kept as it is.
            theMethod = ((MaskTransformationMethod) theMethod).kind;
        }
        view.setTransformationMethod(theMethod);
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] filters) {
        // When unmasked, this removes every MaskInputFilter, not only this controller's own.
        // Example: [A, M, B] records index 1, builds an array of length 2 and returns [A, B].
        if (!masked) {
            /* Collect the positions of mask filters to drop */
            SparseArray<InputFilter> factory = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter filter = filters[i];
                if ((filter instanceof MaskInputFilter)) {
                    factory.put(i, filter);
                }
            }
            /* Returns original array if all filters are retained */
            if (factory.size() == 0) {
                return filters;
            }
            InputFilter[] temporary = new InputFilter[filters.length - factory.size()];
            int count = 0;
            int size = filters.length;
            for (int i = 0; i < size; i++) {
                int index = factory.indexOfKey(i);
                if (index < 0) {
                    temporary[count] = filters[i];
                    count++;
                }
            }
            return temporary;
        }
        // When masked, this appends its own filter unless that exact instance is already present,
        // so repeated calls do not stack copies; an empty array becomes [maskFilter].
        int size = filters.length;
        int i = 0;
        while (i < size) {
            if (filters[i] != maskFilter) {
                i++;
            } else {
                /* Mask filter is already installed */
                return filters;
            }
        }
        InputFilter[] temporary = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, temporary, 0, size);
        temporary[size] = maskFilter;
        return temporary;
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void setMasked(boolean isMasked) {
        masked = isMasked;
        updateTransformationMethod();
        TextView view = textView;
        view.setFilters(applyFilters(view.getFilters()));
    }

}
