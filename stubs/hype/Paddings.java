// Stand-in for Compose's padding modifiers (renamed into hype): only the members the launcher calls.
package hype;

public final class Paddings {
    private Paddings() {
    }

    // Mask bit n marks argument n as defaulted (0 dp), as Kotlin default arguments do.
    public static ExecutorHandle padding(ExecutorHandle modifier, float start, float top, float end,
            float bottom, int defaults) {
        return modifier.then(new PaddingElement((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static ExecutorHandle paddingSymmetric(ExecutorHandle modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static final class PaddingElement implements ExecutorHandle {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    // padding(horizontal, vertical) on a layout modifier; mask bit 1 leaves horizontal at 0 dp, bit 2 vertical.
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return modifier.then(new UiModifier.Element("paddingHorizontal", h)).then(new UiModifier.Element("paddingVertical", v));
    }
}
