package hype;

// An API feature a Play services client needs from the service: its name and version.
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + " v" + version;
    }
}
