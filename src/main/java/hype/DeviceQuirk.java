package hype;

/** A known device quirk; affected devices need the workaround. */
public final class DeviceQuirk {
    public final boolean affected;

    public DeviceQuirk(boolean affected) {
        this.affected = affected;
    }

    public boolean isAffected() {
        return affected;
    }
}
