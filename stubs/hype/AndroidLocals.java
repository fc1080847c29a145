// Stand-in for Compose UI's AndroidCompositionLocals (renamed into hype): LocalContext and the locals made from it.
package hype;

import android.content.Context;

public final class AndroidLocals {
    public static final LocalKey context = new LocalKey();
    public static final LocalKey LOCAL_CONTEXT = context;
    // Resources of the provided context.
    public static final LocalKey resources = new LocalKey();

    private AndroidLocals() {
    }

    // Provides the context and its resources, as the Compose host view does.
    public static void provideContext(UpdateRequest composer, Context value) {
        composer.provideLocal(context, value);
        composer.provideLocal(resources, value.getResources());
    }

    // The context local under the name other callers use.
    public static final LocalKey CONTEXT = context;
}
