package hype;

/** Maps each Mode to its branch in a switch, counting from 1. */
public final class ModeIndexMap {
    public static final int[] $SwitchMap$hype$Mode;

    static {
        Mode[] modes = Mode.values();
        $SwitchMap$hype$Mode = new int[modes.length];
        for (int i = 0; i < modes.length; i++) {
            $SwitchMap$hype$Mode[i] = i + 1;
        }
    }

    private ModeIndexMap() {
    }
}
