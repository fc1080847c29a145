// Stand-in for Compose foundation's Modifier.indication (renamed into hype): the stand-in draws no indication.
package hype;

public final class ItemFactory {
    private ItemFactory() {
    }

    public static ExecutorHandle create(ExecutorHandle modifier, RememberedHolder interactions, ItemConfig indication) {
        return modifier;
    }
}
