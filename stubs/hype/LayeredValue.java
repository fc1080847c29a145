// Stand-in for Compose UI's TextForegroundStyle: only the members the launcher calls.
package hype;

public interface LayeredValue {

    // False for the unspecified style, which gives way to a fallback.
    default boolean isSpecified() {
        return true;
    }

    // This style, or the fallback's when this one is unspecified.
    default LayeredValue mergeWith(FallbackProvider fallback) {
        return isSpecified() ? this : (LayeredValue) fallback.invoke();
    }
}
