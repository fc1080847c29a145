/*
 * Static helpers for a launcher, mostly independent of one another. Several share one convention:
 * two 32-bit ints packed in a long, first value in the high half and second in the low half.
 * packStartEnd builds such longs, coerceRangeWithin clamps them, getInfo reads them, and
 * updateCursorSelection packs float pairs the same way. Other helpers give null-tolerant array
 * equality, lenient %s formatting, sorted-long search, Bundle reads and writes, icon-pack option
 * exchange with a connection service, and tooltips per API level. Two composable-style emitters
 * record change bits, create or update a node, write each argument into a keyed slot, and register
 * a restart scope.
 */
package hype;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.R;

public abstract class LauncherUtils2 {
    /**
     * Does nothing unless shouldUpdate is true. It finds the rectangle for the clamped cursor
     * offset and moves that rectangle's top-left corner through numValue.mapOffset, keeping its
     * width and height. The moved rectangle goes to host.sink only while host's owner still refers
     * back to host.
     */
    public static void updateCursorSelection(SelectionValue objValue, SelectionBounds bounds, TextLayout layout, Coordinates numValue, CursorHost host, boolean shouldUpdate, OffsetMapper mapper) {
        if (shouldUpdate) {
            // Clamping first keeps the offset usable for the text-length checks below.
            int offset = mapper.clamp(CursorBits.toOffset(objValue.offset));
            String key = SelectionCodec.EMPTY;
            RectBounds rect;

            // An offset inside the text uses its own character. An offset at or past the end uses
            // the previous character: for text of length 5, offset 5 reads charRect(4). Offset 0
            // on empty text falls through to a rectangle built from the low 32 bits of the encoded
            // bounds.
            if (offset < layout.source.text.text.length()) {
                rect = layout.charRect(offset);
            } else if (offset != 0) {
                rect = layout.charRect(offset - 1);
            } else {
                long packed = SelectionCodec.encodeRange(bounds.start, bounds.end, bounds.affinity);
                rect = new RectBounds(0.0F, 0.0F, 1.0F, (int) (packed & 4294967295L));
            }

            float x = rect.left;
            float y = rect.top;

            // Packs y into the high 32 bits and x into the low 32 bits. Masking x's raw bits stops
            // sign extension from overwriting y in the high half.
            int hiX = Float.floatToRawIntBits(y);
            long packedX = ((long) hiX << 32) | (Float.floatToRawIntBits(x) & 4294967295L);
            long mapped = numValue.mapOffset(packedX);

            // Unpacks the mapped point in the same layout: high half is y, low half is x.
            float newY = Float.intBitsToFloat((int) (mapped >> 32));
            float newX = Float.intBitsToFloat((int) (mapped & 4294967295L));

            long hiY = Float.floatToRawIntBits(newY);
            long normalizedY = (Float.floatToRawIntBits(newX) & 4294967295L) | (hiY << 32);
            // Size is taken from the unmapped rectangle, so only the position changes.
            float height = rect.bottom - y;
            float width = rect.right - x;

            RectBounds updatedRect = InputFilterBase.rectFromPacked(normalizedY,
                    ((long) Float.floatToRawIntBits(height) << 32) | (Float.floatToRawIntBits(width) & 4294967295L));

            // Skips delivery when the owner now points at a different host, so an outdated host
            // never receives a rectangle.
            if (Closer.areEqual((CursorHost) host.owner.ref.get(), host)) {
                host.sink.accept(updatedRect);
            }
        }
    }

    /**
     * Arrays.equals returns true when both arrays are null, false when only one is null, and
     * otherwise compares element by element; the ternaries pass each argument through unchanged.
     */
    public static boolean intArrayEquals(int[] a, int[] b) {
        return Arrays.equals((int[]) (a != null ? a : null), (int[]) (b != null ? b : null));
    }

    public static boolean longArrayEquals(long[] a, long[] b) {
        return Arrays.equals((long[]) (a != null ? a : null), (long[]) (b != null ? b : null));
    }

    /**
     * nextSpanTransition returns the limit when no span of cls begins or ends after the start.
     * Starting at -1 lets a span that begins at index 0 count. Empty text always gives false,
     * because 0 equals the length.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    /**
     * Reads the swipe-up preference, falling back to "all_apps", and hands it with the touch point
     * to the gesture handler.
     */
    public static final void onSwipeUp(Context context, PointF point) {
        HashSet pendingSet = App.initCallbacks;
        GestureUtils.performGestureAction$default(context, PrefsProvider.getPrefs().prefs.getString("pref_swipe_up_action", "all_apps"), point, false, 16);
    }

