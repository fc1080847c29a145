/*
 * Collects data in one of three modes chosen by the constructor, with `kind` deciding what the
 * shared `values`, `extra` and `count` fields hold. In mode 0 `values` is a flat key/value array
 * that `put` and `putAll` fill and `build` hands to `ObjectMap.create`. In mode 1 the fields carry
 * an indent string, a discriminator string and a mode code that `toString` renders as
 * configuration text. In mode 2 `values` holds path elements and `extra` holds an `int[]` of
 * matching indices, where -1 means none, and `buildPath` renders them.
 */
package hype;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class ArrayMapBuilder {
    // 0: key/value builder, 1: JSON configuration, 2: path tracker
    public final byte kind;
    public Serializable values;
    public Object extra;
    public int count;

    /**
     * Reserves two slots per expected entry, so size 4 gives an 8-slot array; `extra` stays null.
     */
    public ArrayMapBuilder(int size) {
        this.kind = (byte) 0;
        this.values = new Object[size * 2];
        this.count = 0;
    }

    /**
     * Resizes both arrays to `count * 2` slots, filling the new index array with -1 before
     * `IntArrays.copy$default` is called with the old and new index arrays.
     */
    public void grow() {
        int i = this.count * 2;
        this.values = Arrays.copyOf((Object[]) this.values, i);
        int[] iArr = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            iArr[i2] = -1;
        }
        IntArrays.copy$default(0, 0, (int[]) this.extra, iArr, 14);
        this.extra = iArr;
    }

    public void put(Object obj, Object obj2) {
        // Slots needed once this entry is added, for example count 3 needs 8; growth happens
        // before the null checks run.
        int length = (this.count + 1) * 2;
        Object[] objArr = (Object[]) this.values;
        if (length > objArr.length) {
            objArr = Arrays.copyOf(objArr, Capacities.newCapacity(objArr.length, length));
            this.values = objArr;
        }
        if (obj == null) {
            String valueOf = String.valueOf(obj2);
            throw new NullPointerException(new StringBuilder(valueOf.length() + 24).append("null key in entry: null=").append(valueOf).toString());
        } else if (obj2 == null) {
            String valueOf2 = String.valueOf(obj);
            throw new NullPointerException(new StringBuilder(valueOf2.length() + 26).append("null value in entry: ").append(valueOf2).append("=null").toString());
        } else {
            // Entry n occupies slots 2n (key) and 2n+1 (value), so entries stay in insertion
            // order.
            int i = this.count;
            int i2 = i * 2;
            objArr[i2] = obj;
            objArr[i2 + 1] = obj2;
            this.count = i + 1;
        }
    }

    // Renders the current position as a path such as $.name[0]
    public String buildPath() {
        StringBuilder sb = new StringBuilder("$");
        // `count` is the index of the last element in use, so the loop covers count + 1 elements
        // and the start value -1 yields just "$".
        int i = this.count + 1;
        for (int i2 = 0; i2 < i; i2++) {
            Object element = ((Object[]) this.values)[i2];
            if (element instanceof DecodeContext) {
                // Elements whose descriptor matches STRICT are indexed, so they render as [i];
                // other contexts render their field name as .name, and a negative index skips
                // them.
                if (BitmapUtils.matches(((DecodeContext) element).descriptor(), Options.STRICT)) {
                    if (((int[]) this.extra)[i2] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.extra)[i2]);
                        sb.append("]");
                    }
                } else {
                    int i3 = ((int[]) this.extra)[i2];
                    if (i3 >= 0) {
                        sb.append(".");
                        sb.append(((DecodeContext) element).nameAt(i3));
                    }
                }
            } else if (element == ActionKeys.DEBUG_DISABLED) {
                sb.append("[<debug info disabled>]");
            } else if (element != ActionKeys.UNSET) {
                sb.append("['");
                sb.append((Object) String.valueOf(element));
                sb.append("']");
            }
        }
        return sb.toString();
    }

    public void putAll(ObjectMap objectMap) {
        Collection collection = objectMap.entrySet();
        // Sizes the array for existing plus incoming entries up front, so the `put` calls that
        // follow do not grow it again.
        int value = collection.size() + this.count;
        int i = value * 2;
        Object[] objArr = (Object[]) this.values;
        if (i > objArr.length) {
            this.values = Arrays.copyOf(objArr, Capacities.newCapacity(objArr.length, value * 2));
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) (EntryCollection) collection) {
            // Each entry still goes through `put`, so a null key or value throws partway through
            // and leaves the entries already added.
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * When `check` is true, a `PendingError` held in `extra` is thrown before `ObjectMap.create`
     * runs, and again after it returns, since `create` receives this builder.
     */
    public ObjectMap build(boolean check) {
        if (check) {
            PendingError pendingError = (PendingError) this.extra;
            if (pendingError != null) {
                throw pendingError.toException();
            }
        }
        ObjectMap create = ObjectMap.create(this.count, (Object[]) this.values, this);
        if (check) {
            PendingError pendingError2 = (PendingError) this.extra;
            if (pendingError2 != null) {
                throw pendingError2.toException();
            }
        }
        return create;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                String str = (String) this.values;
                String str2 = (String) this.extra;
                StringBuilder sb = new StringBuilder("JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=false, isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=true, prettyPrintIndent='");
                sb.append(str).append("', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='");
                sb.append(str2).append("', allowSpecialFloatingPointValues=false, useAlternativeNames=true, namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=");
                // `count` holds the mode code that `SerializerHelper.modeName` turns into the
                // discriminator mode text.
                sb.append(SerializerHelper.modeName(this.count)).append(", exceptionsWithDebugInfo=true)");
                return sb.toString();
            case 2:
                return buildPath();
            default:
                return super.toString();
        }
    }

    /**
     * Starts an empty path tracker with 8 element slots whose indices are all -1; the argument is
     * not read.
     */
    public ArrayMapBuilder(ArrayMapBuilder arrayMapBuilder) {
        this.kind = (byte) 2;
        this.values = new Object[8];
        int[] iArr = new int[8];
        for (int i = 0; i < 8; i++) {
            iArr[i] = -1;
        }
        this.extra = iArr;
        this.count = -1;
    }

    /**
     * Mode 1 uses a four-space indent, "type" as the discriminator and mode code 3.
     */
    public ArrayMapBuilder() {
        this.kind = (byte) 1;
        this.values = "    ";
        this.extra = "type";
        this.count = 3;
    }
}
