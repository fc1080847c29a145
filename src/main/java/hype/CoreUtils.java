/*
 * Static helpers used across the program. Path helpers fill a RectF and radii array cached on a
 * PathHandle and add rounded or plain rectangles, or another handle's path, to its Path. Other
 * helpers merge modifier and style values, measure intrinsic sizes by running a layout policy over
 * wrapped children, read JSON numbers under strictness rules, turn small integer codes into names
 * or bit flags, do compare-and-set retries, hash longs and release platform resources by type. The
 * class holds no fields, so all state lives in the arguments. Throwables from parsing and
 * releasing are rethrown unchecked through sneakyThrow.
 */
package hype;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class CoreUtils {
    /**
     * Folds the high 32 bits into the low 32, the same result Long.hashCode gives, so hashLong and
     * hashValue below agree with it; for example 0x1_00000001L gives 1 ^ 1 = 0.
     */
    public static int longHashCode(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Reuses the RectF and 8-float radii array cached on the handle, creating them on first use,
     * so repeated calls do not allocate. The radii array is filled as x,y pairs in the order
     * top-left, top-right, bottom-right, bottom-left, which is the layout Path.addRoundRect
     * expects.
     */
    public static void setRoundRectPath(PathHandle pathHandle, RoundedBounds bounds) {
        Path.Direction direction;
        RectF rectF = pathHandle.rect;
        if (rectF == null) {
            rectF = new RectF();
            pathHandle.rect = rectF;
        }
        float left = bounds.left;
        long bottomLeft = bounds.bottomLeftRadius;
        long bottomRight = bounds.bottomRightRadius;
        long topRight = bounds.topRightRadius;
        long topLeft = bounds.topLeftRadius;
        rectF.set(left, bounds.top, bounds.right, bounds.bottom);
        float[] radii = pathHandle.radii;
        if (radii == null) {
            radii = new float[8];
            pathHandle.radii = radii;
        }
        // Each corner radius packs the x and y float bits into one long.
        int topLeftX = (int) (topLeft >> 32);
        radii[0] = Float.intBitsToFloat(topLeftX);
        // The mask keeps only the low 32 bits, which hold the y radius; the shift above moves the
        // x radius bits down.
        int topLeftY = (int) (topLeft & 4294967295L);
        radii[1] = Float.intBitsToFloat(topLeftY);
        int topRightX = (int) (topRight >> 32);
        radii[2] = Float.intBitsToFloat(topRightX);
        int topRightY = (int) (topRight & 4294967295L);
        radii[3] = Float.intBitsToFloat(topRightY);
        int bottomRightX = (int) (bottomRight >> 32);
        radii[4] = Float.intBitsToFloat(bottomRightX);
        int bottomRightY = (int) (bottomRight & 4294967295L);
        radii[5] = Float.intBitsToFloat(bottomRightY);
        int bottomLeftX = (int) (bottomLeft >> 32);
        radii[6] = Float.intBitsToFloat(bottomLeftX);
        int bottomLeftY = (int) (bottomLeft & 4294967295L);
        radii[7] = Float.intBitsToFloat(bottomLeftY);
        Path path = pathHandle.path;
        RectF rect = pathHandle.rect;
        float[] cornerRadii = pathHandle.radii;
        // An ordinal of 0 selects counter-clockwise and 1 selects clockwise; any other value
        // returns without adding anything to the path.
        int directionOrdinal = DeviceAdminState.ordinalOf(1);
        if (directionOrdinal != 0) {
            if (directionOrdinal != 1) {
                DeviceAdminLauncher.unreachable();
                return;
            }
            direction = Path.Direction.CW;
        } else {
            direction = Path.Direction.CCW;
        }
        path.addRoundRect(rect, cornerRadii, direction);
    }

    /**
     * NaN and weights of zero or below reach Preconditions.fail, because !(NaN > 0) is true.
     */
    public static ModifierChain applyWeight(ModifierChain item, float weight) {
        if (!(weight > 0.0f)) {
            Preconditions.fail("invalid weight; must be greater than zero");
        }
        // Only positive infinity exceeds Float.MAX_VALUE, so an infinite weight is clamped to the
        // largest finite float.
        if (weight > Float.MAX_VALUE) {
            weight = Float.MAX_VALUE;
        }
        return item.then(new WeightSpec(weight, true));
    }

    public static ModifierChain combineWith(ModifierChain item, ModifierChain other) {
        // An EMPTY other returns item unchanged, so no wrapper is built for a no-op combination.
        return other == ShortcutItems.EMPTY ? item : new CombinedShortcutItem(item, other);
    }

    /**
     * Both sized keeps other's base and takes other's size unless it is NaN, for example NaN over
     * 12 gives 12. Only other sized returns other, and only value sized returns value. Neither
     * sized asks other to merge with a fallback that wraps value.
     */
    public static LayeredValue mergeModifiers(LayeredValue value, LayeredValue other) {
        if (other instanceof SizedValue && (value instanceof SizedValue)) {
            SizedValue sized = (SizedValue) other;
            float size = sized.size;
            if (Float.isNaN(size)) {
                size = ((SizedValue) value).size;
            }
            return new SizedValue(sized.base, size);
        } else if ((other instanceof SizedValue) && !(value instanceof SizedValue)) {
            return other;
        } else {
            if ((other instanceof SizedValue) || !(value instanceof SizedValue)) {
                return other.mergeWith(new FallbackProvider(value, (byte) 27));
            }
            return value;
        }
    }

    public static int combineHash(KeyedItem item, int offset, int multiplier) {
        // Integer overflow wraps silently, which is harmless for a hash.
        return (item.hashCode() + offset) * multiplier;
    }

    /**
     * The NaN check runs before the cached RectF is touched, so the rejected case does not change
     * the handle's rect.
     */
    public static void addRectToPath(PathHandle pathHandle, RectBounds bounds) {
        Path.Direction direction;
        float left = bounds.left;
        float bottom = bounds.bottom;
        float right = bounds.right;
        float top = bounds.top;
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            RectPreconditions.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = pathHandle.rect;
        if (rectF == null) {
            rectF = new RectF();
            pathHandle.rect = rectF;
        }
        rectF.set(left, top, right, bottom);
        Path path = pathHandle.path;
        RectF rect = pathHandle.rect;
        // Same direction choice as in setRoundRectPath: 0 gives counter-clockwise, 1 gives
        // clockwise, and anything else adds nothing.
        int directionOrdinal = DeviceAdminState.ordinalOf(1);
        if (directionOrdinal != 0) {
            if (directionOrdinal != 1) {
                DeviceAdminLauncher.unreachable();
                return;
            }
            direction = Path.Direction.CW;
        } else {
            direction = Path.Direction.CCW;
        }
        path.addRect(rect, direction);
    }

    public static void addPathTo(PathHandle target, PathHandle source) {
        Path path = target.path;
        if (source instanceof PathHandle) {
            // Both offsets are 0.0f, so the source path is appended at its own coordinates without
            // translation.
            path.addPath(source.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        PathPreconditions.fail("Unable to obtain android.graphics.Path");
    }

    /**
     * Retries while the CAS fails but the holder's head still equals expected. It stops as soon as
     * the swap succeeds or another thread has installed a different head, so it never overwrites a
     * concurrent update.
     */
    public static void compareAndSetField(NodeHolder holder, ChainNode expected, ChainNode update) {
        while (!NodeHolder.HEAD_UPDATER.compareAndSet(holder, expected, update)) {
            if (NodeHolder.HEAD_UPDATER.get(holder) != expected) {
                return;
            }
        }
    }

    /**
     * Sets the link only while it is null, retrying failed CAS attempts as long as it stays null.
     * Once any thread has set a non-null link, that value is kept and this call returns.
     */
    public static void compareAndSetIfNull(ChainNode node, ChainNode next) {
        do {
            if (ChainNode.LINK_UPDATER.compareAndSet(node, null, next)) {
                return;
            }
        } while (ChainNode.LINK_UPDATER.get(node) == null);
    }

    /**
     * Example: first = -1 (all bits set) and second = 1 become Long.MAX_VALUE and Long.MIN_VALUE +
     * 1, so -1 compares greater, as the largest unsigned value.
     */
    public static int compareUnsigned(long first, long second) {
        // Flipping the sign bit maps unsigned order onto signed order.
        return Long.compare(first ^ Long.MIN_VALUE, second ^ Long.MIN_VALUE);
    }

    /**
     * Wraps each child in an IntrinsicChild and runs the policy under packed constraints built
     * from the given height, then reads the resulting width. The four measure helpers differ only
     * in the two ints passed to IntrinsicChild and in which axis is given to
     * ConstraintPacking.pack. The list is presized to avoid regrowth.
     */
    public static int measureMaxIntrinsicWidth(LayoutPolicy policy, MeasureContext context, List list, int height) {
        ArrayList children = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            children.add(new IntrinsicChild((MeasurableChild) list.get(index), 2, 1, (byte) 0));
        }
        return policy.measure(new IntrinsicScope(context, context.getLayoutDirection()), children, ConstraintPacking.pack(0, 0, 0, height, 7)).getWidth();
    }

    /**
     * Same as the width variant, but the given width goes into the second pack argument and the
     * height is read from the result.
     */
    public static int measureMaxIntrinsicHeight(LayoutPolicy policy, MeasureContext context, List list, int width) {
        ArrayList children = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            children.add(new IntrinsicChild((MeasurableChild) list.get(index), 2, 2, (byte) 0));
        }
        return policy.measure(new IntrinsicScope(context, context.getLayoutDirection()), children, ConstraintPacking.pack(0, width, 0, 0, 13)).getHeight();
    }

    public static int measureMinIntrinsicWidth(LayoutPolicy policy, MeasureContext context, List list, int height) {
        ArrayList children = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            children.add(new IntrinsicChild((MeasurableChild) list.get(index), 1, 1, (byte) 0));
        }
        return policy.measure(new IntrinsicScope(context, context.getLayoutDirection()), children, ConstraintPacking.pack(0, 0, 0, height, 7)).getWidth();
    }

    public static int measureMinIntrinsicHeight(LayoutPolicy policy, MeasureContext context, List list, int width) {
        ArrayList children = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            children.add(new IntrinsicChild((MeasurableChild) list.get(index), 1, 2, (byte) 0));
        }
        return policy.measure(new IntrinsicScope(context, context.getLayoutDirection()), children, ConstraintPacking.pack(0, width, 0, 0, 13)).getHeight();
    }

    public static void dispatchRequest(RequestDispatcher dispatcher, KeyedCallback callback, int flags) {
        BooleanOption enabledOption;
        // Bit 0 of flags leaves the option unset.
        Boolean bool = ((flags & 1) == 0) ? Boolean.TRUE : null;
        RequestTable lookup = dispatcher.target;
        if (bool != null) {
            enabledOption = new BooleanOption(bool, (byte) 4);
        } else {
            enabledOption = null;
        }
        // The entry is stored under key 1 of the dispatcher's table, with the caller's callback
        // wrapped inside a KeyedCallback.
        lookup.put(1, new RequestEntry(enabledOption, new CallbackWrapper((byte) 15), new KeyedCallback(-857469575, true, new RequestWrapper(callback, (byte) 0))));
    }

    public static String describeConfigState(int state) {
        // Codes 1 to 3 map to names, and every other code returns the four-letter string "null",
        // not a null reference; the other describe helpers follow the same pattern.
        return state != 1 ? state != 2 ? state != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK";
    }

    public static String describeWorkState(int state) {
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";
    }

    public static Double parseStrictDouble(String str, BaseModel baseModel) {
        try {
            try {
                Double value = Double.valueOf(str);
                // Double.valueOf accepts "NaN" and "Infinity", so these are rejected here unless
                // the model's strictnessLevel is 1.
                if ((value.isInfinite() || value.isNaN()) && baseModel.strictnessLevel != 1) {
                    throw new JsonFormatException("JSON forbids NaN and infinities: " + value + "; at path " + baseModel.pathString(true));
                }
                return value;
            } catch (NumberFormatException e) {
                // The NumberFormatException is kept as the cause, and the message includes the
                // JSON path, to show where the bad text was read.
                throw new IllegalStateError(DeviceAdminState.buildMessage("Cannot parse ", str, "; at path ").append(baseModel.pathString(true)).toString(), e, (byte) 5);
            }
        } catch (Throwable th) {
            // Every throwable, including the format errors thrown above, is rethrown unchanged
            // without a checked-exception declaration.
            throw sneakyThrow(th);
        }
    }

    /**
     * Kind 1 reads a double and kind 2 keeps the raw text in a DeferredNumber. Kind 3 picks Long
     * or Double from the text, and any other kind goes to NumberParsing.parseDecimal.
     */
    public static Number readNumber(int kind, BaseModel baseModel) {
        if (kind == 1) {
            return baseModel.nextDouble();
        }
        if (kind == 2) {
            return new DeferredNumber(baseModel.nextString());
        }
        if (kind != 3) {
            String text = baseModel.nextString();
            try {
                return NumberParsing.parseDecimal(text);
            } catch (NumberFormatException e) {
                throw new IllegalStateError(DeviceAdminState.buildMessage("Cannot parse ", text, "; at path ").append(baseModel.pathString(true)).toString(), e, (byte) 5);
            }
        } else {
            String input = baseModel.nextString();
            // 46 is the character '.', so "1.5" goes straight to Double. "12" becomes Long 12,
            // while "1e3" fails Long.parseLong and falls back to 1000.0.
            if (input.indexOf(46) >= 0) {
                return parseStrictDouble(input, baseModel);
            }
            try {
                return Long.parseLong(input);
            } catch (NumberFormatException e) {
                return parseStrictDouble(input, baseModel);
            }
        }
    }

    public static String describeLayoutDirection(int direction) {
        return direction != 1 ? direction != 2 ? "null" : "Rtl" : "Ltr";
    }

    public static String describeRegistrationState(int state) {
        if (state == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (state == 2) {
            return "NOT_GENERATED";
        }
        if (state == 3) {
            return "UNREGISTERED";
        }
        if (state == 4) {
            return "REGISTERED";
        }
        if (state != 5) {
            return "null";
        }
        return "REGISTER_ERROR";
    }

    public static String exactnessName(int exactness) {
        return exactness != 1 ? exactness != 2 ? "null" : "INEXACT" : "EXACT";
    }

    public static String withCallbackState(ActionRequest actionRequest, int state, int formatKey, ActionRequest source, boolean enabled) {
        // The state is pushed before formatting so the formatter sees it, and enabled is set only
        // after the text is produced.
        actionRequest.pushState(state);
        String formatted = RequestFormatter.format(formatKey, source);
        actionRequest.setEnabled(enabled);
        return formatted;
    }

    /**
     * Maps kinds 1 to 7 to single-bit flags. Any other kind hits "throw null", which raises a
     * NullPointerException.
     */
    public static int toFlag(int kind) {
        if (kind == 1) {
            return 2;
        }
        if (kind == 2) {
            return 8;
        }
        if (kind == 3) {
            return 16;
        }
        if (kind == 4) {
            return 1;
        }
        if (kind == 5) {
            return 4;
        }
        if (kind == 6) {
            return 32;
        }
        if (kind == 7) {
            return 128;
        }
        throw null;
    }

    public static TracedResult buildTracedResult(ValueRef valueRef, int index) {
        ReadObserver readObserver;
        TracedFactory factory = (TracedFactory) valueRef.value;
        SnapshotFrame snapshot = SnapshotScope.current();
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // The factory state is read inside the current snapshot scope, and the finally block
        // restores the previous scope and read observer even if getValue throws.
        SnapshotFrame previous = SnapshotScope.enter(snapshot);
        TraceState traceState;
        try {
            traceState = (TraceState) factory.state.getValue();
        } finally {
            SnapshotScope.restore(snapshot, previous, readObserver);
        }
        // The callback receives the same index and state used to build the result, so both refer
        // to one read.
        return factory.builder.build(index, traceState.current, factory.options, new CallbackWrapper(index, traceState));
    }

    public static void appendAccentEntry(ColorPalette palette, int first, int second, SparseIntArray sparseIntArray, int key) {
        // SparseIntArray.append is fastest when keys arrive in increasing order and falls back to
        // an ordinary put otherwise.
        sparseIntArray.append(key, IconShapeValidator.toColorInt(ShadeResolver.accentShade(palette, first, second)));
    }

    public static void appendHashEntry(ColorPalette palette, int first, int second, SparseIntArray sparseIntArray, int key) {
        sparseIntArray.append(key, IconShapeValidator.toColorInt(ShadeResolver.hashedShade(palette, first, second)));
    }

    public static IllegalStateError createError(String message) {
        // The message is validated by MessageChecks.check, and the returned error is built from
        // fixed arguments; the caller is expected to throw it.
        MessageChecks.check(message);
        return new IllegalStateError((byte) 6, false);
    }

    /**
     * Releases a resource by dispatching on its runtime type to close, shutdown, recycle or
     * release, and reports types it does not recognise to AnimationLogger. Any failure from those
     * calls is rethrown unchanged through sneakyThrow rather than swallowed.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorCloser.shutdown((ExecutorService) autoCloseable);
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else if (autoCloseable instanceof DrmManagerClient) {
                ((DrmManagerClient) autoCloseable).release();
            } else if (autoCloseable instanceof ContentProviderClient) {
                ((ContentProviderClient) autoCloseable).release();
            } else {
                AnimationLogger.reportUnsupported();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked at runtime, so the original throwable
        // propagates as is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(th)" to end a path.
        throw (T) thrown;
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    /** Hash of a packed (ULong) value. */
    public static int hashValue(long value) {
        return Long.hashCode(value);
    }

    /**
     * Text foreground merge: a brush wins over a color, and an unspecified other keeps this one.
     */
    public static TextStyle mergeModifiers(TextStyle style, TextStyle other) {
        if (other.getDrawStyle() != null) {
            return other;
        }
        if (style.getDrawStyle() != null) {
            return style;
        }
        // The supplier is only consulted by resolve when other has no draw style of its own, and
        // it yields this style as the fallback.
        return other.resolve(() -> style);
    }
}
