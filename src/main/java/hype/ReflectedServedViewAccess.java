/*
 * Reads and clears InputMethodManager served-view state through Field handles supplied by the
 * caller. Each method turns reflection access failures into null or false instead of throwing, so
 * a caller must treat those results as unavailable rather than as real values.
 */
package hype;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ReflectedServedViewAccess extends ReflectedInputMethodBase {
    public final Field servedViewField;
    public final Field mServedViewField;
    public final Field mNextServedViewField;

    public ReflectedServedViewAccess(final Field servedViewField, final Field mServedViewField,
                              final Field mNextServedViewField) {
        this.servedViewField = servedViewField;
        this.mServedViewField = mServedViewField;
        this.mNextServedViewField = mNextServedViewField;
    }

    @Override
    public final View getServedView(final InputMethodManager inputMethodManager) {
        final View servedView;
        try {
            servedView = (View) mServedViewField.get(inputMethodManager);
        } catch (final IllegalAccessException | ClassCastException ignored) {
            return null;
        }
        return servedView;
    }

    @Override
    public final Object getServedObject(final InputMethodManager inputMethodManager) {
        final Object fieldValue;
        try {
            fieldValue = servedViewField.get(inputMethodManager);
        } catch (final IllegalAccessException ignored) {
            return null;
        }
        return fieldValue;
    }

    @Override
    public final boolean clearServedView(final InputMethodManager inputMethodManager) {
        try {
            mNextServedViewField.set(inputMethodManager, null);
        } catch (final IllegalAccessException ignored) {
            return false;
        }
        return true;
    }
}
