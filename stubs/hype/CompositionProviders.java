// Stand-in for Compose's CompositionLocalProvider (renamed into hype): provides the values, then runs the content.
package hype;

public final class CompositionProviders {
    private CompositionProviders() {
    }

    public static void provide(LocalValue[] values, ComposableBlock content, UpdateRequest composer, int changed) {
        for (LocalValue value : values) {
            composer.provideLocal(value.key, value.value);
        }
        content.invoke(composer, changed >> 3 & 14);
    }

    public static HostState rememberHostState(Object key, UpdateRequest composer, int changed) {
        return new HostState(key);
    }
}
