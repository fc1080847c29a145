// Stand-in for androidx.lifecycle's viewModel() composable (an AAR, renamed into hype): one view model per class in the owner's store.
package hype;

import java.util.Map;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static Object viewModel(ClassReference clazz, StoreOwner owner, InitializerFactory factory, Object extras,
            UpdateRequest composer) {
        Map<String, Object> store = owner.getModelStore();
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + clazz.getQualifiedName();
        Object model = store.get(key);
        if (model == null) {
            model = factory.create(clazz, extras);
            store.put(key, model);
        }
        return model;
    }
}
