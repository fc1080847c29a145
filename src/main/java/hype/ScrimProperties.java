package hype;

import android.util.Property;
import android.view.View;

/**
 * The scrim over the pages and the dock (upstream's WorkspaceAndHotseatScrim): its alpha, and how
 * much the system-bar scrim shows; each change redraws the view that holds it.
 */
public final class ScrimProperties {
    public static final Property<ScrimProperties, Float> ALPHA = new Property<ScrimProperties, Float>(Float.class, "scrimProgress") {
        @Override
        public Float get(ScrimProperties scrim) {
            return scrim.alpha;
        }

        @Override
        public void set(ScrimProperties scrim, Float value) {
            scrim.alpha = value;
            scrim.owner.invalidate();
        }
    };

    public static final Property<ScrimProperties, Float> VISIBLE = new Property<ScrimProperties, Float>(Float.class, "sysUiProgress") {
        @Override
        public Float get(ScrimProperties scrim) {
            return scrim.visible;
        }

        @Override
        public void set(ScrimProperties scrim, Float value) {
            scrim.visible = value;
            scrim.owner.invalidate();
        }
    };

    public final View owner;
    public float alpha;
    public float visible = 1f;

    public ScrimProperties(View owner) {
        this.owner = owner;
    }
}
