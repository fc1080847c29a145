package hype;

/** An API feature a Play services client may call: its name and the versions that serve it. */
public final class ApiFeature {
    public final String name;
    public final int oldVersion;
    public final long version;
    public final boolean fullySupported;

    public ApiFeature(String name, int oldVersion, long version, boolean fullySupported) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
        this.fullySupported = fullySupported;
    }

    public long getVersion() {
        return oldVersion == -1 ? version : oldVersion;
    }

    @Override
    public String toString() {
        return name + "@" + getVersion();
    }
}
