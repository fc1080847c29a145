// Stand-in for Compose foundation's LazyListScope and LazyItemScope (renamed into hype): the one-pass lazy list composes every item once, in order, straight through.
package hype;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemsScope {
    private final ActionRequest composer;

    public LazyItemsScope(ActionRequest composer) {
        this.composer = composer;
    }

    // LazyListScope.item: content is (LazyItemScope, composer, changed).
    public void item(Object key, Object contentType, TriFunction content) {
        content.invoke(this, composer, 0);
    }

    // LazyListScope.items: itemContent is (LazyItemScope, index, composer, changed).
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            itemContent.invoke(this, i, composer, 0);
        }
    }
}
