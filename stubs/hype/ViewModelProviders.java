// Stand-in for androidx.lifecycle.viewmodel.compose's viewModel() (renamed into hype): only the members the launcher calls.
package hype;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelProviders {
    private static final Map<Object, Object> MODELS = new HashMap<>();

    private ViewModelProviders() {
    }

    // viewModel(): one instance per owner and class, made with the no-argument constructor.
    public static synchronized Object get(kotlin.reflect.KClass type, StateProvider owner, String key,
            ViewModelStoreHolder store, ActionRequest composer) {
        Map.Entry<Object, Object> id = new java.util.AbstractMap.SimpleImmutableEntry<>(owner, type);
        Object model = MODELS.get(id);
        if (model == null) {
            try {
                model = kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            MODELS.put(id, model);
        }
        return model;
    }
}
