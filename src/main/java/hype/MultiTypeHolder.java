/*
 * Wraps one untyped value behind many small callback and helper interfaces, with a one-byte kind
 * tag fixed at construction to say what the value holds. Each constructor sets the kind and builds
 * or stores the value. Most methods cast that value to the type their role expects and delegate to
 * it: protobuf field writing, a consent status map, image cache keys and memory cache reads and
 * writes, a vertical scroll target, pointer event merging, fling clamping and location delivery.
 * Only a few methods switch on kind, so callers must call the methods that match the constructor
 * used, or the cast throws ClassCastException.
 */
package hype;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.RemoteException;

import androidx.core.widget.NestedScrollView;

import com.android.launcher3.Workspace;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Objects;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * get, setFlags, toString, execute and onPurchasesLoaded branch on kind; every other method trusts
 * the value's type without checking it.
 */
public final class MultiTypeHolder implements Resettable, Clearable, Measurable, ResultListener2, ScrollableTarget, Sizeable, SizeSource, Attachable, Completable, PurchasesListener {
    /**
     * Set once by each constructor; for example the ProtoWriter constructor gives 26, the consent
     * map 27, the location result 28 and the anchor array 21.
     */
    public final byte kind;
    /**
     * Public and reassignable; its runtime type is decided by the constructor and is what every
     * cast below depends on.
     */
    public Object value;

