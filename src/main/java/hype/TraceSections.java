package hype;

public final class TraceSections {
    private TraceSections() {
    }

    /** A trace section name, cut to the 127 characters that Trace accepts. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
