/*
 * Supplies rounded view outlines whose source and shape depend on the mode byte given at
 * construction.
 */
package hype;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {

    public final byte mode;
    public final ViewGroup group;

    public RoundOutlineProvider(ViewGroup group, byte mode) {
        super();

        this.mode = mode;
        this.group = group;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Mode 0 needs group to be a RoundedLayout and rounds the view's full width and height
        // with its cornerRadius; any other mode needs an IntentRequest and uses its bounds with
        // cellWidth as radius, so a mismatched pairing throws ClassCastException.
        switch (mode) {
            case 0: {
                RoundedLayout tapLayer = (RoundedLayout) group;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), tapLayer.cornerRadius);
                break;
            }
            default: {
                IntentRequest tapLayer = (IntentRequest) group;

                Rect rect = tapLayer.bounds;
                float radius = tapLayer.cellWidth;

                // An empty rect or a radius of 0 or less, for example cellWidth 0, yields an empty
                // outline instead of a rounded one.
                if (!rect.isEmpty() && !(radius <= 0)) {
                    outline.setRoundRect(rect, radius);
                } else {
                    outline.setEmpty();
                }

                break;
            }
        }
    }
}
