/*
 * Implements several unrelated callbacks in one class, and the type byte chosen at construction
 * decides how isAnimatorHidden, getMaxSize and toString behave. Static helpers encode protocol
 * names as length-prefixed bytes, parse a string into a path, and build typefaces. findTypeface
 * tries a weight-suffixed family name and goes back to the plain family name when the result
 * matches a default font. Several callbacks are no-ops or return their input unchanged.
 */
package hype;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import projekt.launcher.R;

public class SharedCallbacks implements BufferFactory, PreferenceSummaryProvider, OffsetTranslator, SqlStatementSource, ScrollListener, TypefaceFactory {
    public static SharedCallbacks instance;
    /**
     * Read by isAnimatorHidden, getMaxSize and toString; values other than 7, 25 and 27 take the
     * default branches.
     */
    public final byte type;

    /**
     * The no-arg form uses type 12, and the JSON form uses type 17.
     */
    public SharedCallbacks() {
        this.type = 12;
        new IntState(0);
        new HashMap();
    }

    public SharedCallbacks(byte b) {
        this.type = b;
    }

    public SharedCallbacks(JSONObject json) {
        this.type = 17;
        json.optString("billingPeriod");
        json.optString("priceCurrencyCode");
        json.optString("formattedPrice");
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        json.optInt("billingCycleCount");
    }

    /**
     * Each protocol name is written as one length byte followed by its UTF-8 text, so a name abc
     * becomes the byte 3, then a, b, c.
     */
    public static byte[] encodeStrings(List list) throws EOFException {
        SegmentBuffer buffer;
        SegmentBuffer next = new SegmentBuffer();
        Iterator it = toProtocolNames(list).iterator();
        while (true) {
            buffer = next;
            if (!it.hasNext()) {
                break;
            }
            String str = (String) it.next();
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
            next = buffer;
        }
        // Drains every byte written into a single array.
        return buffer.readByteArray(buffer.size);
    }

    public static ObjectCreator fromString(String str) {
        Base64Codec separator = PathParser.separator;
        SegmentBuffer buffer = new SegmentBuffer();
        buffer.writeUtf8(str);
        return PathParser.toPath(buffer, false);
    }

    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * HTTP_1_0 is filtered out before each remaining protocol is mapped to its kind, so it never
     * appears in the encoded list.
     */
    public static ArrayList toProtocolNames(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((HttpProtocol) obj) != HttpProtocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((HttpProtocol) it.next()).kind);
        }
        return arrayList2;
    }

    public static Typeface createTypeface(String str, TextWeight fontWeight, int i) {
        // With style 0, normal weight and no family name, the shared default typeface is returned
        // directly.
        if (i == 0 && ObjectChecks.isSameTypeface(fontWeight, TextWeight.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = TypefaceStyles.resolveStyle(fontWeight, i);
        // A null or empty name uses the default family in the resolved style.
        return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(style) : Typeface.create(str, style);
    }

    public void getScreenBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        // The bounds cover the whole display from the origin, wherever the view sits.
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public String getParameterName(int i, Method method) {
        // Positions are 1-based: index 0 gives parameter #1.
        return "parameter #" + (i + 1);
    }

    @Override
    public BinaryReader createBuffer(byte[] bArr, ByteOrder byteOrder) {
        return new ByteArrayBinaryReader(bArr, byteOrder);
    }

    @Override
    public Typeface findTypeface(FontFamilyName family, TextWeight fontWeight, int i) {
        String str = family.name;
        // Weights are bucketed by hundreds: 0 to 199 gives -thin, 200 to 399 -light, 400 to 499 no
        // suffix, 500 to 599 -medium, and 800 to 1099 -black. For example, weight 300 gives 3, so
        // the name becomes family-light.
        int i2 = fontWeight.weight / 100;
        if ((0 <= i2 && i2 < 2) == true) {
            str = str.concat("-thin");
        } else {
            if ((2 <= i2 && i2 < 4) == true) {
                str = str.concat("-light");
            } else if (i2 != 4) {
                if (i2 == 5) {
                    str = str + "-medium";
                } else if ((6 > i2 || i2 >= 8) && 8 <= i2 && i2 < 11) {
                    // Weights 600 to 799 keep the family name without a suffix.
                    str = str.concat("-black");
                }
            }
        }
        // An empty family name with no suffix yields no candidate, so the plain-name fallback
        // below is used.
        Typeface createTypeface = str.length() != 0 ? createTypeface(str, fontWeight, i) : null;
        // A candidate equal to the default typeface in the same style, or to the no-name result,
        // is treated as not found.
        if (createTypeface != null && (ObjectChecks.isSameTypeface(createTypeface, Typeface.create(Typeface.DEFAULT, TypefaceStyles.resolveStyle(fontWeight, i))) || ObjectChecks.isSameTypeface(createTypeface, createTypeface(null, fontWeight, i)))) {
            createTypeface = null;
        }
        // In that case the plain family name in the requested weight and style is the fallback.
        return createTypeface == null ? createTypeface(family.name, fontWeight, i) : createTypeface;
    }

    @Override
    public String getWalCheckpointSql() {
        return "pragma wal_checkpoint(truncate)";
    }

    /**
     * Type 7 is always hidden; every other type is hidden when the node coordinator's computed
     * bounds are empty.
     */
    public boolean isAnimatorHidden(AnimatorState state) {
        switch (this.type) {
            case 7:
                return true;
            default:
                return BoundsChecks.isEmpty(CoordinateBounds.compute(NodeLookup.requireNodeCoordinator(state), false));
        }
    }

    @Override
    public void onAttach(AttachOwner owner) {
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // Anything other than a ListPreference throws ClassCastException here. The summary
        // returned is the selected entry, or the not_set string when none is selected.
        ListPreference listPreference = (ListPreference) preference;
        return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.getContext().getString(R.string.not_set) : listPreference.getEntry();
    }

    public boolean shouldSkip(Method method) {
        return false;
    }

    @Override
    public int getWeightFromStyle(int i) {
        return i;
    }

    @Override
    public int getNormalizedWeight(int i) {
        return i;
    }

    public void onItemMoved(ItemContainer container, int i, int i2) {
    }

    /**
     * Type 7 allows 16; every other type allows 8.
     */
    public int getMaxSize() {
        switch (this.type) {
            case 7:
                return 16;
            default:
                return 8;
        }
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public Typeface createDefaultTypeface(TextWeight fontWeight, int i) {
        return createTypeface(null, fontWeight, i);
    }

    public Object invokeProxy(Method method, Class cls, Object obj, Object[] objArr) throws Throwable {
        // Always throws, so this path must not be reached.
        throw new AssertionError();
    }

    @Override
    public String toString() {
        // Only types 25 and 27 have names; others use the Object default.
        switch (this.type) {
            case 25:
                return "Unallocated";
            case 27:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
