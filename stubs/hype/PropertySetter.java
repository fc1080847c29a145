// Stand-in for com.android.launcher3.anim.PropertySetter (upstream launcher), renamed: applies animated properties.
package hype;

import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

public interface PropertySetter {
    void setFloatProperty(Object target, Property property, float value, Interpolator interpolator);

    void setIntProperty(Object target, Property property, int value, Interpolator interpolator);

    void setViewAlpha(View view, float alpha, Interpolator interpolator);
}
