// Stand-in for Compose's stringResource (renamed into hype).
package hype;

public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(int id, ActionRequest composer) {
        return StringResources.stringResource(id, composer);
    }
}
