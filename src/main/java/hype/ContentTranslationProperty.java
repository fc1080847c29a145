/*
 * Animatable float property whose behaviour is chosen by kind. Kind 0 reads and writes a
 * FocusRingDrawable's interpolation. Every other kind reads a NotificationMainView's sliding
 * content translation and writes it to both the content and the icon. The property name follows
 * kind, but only kind 1 is named "contentTranslation".
 */
package hype;

import android.util.FloatProperty;

import com.android.launcher3.notification.NotificationMainView;
import com.google.android.material.focus.FocusRingDrawable;

public final class ContentTranslationProperty extends FloatProperty {
    public final byte kind;

    public ContentTranslationProperty(byte kind) {
        super(kind == 1 ? "contentTranslation" : "interpolation");
        this.kind = kind;
    }

    @Override
    public final Object get(Object obj) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return Float.valueOf(((FocusRingDrawable) obj).interpolation);
            default:
                return Float.valueOf(((NotificationMainView) obj).slidingContent.getTranslationX());
        }
    }

    @Override
    public void set(Object obj, Object obj2) {
        byte kind = this.kind;
        switch (kind) {
            case 1:
                set(obj, (Float) obj2);
                return;
            default:
                super.set(obj, obj2);
                return;
        }
    }

    @Override
    public final void setValue(Object obj, float f) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                FocusRingDrawable drawable = (FocusRingDrawable) obj;
                // invalidateSelf makes the drawable redraw; assigning the field alone would leave
                // the old ring on screen.
                drawable.interpolation = f;
                drawable.invalidateSelf();
                return;
            default:
                NotificationMainView view = (NotificationMainView) obj;
                view.slidingContent.setTranslationX(f);
                // The icon moves by the same amount so it stays aligned with the sliding content,
                // although get reads only the content's translation.
                view.iconView.setTranslationX(f);
                return;
        }
    }
}