    /**
     * Sends options only when the manager and SesameState are both enabled and a service is bound.
     * The caller's bundle is modified in place, with "system" or an empty package replaced by
     * null. Any Throwable is logged and swallowed.
     */
    public static void sendIconPackOptions(Bundle bundle) {
        try {
            if (SesameConnectionManager.isEnabled() && SesameState.enabled) {
                SesameConnectService service = SesameConnectionManager.service;
                if (service != null) {
                    String pkg = bundle.getString("iconPackPkg", null);
                    boolean isSystemOrEmpty = TextUtils.equals(pkg, "system") || TextUtils.isEmpty(pkg);
                    if (isSystemOrEmpty) {
                        bundle.putString("iconPackPkg", null);
                    }
                    ((SesameConnectProxy) service).sendOptions(bundle);
                    return;
                }
            }
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }

    /**
     * Never throws for a toString failure. null gives "null". A throwing toString is logged as a
     * warning and replaced by "<", a name built from the class name, "@" and the identity hash in
     * hex, then " threw " and the exception class, then ">".
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String className = obj.getClass().getName();
            String hex = Integer.toHexString(System.identityHashCode(obj));
            String fullName = DeviceAdminState.concatParts(className, "@", hex);
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger("com.google.common.base.Strings");
            logger.logp(java.util.logging.Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(fullName), e);
            String prefix = "<";
            String thrownName = e.getClass().getName();
            String suffix = ">";
            return HashUtils.joinParts(prefix, fullName, " threw ", thrownName, suffix);
        }
    }

    /**
     * Negative inputs are reported through ArgChecks.fail before packing. start 3 and end 7 pack
     * to 0x0000000300000007.
     */
    public static final long packStartEnd(int start, int end) {
        if (start < 0 || end < 0) {
            ArgChecks.fail(
                    "start and end cannot be negative. [start: " + start + ", end: " + end + "]"
            );
        }

        // Masking end keeps a sign-extended int from overwriting start in the high half.
        long combined = (4294967295L & end) | (((long) start) << 32);
        int code = CursorBits.DEFAULT;
        return combined;
    }

    /**
     * Fills each %s in order with safeToString of the next argument. When the arguments run out,
     * later %s stay literal: format("%s and %s", "a") gives "a and %s". Unused arguments are
     * appended in brackets: format("x=%s", 1, 2) gives "x=1 [2]".
     */
    public static String format(String template, Object... args) {
        // Reserves 16 characters per argument beyond the template length so most results fit
        // without regrowing.
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        String PLACEHOLDER = "%s";
        int templateStart = 0, i;
        int placeholderStart;
        for (i = 0; i < args.length && (placeholderStart = template.indexOf(PLACEHOLDER, templateStart)) != -1; i++)
        {
            builder.append(template, templateStart, placeholderStart);
            builder.append(safeToString(args[i]));
            templateStart = placeholderStart + PLACEHOLDER.length();
        }
        // Appends whatever follows the last placeholder that was consumed.
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(safeToString(args[i++]));
            for (; i < args.length; i++) {
                builder.append(", ");
                builder.append(safeToString(args[i]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * keys must be sorted in ascending order. A hit returns its index; a miss returns -(insertion
     * point + 1). For keys {2, 5, 9} and key 6, low moves to 2, then high drops to 1, giving -3.
     */
    public static final int binarySearchLong(long[] keys, long key) {
        int low = 0, high = keys.length - 1;

        while (low <= high) {
            // The unsigned shift gives the midpoint even if low + high overflows int.
            int mid = (low + high) >>> 1;
            long midKey = keys[mid];

            if (key > midKey) {
                low = mid + 1;
            } else if (key < midKey) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        return -(low + 1);
    }

    /**
     * Emits a list-item node from fourteen values. It builds change bits, decides whether to run
     * or skip, and on a run writes each value into a keyed slot of the node. Finally it registers
     * a scope that can re-run this call with the same arguments.
     */
    public static final void ListItemContent(
            List contentItems,
            int selectedIndex,
            String title,
            StyleValue contentText,
            float horizontalPadding,
            StyleValue verticalPadding,
            float iconPadding,
            float iconSize,
            int iconRes,
            int svgRes,
            float showIcon,
            float dispatcherOffset,
            float iconSpacing,
            float iconYOffset,
            ActionRequest request,
            int changed) {

        request.startRestartableGroup(-1478270750);

        // Each argument contributes one of two bits, the higher when request reports it changed
        // and the lower when it did not. These bits are ORed onto the caller's changed flags, one
        // bit pair per argument, rising by a factor of eight.
        int i = changed
                | (request.changedList(contentItems) ? 4 : 2)
                | (request.changedInt(selectedIndex) ? 32 : 16)
                | (request.changed(title) ? 256 : 128)
                | (request.changed(contentText) ? 2048 : 1024)
                | (request.changedFloat(horizontalPadding) ? 16384 : 8192)
                | (request.changed(verticalPadding) ? 131072 : 65536)
                | (request.changedFloat(iconPadding) ? 1048576 : 524288)
                | (request.changedFloat(iconSize) ? 8388608 : 4194304)
                | (request.changedInt(iconRes) ? 67108864 : 33554432)
                | (request.changedInt(svgRes) ? 536870912 : android.content.Intent.FLAG_ACTIVITY_NEW_TASK);

        // The last four floats need a second set of bits; the first int already uses its bits up
        // to bit 29.
        int mask = (request.changedFloat(showIcon) ? 4 : 2)
                | (request.changedFloat(dispatcherOffset) ? 32 : 16)
                | (request.changedFloat(iconSpacing) ? 256 : 128);
        int extra = request.changedFloat(iconYOffset) ? 2048 : 1024;

        // Compares the collected bits and bit 0 against fixed patterns; the result and bit 0 go to
        // request.shouldSkip, which picks emission or skipToGroupEnd.
        boolean shouldSkip = (i & 306783379) != 306783378 || ((mask | extra) & 1171) != 1170;
        if (request.shouldSkip(i & 1, shouldSkip)) {
            // The applier object is created only when the slot still holds the EMPTY marker, then
            // cached so later runs reuse it.
            Object rememberedValue = request.rememberedValue();
            if (rememberedValue == EmptyMarker3.EMPTY) {
                rememberedValue = new SlotKeyC((byte) 29);
                request.updateRememberedValue(rememberedValue);
            }
            Action2 applier = (Action2) rememberedValue;
            // Emission requires a NodeApplier; any other applier goes to
            // ActionRunner.failNoApplier.
            if (request.applier instanceof NodeApplier) {
                request.startReplaceableGroup(125, 1, null, null);
                request.applyPending = true;
                if (request.inserting) {
                    request.updateNode(applier);
                } else {
                    request.createNode();
                }

                // Each argument is written under its own slot key: SlotKeyA 0–8 and SlotKeyB
                // 25–29. Int arguments are wrapped in IntValue first. Changing a key moves the
                // value to a different slot.
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 0), request, title);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 1), request, contentItems);
                IntValue intValue = new IntValue(selectedIndex);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 2), request, intValue);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 3), request, contentText);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 4), request, horizontalPadding);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 5), request, verticalPadding);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 6), request, iconPadding);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 7), request, iconSize);

                IntValue flag = new IntValue(svgRes);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 8), request, flag);

                IntValue shape = new IntValue(iconRes);
                ActionGroupKeys.updateNode(new SlotKeyB((byte) 25), request, shape);
                ActionGroupKeys.updateNode(new SlotKeyB((byte) 26), request, showIcon);
                ActionGroupKeys.updateNode(new SlotKeyB((byte) 27), request, dispatcherOffset);
                ActionGroupKeys.updateNode(new SlotKeyB((byte) 28), request, iconSpacing);
                ActionGroupKeys.updateNode(new SlotKeyB((byte) 29), request, iconYOffset);

                request.endRestartableGroup(true);
            } else {
                ActionRunner.failNoApplier();
                throw null;
            }
        } else {
            request.skipToGroupEnd();
        }

        // The scope keeps the original changed value rather than the computed bits.
        ComposeScope scope = request.currentScope();
        if (scope != null) {
            scope.updateScope = new ListItemScope(
                    contentItems, selectedIndex, title, contentText,
                    horizontalPadding, verticalPadding, iconPadding, iconSize,
                    iconRes, svgRes, showIcon, dispatcherOffset, iconSpacing,
                    iconYOffset, changed
            );
        }
    }

    /**
     * Maps unsigned zigzag codes back to signed values: 0→0, 1→-1, 2→1, 3→-2. For 3, the low bit
     * shifted up and back down gives -1, 3 >>> 1 is 1, and -1 ^ 1 is -2.
     */
    public static int zigzagDecode(int i) {
        return ((i & 1) << 31 >> 31) ^ (i >>> 1);
    }

    /**
     * Uses the same gating as sendIconPackOptions and normalizes the package key in the same way.
     * Returns null when disabled, when no service is bound, or when any Throwable occurs. A null
     * bundle from getOptions therefore also ends as null, through the caught NullPointerException.
     */
    public static Bundle getIconPackOptions() {
        try {
            if (SesameConnectionManager.isEnabled() && SesameState.enabled) {
                SesameConnectService service = SesameConnectionManager.service;
                if (service != null) {
                    Bundle bundle = ((SesameConnectProxy) service).getOptions();
                    String pkg = bundle.getString("iconPackPkg", null);

                    boolean isSystemOrEmpty = TextUtils.equals(pkg, "system") || TextUtils.isEmpty(pkg);
                    if (isSystemOrEmpty) {
                        bundle.putString("iconPackPkg", null);
                    }
                    return bundle;
                }
            }
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
        return null;
    }

    /**
     * Clamps both packed halves into [0, maxValue]. packed (2, 9) with maxValue 5 becomes (2, 5).
     * The original long is returned untouched when neither half moved.
     */
    public static final long coerceRangeWithin(int maxValue, long value) {
        int flags = CursorBits.DEFAULT;

        int coercedStart = (int) (value >> 32);
        if (coercedStart < 0) coercedStart = 0;
        if (coercedStart > maxValue) coercedStart = maxValue;

        int coercedEnd = (int) (value & 0xFFFFFFFFL);
        if (coercedEnd < 0) coercedEnd = 0;
        if (coercedEnd > maxValue) coercedEnd = maxValue;

        if (coercedStart != (int) (value >> 32) || coercedEnd != (int) (value & 0xFFFFFFFFL)) {
            return packStartEnd(coercedStart, coercedEnd);
        }
        return value;
    }

    /**
     * Always writes under the key "value". Double and Long keep their types; any other value is
     * stored as its toString, and a null value throws NullPointerException there.
     */
    public static void putBundleValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static boolean shortArrayEquals(short[] a, short[] b) {
        return Arrays.equals(
                a != null ? a : null,
                b != null ? b : null
        );
    }

    /**
     * A missing key or null value returns defaultValue. isAssignableFrom accepts subclasses but
     * not a primitive class such as int.class against a boxed Integer. A mismatch reports the key
     * with the expected and actual canonical names, then returns null.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class cls, Object defaultValue) {
        Object value = bundle.get(key);

        if (value == null) {
            return defaultValue;
        }

        Class valueClass = value.getClass();
        if (!cls.isAssignableFrom(valueClass)) {
            String expected = cls.getCanonicalName();
            String actual = value.getClass().getCanonicalName();
            String message = DeviceAdminState.joinThree(
                    DeviceAdminState.joinFive("Invalid conditional user property field type. '",
                            key, "' expected [", expected, "] but was ["),
                    actual, "]");
            Preconditions4.reportInvalid(message);
            return null;
        }

        return value;
    }

    /**
     * Prefers the real parent. A detached view falls back to a ViewParent stored under the
     * view_tree_disjoint_parent tag. Otherwise it returns null.
     */
    public static final android.view.ViewParent getViewTreeParent(android.view.View view) {
        android.view.ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }

        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (!(tag instanceof android.view.ViewParent)) {
            return null;
        }

        return (android.view.ViewParent) tag;
    }

    /**
     * Follows the same emit-or-skip pattern as ListItemContent for nine values, using SlotKeyA
     * 9–16 and SlotKeyB 24. It also renders content inside the node before closing the group.
     */
    public static final void SettingsItem(
            String title,
            float iconSize,
            float cornerRadius,
            float horizontalPadding,
            float verticalPadding,
            float spacing,
            float iconAlpha,
            float textSize,
            List valuesList,
            hype.ComposableBlock content,
            hype.ActionRequest request,
            int flags) {

        request.startRestartableGroup(-1851426205);

        int changedTitle = request.changed(title) ? 4 : 2;
        int changedIcon = request.changedFloat(iconSize) ? 32 : 16;
        int changedCorner = request.changedFloat(cornerRadius) ? 256 : 128;
        int changedStart = request.changedFloat(horizontalPadding) ? 2048 : 1024;
        int changedEnd = request.changedFloat(verticalPadding) ? 16384 : 8192;
        int changedTop = request.changedFloat(spacing) ? 131072 : 65536;
        int changedBottom = request.changedFloat(iconAlpha) ? 1048576 : 524288;
        int changedText = request.changedFloat(textSize) ? 8388608 : 4194304;
        int changedList = request.changedList(valuesList) ? 67108864 : 33554432;

        int bitmask = flags
                | changedCorner
                | changedIcon
                | changedStart
                | changedList
                | changedEnd
                | changedTop
                | changedBottom
                | changedText
                | changedTitle;

        boolean b = (bitmask & 306783379) != 306783378;
        if (request.shouldSkip(bitmask & 1, b)) {
            request.startDefaults();
            // When bit 0 of flags is set and the defaults are still valid, the defaults block is
            // skipped to its end.
            boolean noDefaultsInvalid = (flags & 1) == 0 || request.defaultsInvalid();
            if (!noDefaultsInvalid) {
                request.skipToGroupEnd();
            }
            request.endDefaults();

            Object rememberedValue = request.rememberedValue();
            Action2 applier;

            if (rememberedValue == EmptyMarker3.EMPTY) {
                SlotKeyC keyC = new SlotKeyC((byte) 28);
                rememberedValue = keyC;
                request.updateRememberedValue(rememberedValue);
            }
            applier = (Action2) rememberedValue;

            if (request.applier instanceof NodeApplier) {
                request.startReplaceableGroup(125, 1, null, null);
                request.applyPending = true;

                if (request.inserting) {
                    request.updateNode(applier);
                } else {
                    request.createNode();
                }

                ActionGroupKeys.updateNode(new SlotKeyA((byte) 9), request, title);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 10), request, iconSize);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 11), request, cornerRadius);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 12), request, horizontalPadding);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 13), request, verticalPadding);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 14), request, spacing);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 15), request, iconAlpha);
                ActionGroupKeys.updateNode(new SlotKeyA((byte) 16), request, textSize);
                ActionGroupKeys.updateNode(new SlotKeyB((byte) 24), request, valuesList);

                // Runs after all slots are written, so content is emitted inside this node; 6 is
                // passed as its change flags.
                content.apply(request, 6);

                request.endRestartableGroup(true);
            } else {
                ActionRunner.failNoApplier();
                throw null;
            }
        } else {
            request.skipToGroupEnd();
        }

        ComposeScope scope = request.currentScope();
        if (scope != null) {
            scope.updateScope = new SettingsItemScope(
                    title, iconSize, cornerRadius, horizontalPadding,
                    verticalPadding, spacing, iconAlpha, textSize, valuesList,
                    content, flags
            );
        }
    }

    /**
     * API 26 and newer use the platform path. Older versions first drop the current helper if it
     * belongs to this anchor. Empty text hides a pending tooltip for the anchor and removes
     * long-click and hover handling. Other text constructs a TooltipHelper that is not kept here.
     */
    public static void setTooltipText(View anchor, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipCompatApi26.setTooltipText(anchor, tooltipText);
        } else {
            TooltipHelper current = TooltipHelper.sCurrent;
            if (current != null && current.anchor == anchor) {
                TooltipHelper.setCurrent(null);
            }

            if (TextUtils.isEmpty(tooltipText)) {
                TooltipHelper pending = TooltipHelper.sPending;
                if (pending != null && pending.anchor == anchor) {
                    pending.hide();
                }
                anchor.setOnLongClickListener(null);
                anchor.setLongClickable(false);
                anchor.setOnHoverListener(null);
            } else {
                new TooltipHelper(anchor, tooltipText);
            }
        }
    }

    public static boolean byteArrayEquals(byte[] a, byte[] b) {
        return Arrays.equals(a != null ? a : null, b != null ? b : null);
    }

    // The selected text of a text field's value.
    public static String getInfo(FieldValue value) {
        // start comes from the high half and end from the low half. min and max keep a reversed
        // selection valid: start 7 and end 3 read substring(3, 7). Equal halves give an empty
        // string.
        int start = (int) (value.range >> 32);
        int end = (int) value.range;
        return value.content.toString().substring(Math.min(start, end), Math.max(start, end));
    }
}