    /**
     * Kind 10 gets a ResizableMap, 23 a FlingConfig and 27 an empty EnumMap keyed by ConsentType;
     * any other kind gets a ManagedStore that is entered at once.
     */
    public MultiTypeHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 10:
                this.value = new ResizableMap(null);
                break;
            case 23:
                this.value = new FlingConfig();
                break;
            case 27:
                this.value = new EnumMap(ConsentType.class);
                break;
            default:
                ManagedStore managedValuesStore = new ManagedStore();
                this.value = managedValuesStore;
                // A disposed store is stored but never entered; a second entry is reported through
                // Check.fail before onEnter runs, and entered is set only after onEnter returns.
                if (!managedValuesStore.disposed) {
                    if (managedValuesStore.entered) {
                        Check.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValuesStore.onEnter();
                    managedValuesStore.entered = true;
                    return;
                }
                return;
        }
    }

    /**
     * Returns the holder already registered as the writer's owner, so repeated calls for one
     * writer give the same holder; otherwise the ProtoWriter constructor creates one and registers
     * it.
     */
    public static MultiTypeHolder forWriter(ProtoWriter writer) {
        MultiTypeHolder owner = writer.owner;
        return owner != null ? owner : new MultiTypeHolder(writer);
    }

    /**
     * Needs a kind 27 holder. Codes map as -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
     * INITIALIZATION, and any other code to UNSET; for example 5 stores UNSET.
     */
    public void setStatusFromCode(ConsentType consentType, int i) {
        ConsentStatus consentStatus;
        if (i == -30) {
            consentStatus = ConsentStatus.TCF;
        } else if (i == -20) {
            consentStatus = ConsentStatus.API;
        } else if (i != -10) {
            consentStatus = (i == 0) ? ConsentStatus.API : (i != 30) ? ConsentStatus.UNSET : ConsentStatus.INITIALIZATION;
        } else {
            consentStatus = ConsentStatus.MANIFEST;
        }
        ((EnumMap) this.value).put(consentType, consentStatus);
    }

    /**
     * Needs a kind 26 holder, whose value is the ProtoWriter; the same holds for every write
     * method below.
     */
    public void writeFixed64Field(int i, long j) throws IOException {
        ((ProtoWriter) this.value).writeFixed64(i, j);
    }

    @Override
    public void onReset() {
        byte b = this.kind;
    }

    @Override
    public Provider getInner() {
        return (Provider) this.value;
    }

    public void writeInt32Field(int i, int i2) throws IOException {
        ((ProtoWriter) this.value).writeInt32(i, i2);
    }

    /**
     * Needs a kind 28 holder. The last location in the result list becomes the result, or null
     * when the list is empty, and only after that is the one-shot listener unregistered.
     */
    @Override
    public void onLocationResult(Object obj) {
        Location location;
        LocationCallbackHolder holder = (LocationCallbackHolder) obj;
        LocationResult locationResult = (LocationResult) this.value;
        CompletionSource completionSource = holder.source;
        List list = locationResult.locations;
        if (list.isEmpty()) {
            location = null;
        } else {
            location = (Location) list.get(list.size() - 1);
        }
        // Completing before unregistering means the caller gets its location even if the
        // unregister call below fails.
        completionSource.trySetResult(location);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            LocationService client = holder.client;
            Conditions.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            // The RemoteException is swallowed, so a failed unregister never reaches the
            // completion already delivered.
            client.unregisterListener(new LocationCallbackWrapper(holder, "GetCurrentLocation"), false, new CompletionSource());
        } catch (RemoteException unused) {
        }
    }

    public void writeMessageField(int i, MessageValue messageValue) throws IOException {
        ((ProtoWriter) this.value).writeMessageValue(i, messageValue);
    }

    /**
     * Builds a cache key for obj. Operation type 4 yields no key before any interceptor runs.
     * Otherwise interceptors are tried in list order and the first formatter whose matcher accepts
     * obj and which returns a non-null string supplies the key text; if none does, the result is
     * null.
     */
    public ImageValue resolveRequest(Operation op, Object obj, LabelSource dimension, Job job) {
        String str;
        int i = op.type;
        Map map = op.headers;
        if (i == 4) {
            return null;
        }
        List list = ((ImageLoader) this.value).engine.interceptors;
        int size = list.size();
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                str = null;
                break;
            }
            BundlePair pair = (BundlePair) list.get(i2);
            LabelFormatter formatter = (LabelFormatter) pair.kind;
            // The assignment inside the condition keeps the formatter's output, so a matching
            // formatter that returns null lets the loop move on to the next pair.
            if (((Matcher) pair.value).test(obj) && (str = formatter.format(obj, dimension)) != null) {
                break;
            }
            i2++;
        }
        if (str == null) {
            return null;
        }
        // When the operation's KEY_TYPE list is non-empty, the headers are copied and given a
        // "coil#size" entry, so the same data at two sizes gets two keys while op.headers stays
        // unchanged.
        if (!((List) Conversions.get(op, ImageLoaderInstaller.KEY_TYPE)).isEmpty()) {
            Map map2 = new LinkedHashMap(map);
            map2.put("coil#size", dimension.instance.toString());
            return new ImageValue(str, map2);
        }
        return new ImageValue(str, map);
    }

    /**
     * Negates the vertical position, so a view scrolled 120 pixels down reports -120.
     */
    @Override
    public float getScrollOffset() {
        return -((NestedScrollView) this.value).getVerticalScrollPosition();
    }

    /**
     * For each pointer event, builds a value holding the current data plus the previous uptime,
     * position and down state for the same id from the stored map. An id with no stored entry gets
     * its own current uptime and position as previous, with down false.
     */
    public DiffResult mergeRequests(TimedSet timedSet, ResultCallbackArg callbackArg) {
        ResizableMap dueTimesMap = (ResizableMap) this.value;
        ResizableMap dueTimesMap2 = new ResizableMap(((ArrayList) timedSet.value).size());
        ArrayList arrayList = (ArrayList) timedSet.value;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PointerInputEventData timedObject = (PointerInputEventData) arrayList.get(i);
            long j = timedObject.id;
            TimedEntry timedValue2 = (TimedEntry) dueTimesMap.get(j);
            long j2 = timedObject.uptime;
            long j3 = timedObject.position;
            boolean z = false;
            if (timedValue2 != null) {
                j2 = timedValue2.uptime;
                // Stored positions are in screen coordinates and are converted to local ones here,
                // while current positions are used as they are.
                j3 = callbackArg.screenToLocal(timedValue2.screenPosition);
                z = timedValue2.down;
            }
            dueTimesMap2.put(timedObject.id, new TimedValue(timedObject.id, timedObject.uptime, timedObject.position, timedObject.down, timedObject.pressure, j2, j3, z, timedObject.type, timedObject.activeHover, timedObject.historical, timedObject.scrollDelta, timedObject.originalEventPosition, timedObject.panGestureOffset));
            boolean z2 = timedObject.down;
            // Down pointers are stored with this event's uptime and screen position and released
            // pointers are dropped, so the next call sees this call as its previous state.
            // Example: id 3 down at 100 and then up at 116 gives previous uptime 100 with down
            // true, and the entry is removed.
            if (z2) {
                dueTimesMap.put(j, new TimedEntry(timedObject.uptime, timedObject.positionOnScreen, z2));
            } else {
                dueTimesMap.remove(j);
            }
        }
        return new DiffResult(dueTimesMap2, timedSet);
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the body size as a varint,
     * then the body through this holder. The size from getSerializedSize must equal the bytes
     * schema.writeTo writes, or readers will misframe the data.
     */
    public void writeMessage(int i, Object obj, MessageSchema schema) throws IOException {
        ProtoWriter writer = (ProtoWriter) this.value;
        MessageField message = (MessageField) obj;
        writer.writeTag(i, 2);
        writer.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    /**
     * Needs a kind 23 holder. The packed velocity must be positive on both axes; a zero, negative
     * or NaN component fails the check, since such comparisons are false. Each axis is then
     * clamped by its own Deceleration and the two are packed again.
     */
    public long clampVelocity(long j) {
        FlingConfig config = (FlingConfig) this.value;
        if (!(Result2.getX(j) > 0.0f) || !(Result2.getY(j) > 0.0f)) {
            Assertions.fail("maximumVelocity should be a positive value. You specified=".concat(Result2.format(j)));
        }
        return ActionDispatcher2.pack(((Deceleration) config.horizontal).clamp(Result2.getX(j)), ((Deceleration) config.vertical).clamp(Result2.getY(j)));
    }

    /**
     * Zero returns false without stopping a running fling. Any other amount stops the fling first
     * and scrolls by the value truncated toward zero, so 2.7 moves 2 pixels and 0.4 moves none but
     * still returns true.
     */
    @Override
    public boolean scrollBy(float f) {
        if (f == 0.0f) {
            return false;
        }
        stopFling();
        ((NestedScrollView) this.value).scrollVerticallyBy((int) f);
        return true;
    }

    /**
     * Needs a value that is a HashSet of widget items; only the workspace widgets matching that
     * set are updated.
     */
    @Override
    public void onResult(ResultValue result) {
        HashSet widgets = (HashSet) this.value;
        Workspace workspace = ((WidgetBindingContext) result).workspace;
        workspace.updateWidgetsMatching(true, new ItemSetFilter(widgets));
    }

    /**
     * Wire type 3 opens a group; writeEndGroup must later be called with the same field number to
     * close it with wire type 4.
     */
    public void writeStartGroup(int i) throws IOException {
        ((ProtoWriter) this.value).writeTag(i, 3);
    }

    public void writeEndGroup(int i) throws IOException {
        ((ProtoWriter) this.value).writeTag(i, 4);
    }

    public void writeSInt64Field(int i, long j) throws IOException {
        ((ProtoWriter) this.value).writeSInt64(i, j);
    }

    /**
     * Kind 21 indexes the anchor array built by the float constructor, so i must be below the
     * segment count; every other kind ignores i and returns the value itself.
     */
    @Override
    public FloatSpec get(int i) {
        switch (this.kind) {
            case 21:
                return ((Anchor[]) this.value)[i];
            default:
                return (FloatSpec) this.value;
        }
    }

    /**
     * Both branches differ only in the traced constant; onSuccess runs only for response code 0,
     * and any other code is ignored.
     */
    @Override
    public void setFlags(ResponseResult result) {
        switch (this.kind) {
            case 8:
                Conditions.trace(-1176826437L);
                if (result.code == 0) {
                    ((Releasable) this.value).onSuccess();
                    return;
                }
                return;
            default:
                Conditions.trace(-5361296011845L);
                if (result.code == 0) {
                    ((Releasable) this.value).onSuccess();
                    return;
                }
                return;
        }
    }

    /**
     * Operation types 1 and 2 may read the cache and types 3 and 4 may not; any other type throws.
     * A hit must pass three checks before it is returned: bitmap config, key size and sampling.
     */
    public MatchResult lookupMemoryCache(Operation op, ImageValue v, Size size, Precision precision) {
        int i = op.type;
        int i2 = op.flags;
        MatchResult jpw2 = null;
        boolean readEnabled;
        if (i != 1 && i != 2) {
            if (i != 3 && i != 4) {
                throw null;
            }
            readEnabled = false;
        } else {
            readEnabled = true;
        }
        if (readEnabled) {
            MemoryCacheStore memoryCache = (MemoryCacheStore) ((ImageLoader) this.value).getMemoryCache();
            MatchResult jpw;
            if (memoryCache != null) {
                // Under the cache lock the strong cache is checked first, then the weak cache,
                // whose entries are scanned in order, skipping images already collected; cleanUp
                // runs after each weak scan.
                synchronized (memoryCache.lock) {
                    MemoryCacheEntry entry = (MemoryCacheEntry) ((MemoryCacheHolder) memoryCache.strongCache.cache).map.get(v);
                    if (entry != null) {
                        jpw = new MatchResult(entry.image, entry.extras);
                    } else {
                        jpw = null;
                    }
                    if (jpw == null) {
                        WeakMemoryCache weakCache = memoryCache.weakCache;
                        ArrayList arrayList = (ArrayList) ((LinkedHashMap) weakCache.entries).get(v);
                        if (arrayList != null) {
                            int count = arrayList.size();
                            int i3 = 0;
                            while (i3 < count) {
                                WeakEntry weakEntry = (WeakEntry) arrayList.get(i3);
                                CacheValue cached = (CacheValue) weakEntry.imageRef.get();
                                if (cached != null) {
                                    jpw2 = new MatchResult(cached, weakEntry.extras);
                                }
                                if (jpw2 != null) {
                                    break;
                                }
                                i3++;
                                jpw2 = null;
                            }
                            weakCache.cleanUp();
                            jpw = jpw2;
                        } else {
                            jpw = null;
                        }
                    }
                    // A hit whose image is not shareable is removed from the cache, so it can be
                    // handed out at most once.
                    if (jpw != null && !jpw.image.isShareable()) {
                        memoryCache.remove(v);
                    }
                }
            } else {
                jpw = null;
            }
            if (jpw != null) {
                CacheValue image = jpw.image;
                BitmapValue bitmapValue = image instanceof BitmapValue ? (BitmapValue) image : null;
                boolean configValid;
                if (bitmapValue == null) {
                    configValid = true;
                } else {
                    Bitmap.Config config = bitmapValue.bitmap.getConfig();
                    // A bitmap without a config is checked as ARGB_8888.
                    configValid = FolderEntryItem.isValidConfig(op, config == null ? Bitmap.Config.ARGB_8888 : config);
                }
                if (configValid) {
                    // Keys carrying "coil#size" require the exact same size text; other hits go
                    // through the sampling check only when the entry was sampled, or when the size
                    // is not ORIGINAL and flags are not 2.
                    String str = (String) v.extras.get("coil#size");
                    if (str != null) {
                        if (!str.equals(size.toString())) {
                            return null;
                        }
                    } else {
                        Object obj = jpw.extras.get("coil#is_sampled");
                        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
                        if ((bool != null ? bool.booleanValue() : false) || !BitmapUtils.areEqual(size, Size.ORIGINAL) && i2 != 2) {
                            int width = image.getWidth();
                            int height = image.getHeight();
                            Size limit;
                            if (image instanceof BitmapValue) {
                                limit = (Size) Conversions.get(op, ImageLoaderInstaller.KEY_SIZE);
                            } else {
                                limit = Size.ORIGINAL;
                            }
                            Dimension2 requestedWidth = size.width;
                            int i5 = requestedWidth instanceof PixelSize ? ((PixelSize) requestedWidth).px : Integer.MAX_VALUE;
                            Dimension2 limitWidth = limit.width;
                            int min = Math.min(i5, limitWidth instanceof PixelSize ? ((PixelSize) limitWidth).px : Integer.MAX_VALUE);
                            Dimension2 requestedHeight = size.height;
                            int i6 = requestedHeight instanceof PixelSize ? ((PixelSize) requestedHeight).px : Integer.MAX_VALUE;
                            Dimension2 limitHeight = limit.height;
                            int min2 = Math.min(i6, limitHeight instanceof PixelSize ? ((PixelSize) limitHeight).px : Integer.MAX_VALUE);
                            double d = (double) min / width;
                            double d2 = (double) min2 / height;
                            // If either target side is unbounded (MAX_VALUE), FIT is used. Ordinal
                            // 0 keeps the larger of the two ratios and ordinal 1 the smaller,
                            // along with the pixel difference on that axis. Example: cached
                            // 200x100, target 100x100 gives ratios 0.5 and 1.0; ordinal 1 keeps
                            // 0.5 with a difference of 100.
                            int ordinal = (min != Integer.MAX_VALUE && min2 != Integer.MAX_VALUE ? precision : Precision.FIT).ordinal();
                            int i7;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    DeviceAdminLauncher.unreachable();
                                    return null;
                                }
                                if (d < d2) {
                                    i7 = Math.abs(min - width);
                                } else {
                                    i7 = Math.abs(min2 - height);
                                    d = d2;
                                }
                            } else if (d > d2) {
                                i7 = Math.abs(min - width);
                            } else {
                                i7 = Math.abs(min2 - height);
                                d = d2;
                            }
                            // A difference of at most one pixel is accepted as is. Otherwise mode
                            // 0 needs a ratio of exactly 1 and mode 1 needs the cached image to be
                            // at least the target size (ratio at most 1), so the example above
                            // passes mode 1 and fails mode 0.
                            if (i7 > 1) {
                                int mode = ConcurrentChecker.ordinal(i2);
                                if (mode != 0) {
                                    if (mode != 1) {
                                        DeviceAdminLauncher.unreachable();
                                        return null;
                                    }
                                    if (!(d <= 1.0d)) {
                                        return null;
                                    }
                                } else if (d != 1.0d) {
                                    return null;
                                }
                            }
                        }
                    }
                    return jpw;
                }
            }
        }
        return null;
    }

    /**
     * A null key returns false. Operation types 1 and 3 may write and 2 and 4 may not; any other
     * type throws. Only shareable images are stored, with extras noting whether the image is
     * sampled and its disk key when there is one. Returns true only after a store.
     */
    public boolean putToMemoryCache(ImageValue v, Operation op, ImageCacheKey ib) {
        if (v != null) {
            int i = op.type;
            boolean z;
            if (i == 1 || i == 3) {
                z = true;
            } else if (i == 2 || i == 4) {
                z = false;
            } else {
                throw null;
            }
            if (z && ib.image.isShareable()) {
                MemoryCacheStore memoryCache = (MemoryCacheStore) ((ImageLoader) this.value).getMemoryCache();
                if (memoryCache != null) {
                    Map linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("coil#is_sampled", ib.isSampled);
                    String str = ib.diskCacheKey;
                    if (str != null) {
                        linkedHashMap.put("coil#disk_cache_key", str);
                    }
                    CacheValue image = ib.image;
                    Map map = MapUtils.toImmutableMap(linkedHashMap);
                    synchronized (memoryCache.lock) {
                        long imageSize = image.getSize();
                        // The size is read under the same lock as the write; a negative size
                        // throws, so the strong cache never receives a negative weight.
                        if (imageSize >= 0) {
                            memoryCache.strongCache.set(v, image, map, imageSize);
                        } else {
                            String str2 = "Image size must be non-negative: " + imageSize;
                            throw new IllegalStateException(str2.toString());
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Delegate getDelegate() {
        return (DelegateImpl) this.value;
    }

    /**
     * Only failures are forwarded; a successful task leaves the source untouched. A failed task
     * without an exception throws NullPointerException here.
     */
    @Override
    public void onComplete(TaskImpl task) {
        if (!task.isSuccessful()) {
            CompletionSource source = (CompletionSource) this.value;
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            source.trySetException(exception);
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void stopFling() {
        ((NestedScrollView) this.value).mScroller.abortAnimation();
    }

    /**
     * NoOpWrapper movements pass through unchanged; any other is wrapped with the negated offset,
     * so an offset of 8 shifts by -8.
     */
    public Movement wrapWithOffset(Movement c) {
        if (c instanceof NoOpWrapper) {
            return c;
        }
        return new OffsetWrapper(-((OffsetSource) this.value).getOffset(), c);
    }

    /**
     * For kind 27, "1" is followed by each status's kind in ConsentType declaration order, with
     * types that have no entry written as UNSET, so the output always has one more part than there
     * are consent types.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 27:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.value).get(consentType);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.kind);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void putStatus(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.value).put(consentType, consentStatus);
    }

    /** As a change handed to the launcher: kind 7 carries the workspace items that changed. */
    public void execute(ModelCallbacks callbacks) {
        // Any other kind ignores the call.
        if (this.kind == 7) {
            callbacks.bindWorkspaceItemsChanged((java.util.Collection) this.value);
        }
    }

    /**
     * Stores obj as is under any kind, so the caller decides which methods are valid.
     */
    public MultiTypeHolder(Object obj, byte for_iters) {
        this.kind = for_iters;
        this.value = obj;
    }

    public MultiTypeHolder(Object obj, Object obj2, byte sharedConstantsKind) {
        this.kind = sharedConstantsKind;
        this.value = obj;
    }

    /**
     * Registers this holder as the writer's owner, which is what lets forWriter reuse it.
     */
    public MultiTypeHolder(ProtoWriter writer) {
        this.kind = (byte) 26;
        this.value = writer;
        writer.owner = this;
    }

    /**
     * Holds only the location result, which onLocationResult reads later.
     */
    public MultiTypeHolder(LocationClient client, LocationResult locationResult) {
        this.kind = (byte) 28;
        this.value = locationResult;
    }

    /**
     * Copies the entries into a new map, so later changes to the argument and to this holder don't
     * affect each other.
     */
    public MultiTypeHolder(EnumMap enumMap) {
        this.kind = (byte) 27;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * The listeners are held weakly and may be collected while this holder still exists.
     */
    public MultiTypeHolder(ResultCallback listeners) {
        this.kind = (byte) 24;
        this.value = new WeakReference(listeners);
    }

    /**
     * On API 35 and later the value wraps the view in ScrollApi34; on earlier versions it is a new
     * StreamHandler.
     */
    public MultiTypeHolder(NestedScrollView nestedScrollView) {
        this.kind = (byte) 14;
        if (Build.VERSION.SDK_INT >= 35) {
            this.value = new ScrollApi34(nestedScrollView);
        } else {
            this.value = new StreamHandler((byte) 23);
        }
    }

    /**
     * Only the kind is set; the value stays null until assigned.
     */
    public MultiTypeHolder(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * A null array gives an empty list. Otherwise a copy is inserted at the list's current size,
     * after growing the backing array when needed.
     */
    public MultiTypeHolder(long[] jArr) {
        this.kind = (byte) 16;
        LongList longList;
        if (jArr != null) {
            long[] copy = Arrays.copyOf(jArr, jArr.length);
            longList = new LongList(copy.length);
            int start = longList.size;
            if (start < 0) {
                ListErrors.throwIndexOutOfBounds("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + start;
                long[] content = longList.content;
                if (content.length < required) {
                    // grow by half, or to the required size if that is larger
                    content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    longList.content = content;
                }
                int end = longList.size;
                // Elements from start onward are moved right by the insert length to open a gap;
                // when start equals the size, nothing moves.
                if (start != end) {
                    ArrayUtils.copyInto(content, content, copy.length + start, start, end);
                }
                System.arraycopy(copy, 0, content, start, copy.length);
                longList.size += copy.length;
            }
        } else {
            longList = new LongList();
        }
        this.value = longList;
    }

    /**
     * No core threads, no thread limit and a SynchronousQueue: each task is handed to an idle
     * thread or runs on a new one, and idle threads end after 60 seconds.
     */
    public MultiTypeHolder(PoolThreadFactory threadFactory) {
        this.kind = (byte) 18;
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
    }

    /**
     * Builds one Anchor per segment, all sharing f and f2; zero segments give an empty array, and
     * then get throws for every index.
     */
    public MultiTypeHolder(float f, float f2, Segments segments) {
        this.kind = (byte) 21;
        int count = segments.getSize();
        Anchor[] anchors = new Anchor[count];
        for (int i = 0; i < count; i++) {
            anchors[i] = new Anchor(f, f2, segments.get(i));
        }
        this.value = anchors;
    }

    public MultiTypeHolder(SideSheetBehavior sideSheetBehavior) {
        this.kind = (byte) 15;
        this.value = sideSheetBehavior;
        // The TaskHolder receives this holder but is not stored here.
        new TaskHolder(this, (byte) 27);
    }

    private final void noOp() {
    }

    private final void noOpAlternate() {
    }

    // Kind 9: once billing answers, the pending billing flow task runs.
    @Override
    public void onPurchasesLoaded(java.util.List list) {
        // Any other kind ignores the callback.
        if (this.kind == 9) {
            ((SwitchTask2) this.value).execute();
        }
    }
}
