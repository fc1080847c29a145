// Stand-in for Compose's ComposableLambda (renamed into hype): runs the wrapped composable body.
package hype;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object body;

    public ComposableBlock(int key, Object body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) body).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object arg, Object composer, Object changed) {
        // A body with an argument is Kotlin's Function3, or the launcher's TriFunction under another name.
        return body instanceof TriFunction ? ((TriFunction) body).invoke(arg, composer, changed)
                : ((Function3) body).invoke(arg, composer, changed);
    }

    // invoke under the name the settings rows call.
    public Object apply(Object composer, int changed) {
        return invoke(composer, changed);
    }
}
