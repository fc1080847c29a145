package hype;

import java.util.List;

/**
 * The launcher state that themed icons follow (the watched values, in order). Two states are equal
 * when all their values are.
 */
public final class LauncherState {
    public final List<Object> values;

    public LauncherState(List<Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LauncherState && java.util.Objects.equals(this.values, ((LauncherState) other).values);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.values);
    }
}
