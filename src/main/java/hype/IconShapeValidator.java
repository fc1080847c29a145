package hype;

/**
 * Colour helpers, plus the base of a font callback (androidx ResourcesCompat.FontCallback): results are
 * posted to the main thread, where onFontRetrieved / onFontRetrievalFailed are called.
 */
public abstract class IconShapeValidator {
    // kotlinx.coroutines' marker for "no thread context elements".
    public static final Object noThreadElements = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    protected IconShapeValidator() {
    }

    // Guava's AbstractFuture atomic helper, merged into this base: AtomicFieldUpdaters implements
    // these; on the other subclasses a call fails as an abstract method's would.
    public boolean compareAndSetChild(Queue queue, Node expected, Node update) {
        throw new AbstractMethodError();
    }

    public boolean compareAndSetValue(Queue queue, Object expected, Object update) {
        throw new AbstractMethodError();
    }

    public Result getAndClearResult(Queue queue) {
        throw new AbstractMethodError();
    }

    public Node getAndClearChild(Queue queue) {
        throw new AbstractMethodError();
    }

    public boolean compareAndSetResult(Queue queue, Result expected, Result update) {
        throw new AbstractMethodError();
    }

    public void lazySetNext(Node node, Node next) {
        throw new AbstractMethodError();
    }

    public void lazySetOwner(Node node, Thread thread) {
        throw new AbstractMethodError();
    }

    public void onFontRetrieved(android.graphics.Typeface typeface) {
    }

    public void onFontRetrievalFailed(int reason) {
    }

    // Run on the main thread by the task notifyFailure posts.
    public void apply(int reason) {
        onFontRetrievalFailed(reason);
    }

    public final void notifyLoaded(android.graphics.Typeface typeface) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onFontRetrieved(typeface));
    }

    public final void notifyFailure(int reason) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new ByteDispatchTask(this, reason));
    }

    // Kotlin's roundToInt: NaN throws, out-of-range values clamp to the int range.
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long copy(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static Object updateThreadContext(ContextChain context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(WrappedContext.unwrap(context), countOrElement);
    }

    public static void restoreThreadContext(ContextChain context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(WrappedContext.unwrap(context), oldState);
    }

    /**
     * Packs an ARGB color as an sRGB color value (ARGB in the upper 32 bits).
     */
    public static long fromArgb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /**
     * The ARGB int of a packed sRGB color value.
     */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static int toColorInt(long color) {
        return toArgb(color);
    }

    /**
     * Rounds an alpha to an int and keeps it within 0..255.
     */
    public static int clampAlpha(float alpha) {
        int rounded = Math.round(alpha);
        return rounded < 0 ? 0 : Math.min(rounded, 255);
    }

    // Opens the item a view shows (its tag), as a tap on a home-screen icon does.
    public static final android.view.View.OnClickListener clickListener = v -> {
        Object tag = v.getTag();
        if (tag instanceof LauncherItem) {
            LauncherItem item = (LauncherItem) tag;
            android.content.Intent intent = item.getIntent();
            if (intent != null) {
                AppComponents.getLauncher(v.getContext()).handleIntent(v, intent, item);
            }
        }
    };

    // The smartspace icon is as tall as its line's text.
    public static int getScaledRadius(float textSize) {
        return Math.round(textSize);
    }

    // The room a blur of this radius needs around the icon.
    public static int computeInset(float blurRadius) {
        return (int) Math.ceil(blurRadius);
    }

    /** Parses an icon shape's path data; invalid data throws a RuntimeException. */
    public static android.graphics.Path validateShapePath(String pathData) {
        return android.util.PathParser.createPathFromPathData(pathData);
    }

    // Safe-parcel writing: an object or field of variable length starts with a header whose size
    // word is filled in once the content is written.
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // The header of a field of known size: id and size in one word, or a long header for 65535 bytes and more.
    public static void writeFieldHeader(android.os.Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    // A parcelable field; a null value writes nothing.
    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }
}
