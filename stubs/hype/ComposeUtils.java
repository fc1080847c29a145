// Stand-in for navigation-compose's default destination content: an empty composable (scope, entry, composer, changed).
package hype;

public final class ComposeUtils {
    public static final kotlin.jvm.functions.Function4 composable = (scope, entry, composer, changed) -> kotlin.Unit.INSTANCE;

    private ComposeUtils() {
    }
}
