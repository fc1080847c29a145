package hype;

import kotlinx.coroutines.flow.FlowKt;

public final class AssistantLauncher {
    private AssistantLauncher() {
    }

    /** Opens the assistant (ACTION_ASSIST); nothing happens when no assistant is installed. */
    public static void launchAssistant(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_ASSIST)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
        }
    }

    /** element + context, combined by Kotlin's CoroutineContext.plus. */
    public static ContextChain plusContext(ContextElement element, ContextChain context) {
        return WrappedContext.wrap(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(element, WrappedContext.unwrap(context)));
    }

    /**
     * A cold flow whose collectors run the block.
     */
    public static DeferredFont wrap(LifecycleSpec block) {
        return new DeferredFont(FlowKt.flow(block));
    }

    /**
     * The state holder of the provider (the store of a view model owner), as a lazy view model
     * lookup asks for it.
     */
    public static Object launch(StateProvider provider) {
        return provider.getIconState();
    }

    /**
     * Puts the arguments in place of the template's "%s" markers in order; arguments left over are
     * appended in square brackets (lenient formatting, as in precondition messages).
     */
    public static String format(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[] {"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int marker = text.indexOf("%s", start);
            if (marker == -1) {
                break;
            }
            builder.append(text, start, marker).append(args[i++]);
            start = marker + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // Kotlin's CoroutineContext.plus: the other chain's elements replace ours under the same key.
    public static ContextChain plusChain(ContextChain chain, ContextChain other) {
        return WrappedContext.wrap(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(chain, WrappedContext.unwrap(other)));
    }

    // The parallelism of a limited dispatcher must be at least 1.
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** A boolean theme attribute of the context; false when the theme does not set it. */
    public static boolean getAttrBoolean(android.content.Context context, int attr) {
        android.content.res.TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        boolean value = values.getBoolean(0, false);
        values.recycle();
        return value;
    }

    /** A color theme attribute of the context; 0 when the theme does not set it. */
    public static int getAttrColor(android.content.Context context, int attr) {
        android.content.res.TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        int color = values.getColor(0, 0);
        values.recycle();
        return color;
    }

    /** An icon shape's path data with its whitespace runs made single spaces and trimmed; null stays null. */
    public static String normalizeShapePath(String path) {
        if (path == null) {
            return null;
        }
        return path.replaceAll("\\s+", " ").trim();
    }
}
