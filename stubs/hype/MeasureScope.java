// Stand-in for Compose UI's MeasureScope (renamed into hype): makes the measure result of a layout.
package hype;

import java.util.Map;

public interface MeasureScope extends MeasureContext {
    // layout(width, height, alignmentLines) { placement }: the result has the size; the stand-in places nothing.
    default LayoutResult createLayout(int width, int height, Map alignmentLines, MeasureTask placement) {
        return new LayoutResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
    }
}
