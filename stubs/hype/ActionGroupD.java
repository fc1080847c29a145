// Stand-in for merged Compose statics and composable singletons (renamed into hype): only the members the launcher calls.
package hype;

public final class ActionGroupD {
    // A composable body whose content was not kept; it draws nothing.
    public static final Lambda2 FIRST = (composer, changed) -> KotlinUnit.INSTANCE;

    private ActionGroupD() {
    }

    // Compose's Dialog: the one-pass stand-in runs the content once in place; while it shows, a back press
    // dismisses it, as the dialog's own window takes the back first.
    public static void create(Action2 onDismiss, ActionFlags properties, ComposableBlock content,
            ActionRequest composer, int changed) {
        Object context = composer.consume(AndroidLocals.context);
        if (context instanceof BaseActivity) {
            ToggleableNode back = new ToggleableNode(true) {
                @Override
                public void onInitialize() {
                    onDismiss.invoke();
                }
            };
            ((BaseActivity) context).backDispatcher.addCallback(context, back);
            composer.disposers.add(() -> ((BaseActivity) context).backDispatcher.callbacks.remove(back));
        }
        content.invoke(composer, changed >> 6 & 14);
    }

    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind12 = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    // CompositionLocalProvider: provides the value, then runs the content once.
    public static void provideLocal(LocalValue provided, Object content, UpdateRequest composer, int changed) {
        composer.provideLocal(provided.key, provided.value);
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf((changed >> 3) & 14));
        }
    }

    // The launcher's preference row (icon, title, summary, click); the stand-in draws nothing, so the click never comes.
    public static void preferenceRow(IconPainter icon, String title, String summary, Action2 onClick,
            UpdateRequest composer, int changed, int defaults) {
    }

    // The app info sheet: runs its themed content (AppInfoContent variant 0) once.
    public static void appInfoSheet(android.graphics.Bitmap icon, String appName, String packageName, String version,
            String fingerprint, boolean isUpdated, boolean isSystemApp, String installerPackage, Action2 onInstallerClick,
            Action2 onSettingsClick, Action2 onUninstallClick, ActionRequest composer, int changed) {
        new AppInfoContent(icon, appName, packageName, version, fingerprint, installerPackage, isUpdated,
                onInstallerClick, onSettingsClick, isSystemApp, onUninstallClick, (byte) 0).invoke(composer, Integer.valueOf(0));
    }

    // CompositionLocalProvider under another name.
    public static void execute(LocalValue provided, Object content, UpdateRequest composer, int changed) {
        provideLocal(provided, content, composer, changed);
    }

    // A button label body whose content was not kept; it draws nothing.
    public static final TriFunction ACTION_KEY = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    // A dialog-like host (dismiss action, properties, content): the one-pass stand-in runs the content once in place.
    public static void compose(ForegroundInfoProvider onDismiss, ContentHolder properties, ComposableBlock content,
            UpdateRequest composer, int changed) {
        content.invoke(composer, changed >> 6 & 14);
    }

    // A composable whose body is not in the tree: it composes nothing.
    public static void invoke(int changed, long color, HandlerCallback handler, ActionRequest composer,
            ExecutorHandle modifier, boolean enabled) {
    }

    // Float's vector converter, which a transition's float animation takes.
    public static final ProtoValue PROTO_VALUE = new ProtoValue();

    // Coil's AsyncImage with its state: the one-pass stand-in starts the request at once (its listener is told), loads the
    // image through the state's loader and keeps the modifier for its node; nothing is drawn.
    public static void launch(IconState state, String contentDescription, ExecutorHandle modifier, Action2 onDismiss,
            Object onState, ContentAlignment alignment, ScaleMode contentScale, ActionRequest composer, int changed, int defaults) {
        if (state.request.listener != null) {
            state.request.listener.invoke(state.request);
        }
        state.image = ((ImageLoader) state.loader).load(state.request.data);
        composer.update(modifier, NodeProps.modifierSetter);
    }
}
