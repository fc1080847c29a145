/*
 * Collects unrelated static helpers that share a few process-wide caches. The profile installer
 * gives work to ProfileProcessor and stores the package's lastUpdateTime in an app file so
 * unforced calls can skip work already done. The styling methods read preferences and the
 * activity's launcherState to size and colour icon labels. They store two things in view tags: the
 * label's theme listener, and a folder icon's original top padding. The rest are argument checks,
 * palette shade lookups, decode-type classification, a once-only view-model entry, colour packing
 * and string interleaving.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.folder.FolderIcon;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

public abstract class ProfileInstaller {
    public static Boolean cachedFlagA;
    public static Boolean cachedFlagB;
    /**
     * Stays null until isProfileInstallerSupported first queries the system feature; after that,
     * the cached answer is reused for the life of the process.
     */
    public static Boolean cachedHasCnGoogle;
    public static Boolean cachedIsWatch;
    public static final TaggedLambda LAMBDA_TAG_9 = new TaggedLambda((byte) 9);
    public static final TaggedLambda LAMBDA_TAG_21 = new TaggedLambda((byte) 21);
    public static final ApiFeature COMMIT_TO_CONFIGURATION_V2_API = new ApiFeature("commit_to_configuration_v2_api", -1, 1L, true);
    public static final ApiFeature REGISTER_FLAG_UPDATE_LISTENER_API;
    public static final ApiFeature GET_STORAGE_INFO_API;
    public static final ApiFeature[] ALL_API_FEATURES;

    static {
        ApiFeature getServingVersionApi = new ApiFeature("get_serving_version_api", -1, 1L, true);
        ApiFeature getExperimentTokensApi = new ApiFeature("get_experiment_tokens_api", -1, 1L, true);
        REGISTER_FLAG_UPDATE_LISTENER_API = new ApiFeature("register_flag_update_listener_api", -1, 2L, true);
        ApiFeature syncAfterApi = new ApiFeature("sync_after_api", -1, 1L, true);
        ApiFeature syncAfterForApplicationApi = new ApiFeature("sync_after_for_application_api", -1, 1L, true);
        ApiFeature setAppWidePropertiesApi = new ApiFeature("set_app_wide_properties_api", -1, 1L, true);
        ApiFeature setRuntimePropertiesApi = new ApiFeature("set_runtime_properties_api", -1, 1L, true);
        GET_STORAGE_INFO_API = new ApiFeature("get_storage_info_api", -1, 1L, true);
        // Holds all nine features built above, in declaration order. Five of them have no field of
        // their own, so this array is the only place that refers to them.
        ALL_API_FEATURES = new ApiFeature[]{COMMIT_TO_CONFIGURATION_V2_API, getServingVersionApi, getExperimentTokensApi,
                REGISTER_FLAG_UPDATE_LISTENER_API, syncAfterApi, syncAfterForApplicationApi, setAppWidePropertiesApi,
                setRuntimePropertiesApi, GET_STORAGE_INFO_API};
    }

    public abstract int parseBytes(String str, byte[] bArr, int i, int i2);

    public abstract String decodeString(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;

    /**
     * Unless forceWrite is set, the call returns early when the stored timestamp matches the
     * package's current lastUpdateTime. Otherwise it runs the processor in the order
     * createSession, prepare, commit, and records the timestamp only after a successful commit.
     * Every exit path calls ResultNotifier.notifyResult, including the early skip and a missing
     * package.
     */
    public static void installProfile(Context context, Executor executor, DiagnosticCallback diagnosticCallback, boolean forceWrite) {
        boolean z;
        Context requireContext = context.getApplicationContext();
        String packageName = requireContext.getPackageName();
        ApplicationInfo applicationInfo = requireContext.getApplicationInfo();
        AssetManager assets = requireContext.getAssets();
        File file = new File(applicationInfo.sourceDir);
        String apkName = file.getName();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pInfo = pm.getPackageInfo(packageName, 0);
            File dir = context.getFilesDir();
            if (!forceWrite) {
                // Skip when the profile was already written for this package update
                File lastUpdateMetaFile = new File(dir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
                if (lastUpdateMetaFile.exists()) {
                    try {
                        long lastUpdateTime;
                        // try-with-resources closes the stream. A file shorter than eight bytes
                        // makes readLong throw EOFException, which is an IOException, so the catch
                        // below treats it as "not yet written".
                        try (DataInputStream inputStream = new DataInputStream(new FileInputStream(lastUpdateMetaFile))) {
                            lastUpdateTime = inputStream.readLong();
                        }
                        if (lastUpdateTime == pInfo.lastUpdateTime) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (z) {
                            // Status 2 goes to the callback only when the timestamps match. A
                            // mismatch or an unreadable file reports nothing here and falls
                            // through to a fresh install.
                            diagnosticCallback.onResult(2, null);
                        }
                    } catch (IOException e) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (z) {
                    context.getPackageName();
                    ResultNotifier.notifyResult(context, false);
                    return;
                }
            }
            context.getPackageName();
            String str = "/data/misc/profiles/cur/0";
            // The target path is /data/misc/profiles/cur/0/<packageName>/primary.prof.
            File profileDir = new File(new File(str, packageName), "primary.prof");
            ProfileProcessor profileProcessor = new ProfileProcessor(assets, executor, diagnosticCallback, apkName, profileDir);
            // When the processor is unavailable, no timestamp is written, so the next unforced
            // call tries again.
            if (!profileProcessor.isAvailable()) {
                ResultNotifier.notifyResult(context, false);
                return;
            }
            // createSession returns the processor used for prepare and commit, which is why the
            // local reference is replaced before those two calls.
            profileProcessor = profileProcessor.createSession();
            profileProcessor.prepare();
            boolean successful = profileProcessor.commit();
            if (successful) {
                // The timestamp is written only after a successful commit, so a failed commit is
                // retried on the next unforced call.
                writeLastUpdateTime(pInfo, dir);
            }
            // The notifier receives true only for a forced, successful write; a successful
            // unforced write still reports false.
            ResultNotifier.notifyResult(context, forceWrite && successful);
        } catch (PackageManager.NameNotFoundException e2) {
            // Status 7 reports that the package's own PackageInfo could not be found.
            diagnosticCallback.onResult(7, e2);
            ResultNotifier.notifyResult(context, false);
        }
    }

    /**
     * Overwrites the metadata file with the eight-byte big-endian long that DataOutputStream
     * writes, which is the format installProfile reads back. An IOException is ignored here, so a
     * failed write only means a later unforced call repeats the install.
     */
    public static void writeLastUpdateTime(PackageInfo packageInfo, File filesDir) {
        File file = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(file))) {
            output.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException e) {
        }
    }

    /**
     * Because && binds tighter than ||, the inner test fails when the "cn.google" feature is
     * absent, or when SuspendJoiner.isSupported() holds and the SDK is below 30. For example, a
     * watch on SDK 23 returns true without the second feature check. A non-watch device without
     * "cn.google" returns false. A device with "cn.google" returns true when SuspendJoiner reports
     * unsupported.
     */
    public static boolean isProfileInstallerSupported(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Boolean bool = cachedIsWatch;
        if (bool == null) {
            bool = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
            cachedIsWatch = bool;
        }
        if (!bool.booleanValue() || Build.VERSION.SDK_INT >= 24) {
            Boolean hasCnGoogle = cachedHasCnGoogle;
            if (hasCnGoogle == null) {
                hasCnGoogle = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
                cachedHasCnGoogle = hasCnGoogle;
            }
            if (!hasCnGoogle.booleanValue() || SuspendJoiner.isSupported() && Build.VERSION.SDK_INT < 30) {
                return false;
            }
        }
        return true;
    }

    /**
     * A kind of 1 selects the neutral shades, and any other value selects the alternate neutral
     * shades. A missing index yields a null Integer, which becomes an exception naming the kind
     * and index. The catch also passes on anything thrown by the lookup itself, unchecked, through
     * rethrow.
     */
    public static final long getNeutralShadeColor(ColorPalette paletteSource, int i, int i2) {
        Integer colorShadeResult;
        try {
            if (i == 1) {
                colorShadeResult = paletteSource.getNeutralShades().get(i2);
            } else {
                colorShadeResult = paletteSource.getNeutralAltShades().get(i2);
            }
            if (colorShadeResult != null) {
                return AlphaUtils.toLongColor(FontLoader.toColorInt(colorShadeResult));
            }
            throw new Exception(ConcurrentChecker.buildMessage(i, i2, "Neutral", " shade ", " doesn't exist"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Exact matches return at once; case is compared only when ignoreCase is set. For example, 'a'
     * and 'A' both map to 'A'. The second comparison lowercases the two uppercase forms, which
     * also matches characters whose uppercase forms differ but whose lowercase forms agree.
     */
    public static final boolean charsEqualIgnoreCase(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(c);
        char upperSecond = Character.toUpperCase(c2);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * On API 24 and later, the whole locale list is wrapped; older releases expose only the single
     * configuration.locale.
     */
    public static LocaleCompat localeOf(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList p0Locales = ConfigHelper.getLocales(configuration);
            return new LocaleCompat(new LocaleListApi(p0Locales));
        }
        return LocaleCompat.wrap(configuration.locale);
    }

    /**
     * The kind selects the list: 1 picks the tertiary shades, 2 the secondary shades, and any
     * other value the primary shades. A null shade is reported and rethrown as in
     * getNeutralShadeColor.
     */
    public static final long getAccentShadeColor(ColorPalette paletteSource, int i, int i2) {
        Integer colorShadeResult;
        try {
            if (i != 1) {
                if (i != 2) {
                    colorShadeResult = paletteSource.getShadesPrimary().get(i2);
                } else {
                    colorShadeResult = paletteSource.getShadesSecondary().get(i2);
                }
            } else {
                colorShadeResult = paletteSource.getShadesTertiary().get(i2);
            }
            if (colorShadeResult != null) {
                return AlphaUtils.toLongColor(FontLoader.toColorInt(colorShadeResult));
            }
            throw new Exception(ConcurrentChecker.buildMessage(i, i2, "Accent", " shade ", " doesn't exist"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Does nothing when there is no activity or launcherState. A view that is neither a FolderIcon
     * nor a BubbleTextView tagged with a LauncherItem also returns before anything is changed.
     */
    public static void applyFolderLabelStyle(View view, boolean applyThemeColors) {
        BubbleTextView textView;
        LauncherItem item;
        HashSet startupPreferences = App.keys;
        LauncherPreferences prefs = PrefsProvider.getPreferences();
        BaseLauncherActivity activityContext = ThemeManager.getInstance().activity;
        if (activityContext != null) {
            WallpaperComponentInfo state = activityContext.launcherState;
            if (state != null) {
                if (view instanceof FolderIcon) {
                    FolderIcon target = (FolderIcon) view;
                    textView = target.label;
                    FolderInfo folderInfo = target.folderInfo;
                    item = folderInfo;
                    target.setLabelVisible(textView.isLabelVisible());
                    if (folderInfo.isMask) {
                        textView.setIconMasked(true, true);
                        target.updateMaskState();
                    }
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
                    if (!folderInfo.isMask) {
                        // Container -101 is the same value the hotseat branch below tests, so dock
                        // scaling applies there and workspace scaling everywhere else. Drawer
                        // folders keep their top margin, but the params are set back either way.
                        float iconScale = item.container == -101L ? prefs.getDockIconScale() : prefs.getCustomWorkspaceIconScale();
                        if (!(item instanceof DrawerFolderInfo)) {
                            params.topMargin = (int) (state.workspaceScale * iconScale + state.workspaceMargin);
                        }
                        textView.setLayoutParams(params);
                    }
                } else {
                    if (!(view instanceof BubbleTextView) || !(view.getTag() instanceof LauncherItem)) {
                        return;
                    }
                    textView = (BubbleTextView) view;
                    item = (LauncherItem) textView.getTag();
                }
                // The branches are tried in order: labels inside a folder, then container -101,
                // then container -100. A label in any other container gets only the drawable and
                // visibility refresh below.
                boolean inFolder = textView.inFolder;
                boolean isHotseat = item != null && item.container == -101L;
                boolean isWorkspace = item != null && item.container == -100L;
                if (inFolder) {
                    SharedPreferences preferences = prefs.preferences;
                    SharedPreferences labelPreferences = prefs.preferences;
                    // Each size is scaleValue(preferencePercent, min, max) / 100 times a base
                    // value, truncated to an int. For example, if scaleValue returns 120 and
                    // folderTextSize is 14, the text size is 16.8, stored as 16.
                    int folderIconSize = (int) (ScaleUtils.scaleValue(preferences.getInt("pref_custom_folder_icon_size", 100),
                            prefs.getIconographyMin(), prefs.getIconographyMax()) / 100.0F * state.folderIconScale);
                    int folderTextSize = (int) (ScaleUtils.scaleValue(labelPreferences.getInt("pref_custom_folder_icon_text_scale", 100),
                            prefs.getIconographyMin(), prefs.getIconographyMax()) / 100.0F * state.folderTextSize);
                    boolean isMultiline = labelPreferences.getBoolean("pref_enable_icon_multiple_lines_folder", false);
                    textView.setSingleLine(!isMultiline);
                    textView.setMaxLines(isMultiline ? 2 : 1);
                    textView.setIconSize(folderIconSize);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the computed value is used as raw
                    // pixels.
                    textView.setTextSize(0, folderTextSize);
                } else if (isHotseat) {
                    float dockIconScale = prefs.getDockIconScale();
                    SharedPreferences preferences = prefs.preferences;
                    int hotseatIconSize = (int) (dockIconScale * state.hotseatScale);
                    int hotseatTextSize = (int) (ScaleUtils.scaleValue(preferences.getInt("pref_custom_dock_icon_text_scale", 100),
                            prefs.getIconographyMin(), prefs.getIconographyMax()) / 100.0F * state.hotseatTextSize);
                    textView.setIconSize(hotseatIconSize);
                    textView.setTextSize(0, hotseatTextSize);
                    if (applyThemeColors) {
                        // A stored -1 means no custom colour, and the theme's workspaceTextColor
                        // attribute is used instead.
                        int customTextColor = preferences.getInt("pref_custom_dock_icon_text_color", -1);
                        textView.setTextColor(customTextColor == -1
                                ? AssistantLauncher.getAttrColor(textView.getContext(), R.attr.workspaceTextColor) : customTextColor);
                    }
                } else if (isWorkspace) {
                    float workspaceIconScale = prefs.getCustomWorkspaceIconScale();
                    SharedPreferences preferences = prefs.preferences;
                    int workspaceIconSize = (int) (workspaceIconScale * state.workspaceScale);
                    int workspaceTextSize = (int) (ScaleUtils.scaleValue(preferences.getInt("pref_custom_workspace_icon_text_scale", 100),
                            prefs.getIconographyMin(), prefs.getIconographyMax()) / 100.0F * textView.baseTextSize);
                    textView.setIconSize(workspaceIconSize);
                    boolean isMultiline2 = preferences.getBoolean("pref_enable_icon_multiple_lines_workspace", false);
                    textView.setSingleLine(!isMultiline2);
                    textView.setMaxLines(isMultiline2 ? 2 : 1);
                    textView.setTextSize(0, workspaceTextSize);
                    if (applyThemeColors) {
                        int customTextColor2 = preferences.getInt("pref_custom_workspace_icon_text_color", -1);
                        textView.setTextColor(customTextColor2 == -1
                                ? AssistantLauncher.getAttrColor(textView.getContext(), R.attr.workspaceTextColor) : customTextColor2);
                    }
                }
                // Sets the stored drawable again after the size change; this is skipped when the
                // view has none.
                Drawable build = textView.background;
                if (build != null) {
                    textView.setIconDrawable(build);
                }
                textView.setLabelVisible(textView.isLabelVisible(), true);
                // Only folder labels styled with theme colours get a listener. Passing null still
                // removes a listener left over from an earlier call.
                setLabelListener(view, inFolder && applyThemeColors ? new FolderLabelListener(textView) : null);
            }
        }
    }

    /** Gives a label the theme listener (null: none), in place of any left over from a previous styling pass. */
    private static void setLabelListener(View view, FolderLabelListener labelListener) {
        // Cancelling themeState before removing the old listener stops its updates, so two
        // listeners never drive the same label.
        Object obj = view.getTag(R.id.tag_folder_label_flow_listener);
        if (obj instanceof FolderLabelListener) {
            FolderLabelListener listener = (FolderLabelListener) obj;
            listener.themeState.cancel();
            view.removeOnAttachStateChangeListener(listener);
            view.setTag(R.id.tag_folder_label_flow_listener, null);
        }
        if (labelListener != null) {
            view.setTag(R.id.tag_folder_label_flow_listener, labelListener);
            view.addOnAttachStateChangeListener(labelListener);
            // If the view is already attached, the attach callback has already fired, so it is
            // called directly here to start the new listener.
            if (view.isAttachedToWindow()) {
                labelListener.onViewAttachedToWindow(view);
            }
        }
    }

    /**
     * Returns -1 when there is no theme manager or activity. A null view gets the workspace size.
     * A BubbleTextView without a LauncherItem tag returns its maxWidth. Otherwise a drawer folder
     * uses the drawer scale, container -101 uses the hotseat scale, and anything else uses the
     * workspace size.
     */
    public static int getIconSize(View view) {
        int customIconSize;
        ThemeManager themeManager = ThemeManager.getInstance();
        if (themeManager == null || themeManager.activity == null) {
            return -1;
        }
        WallpaperComponentInfo workspace = themeManager.activity.launcherState;
        float workspaceScale = workspace.workspaceScale;
        HashSet startupPreferences = App.keys;
        int workspaceIconScale = (int) (PrefsProvider.getPreferences().getCustomWorkspaceIconScale() * workspaceScale);
        if (view == null) {
            return workspaceIconScale;
        }
        LauncherItem item = null;
        if (view instanceof BubbleTextView) {
            BubbleTextView bubbleTextView = (BubbleTextView) view;
            if (bubbleTextView.getTag() instanceof LauncherItem) {
                item = (LauncherItem) bubbleTextView.getTag();
            } else {
                return bubbleTextView.maxWidth;
            }
        } else if (view instanceof FolderIcon) {
            item = ((FolderIcon) view).folderInfo;
        }
        if (item instanceof DrawerFolderInfo) {
            customIconSize = (int) (workspace.drawerScale * PrefsProvider.getPreferences().getCustomIconScale());
        } else if (item == null || item.container != -101L) {
            customIconSize = workspaceIconScale;
        } else {
            customIconSize = (int) (workspace.hotseatScale * PrefsProvider.getPreferences().getDockIconScale());
        }
        return customIconSize;
    }

    public static boolean isWhitespaceChar(char c) {
        if (!Character.isWhitespace(c)) {
            return Character.isSpaceChar(c);
        }
        return true;
    }

    /**
     * An end index equal to the size is allowed: (5, 5) passes, while (6, 5) fails.
     */
    public static final void checkToIndex(int i, int i2) {
        if (i <= i2) {
            return;
        }
        AdaptiveIconUtils.fail(ConcurrentChecker.buildMessage(i, i2, "toIndex (", ") is greater than size (", ")."));
    }

    /**
     * Throws ClassCastException unless obj is an AnimatedOffset; setFloatValue has the same rule.
     */
    public float getFloatValue(Object obj) {
        return ((AnimatedOffset) obj).value;
    }

    public static void requireTrue(String str, boolean condition) {
        if (condition) {
            return;
        }
        Preconditions4.fail(str);
    }

    /**
     * Checks run in this order: polymorphic marker, list token, then map token; anything else is
     * OBJ. For a map, child 0 is unwrapped and must be an object marker or an enum, otherwise a
     * type-mismatch exception is thrown.
     */
    public static final TypeKind classifyType(TypeKey typeKey, DecodeContext decodeContext) {
        Object typeValue = decodeContext.getType();
        if (typeValue instanceof PolyMarker) {
            return TypeKind.POLY_OBJ;
        }
        if (BitmapUtils.areEqual(typeValue, TypeTokens.LIST_TOKEN)) {
            return TypeKind.LIST;
        }
        if (!BitmapUtils.areEqual(typeValue, TypeTokens.MAP_TOKEN)) {
            return TypeKind.OBJ;
        }
        DecodeContext mapKeyContext = unwrapNested(decodeContext.getChild(0));
        Object keyValue = mapKeyContext.getType();
        if ((keyValue instanceof ObjectMarker) || BitmapUtils.areEqual(keyValue, AnnotationKinds.ENUM)) {
            return TypeKind.MAP;
        }
        throw FlagUtils.typeMismatch(mapKeyContext);
    }

    public void setFloatValue(Object obj, float f) {
        ((AnimatedOffset) obj).setValue(f);
    }

    /**
     * A contextual descriptor is passed to ActionRunner.run and returned as is. Otherwise the
     * method follows child 0 through each nested layer until it reaches one that is not nested, so
     * the recursion depth equals the nesting depth.
     */
    public static final DecodeContext unwrapNested(DecodeContext context) {
        if (BitmapUtils.areEqual(context.getType(), AnnotationKinds.CONTEXTUAL)) {
            ActionRunner.run(context);
            return context;
        }
        if (!context.isNested()) {
            return context;
        }
        return unwrapNested(context.getChild(0));
    }

    /**
     * Returns the entry already in the shared AtomicReference when there is one. Otherwise it
     * builds a candidate with a SupervisorJob on the background dispatcher and tries to store it
     * in the empty slot.
     */
    public static final ViewModelEntry getCachedValue(ViewModelOwner viewModelOwner) {
        ViewModelHolder selfHolder = viewModelOwner.getHolder();
        ViewModelHolder cache = selfHolder.getStore();
        while (true) {
            ViewModelEntry cachedEntry = (ViewModelEntry) ((AtomicReference) cache.cache).get();
            if (cachedEntry != null) {
                return cachedEntry;
            }
            CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
            CoroutineDispatcher coroutineDispatcher = ActionRegistry.DEFAULT_MODE;
            CoroutineContext scopeContext = supervisorJob.plus(DispatcherHolder.BACKGROUND);
            ViewModelEntry newEntry = new ViewModelEntry(selfHolder, scopeContext);
            AtomicReference atomicReference = (AtomicReference) cache.cache;
            do {
                // Only the thread whose compareAndSet wins launches the registration task. A
                // losing thread drops its candidate, leaves the inner loop once the slot is
                // non-null, and returns the winner's entry on the next outer pass.
                if (atomicReference.compareAndSet(null, newEntry)) {
                    CoroutineDispatcher coroutineDispatcher2 = ActionRegistry.DEFAULT_MODE;
                    BitmapUtils.launch(newEntry, DispatcherHolder.BACKGROUND, 0, new ScopeRegisterTask(newEntry, null, (byte) 2), 2);
                    return newEntry;
                }
            } while (atomicReference.get() == null);
        }
    }

    /**
     * The accepted range is 2 to 36 inclusive: 10 passes, while 1 and 37 fail.
     */
    public static void checkRadix(int i) {
        if (2 <= i && i < 37) {
            return;
        }
        Preconditions4.failRange(ConcurrentChecker.buildRangeMessage(i, "radix ", " was not in valid range "), new IntRange(2, 36));
    }

    public static void requireNonNull(Object value, String message) {
        if (value != null) {
            return;
        }
        Preconditions2.fail(message);
    }

    /**
     * The message is formatted with varArgs only on failure, so a passing check costs no
     * formatting.
     */
    public static void checkArgument(boolean condition, String message, Object... varArgs) {
        if (condition) {
            return;
        }
        throw new IllegalArgumentException(String.format(message, varArgs));
    }

    /**
     * The unchecked cast to T is erased, so even a checked throwable passes through without a
     * throws clause. The RuntimeException return type lets callers write "throw rethrow(th)"; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final int toArgbColor(RgbComponents rgbColor) {
        // Each channel is clamped to [0, 1], scaled by 255, rounded and masked to one byte. Alpha
        // is forced to 0xFF through -16777216, which is 0xFF000000. For example, red 1.0, green
        // 0.2 and blue 0.0 give 0xFFFF3300.
        int red = (((((AlphaUtils.roundToInt(RangesKt.coerceIn(rgbColor.red, 0.0d, 1.0d) * 255.0d) & 255) << 16) | (-16777216)) | ((AlphaUtils.roundToInt(RangesKt.coerceIn(rgbColor.green, 0.0d, 1.0d) * 255.0d) & 255) << 8) | (AlphaUtils.roundToInt(RangesKt.coerceIn(rgbColor.blue, 0.0d, 1.0d) * 255.0d) & 255)));
        return red;
    }

    public static final ObservableValue getOrCompute(StoredPref valueScope, UpdateRequest request) {
        boolean colorPreview = request.changed(valueScope);
        Object value = request.rememberedValue();
        // The flow is rebuilt when the scope has changed or nothing has been remembered yet.
        // Otherwise the remembered flow is reused, with valueScope.get() as its initial state.
        if (colorPreview || value == EmptyMarker3.VALUE) {
            value = createSnapshot(valueScope);
            request.updateRememberedValue(value);
        }
        return FlowStates.collectAsState((Flow) value, valueScope.get(), request, 0);
    }

    public static final Flow createSnapshot(StoredPref valueScope) {
        // flow builds a cold flow, so the producer runs again for each collector.
        return FlowKt.flow(new SnapshotProducer(valueScope, null, (byte) 13));
    }

    public static String interleave(String str1, String str2) {
        // str1 must be the same length as str2 or exactly one character longer. For example,
        // ("ace", "bd") gives "abcde", while ("ab", "abc") is rejected.
        if (str1.length() - str2.length() < 0 || str1.length() - str2.length() > 1) {
            Preconditions4.fail("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(str1.length() + str2.length());
        for (int i = 0; str1.length() > i; i++) {
            sb.append(str1.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * The icon is resized only when an activity supplies the drawer scale; the -1 result means
     * that step is skipped. Icons inside a FolderIcon keep their size.
     */
    public static void applyIconTextStyle(BubbleTextView bubbleTextView) {
        int icon_size;
        HashSet startupPreferences = App.keys;
        LauncherPreferences prefs = PrefsProvider.getPreferences();
        BaseLauncherActivity activity = ThemeManager.getInstance().activity;
        if (activity != null) {
            float drawerScale = activity.launcherState.drawerScale;
            icon_size = (int) (PrefsProvider.getPreferences().getCustomIconScale() * drawerScale);
        } else {
            icon_size = -1;
        }
        if (icon_size != -1 && !(bubbleTextView.getParent() instanceof FolderIcon)) {
            bubbleTextView.setIconSize(icon_size);
        }
        ArrayList pendingEntries = DynamicThemeColors.pendingEntries;
        ApplicationHelper accessor = PrefsProvider.getApplicationHelper();
        // An explicit text-colour option takes priority; otherwise the current outline colour is
        // used.
        bubbleTextView.setTextColor(accessor.textColorOption.isPresent() ? ((Number) accessor.textColorOption.get()).intValue() : DynamicThemeColors.getOutlineColor());
        // The theme's colour follows the outline colour flow while the label is shown.
        setLabelListener(bubbleTextView, accessor.textColorOption.isPresent() ? null
                : new FolderLabelListener(bubbleTextView, DynamicThemeColors.outlineColor, (byte) 9));
        SharedPreferences preferences = prefs.preferences;
        SharedPreferences labelPreferences = prefs.preferences;
        bubbleTextView.setTextSize(0, (int) (ScaleUtils.scaleValue(preferences.getInt("pref_custom_icon_text_scale", 100),
                prefs.getIconographyMin(), prefs.getIconographyMax()) / 100.0F * bubbleTextView.baseTextSize));
        // Without an activity, the fit check below is skipped: two lines are allowed and
        // extraPadding is 0.
        boolean fitsTwoLines = true;
        bubbleTextView.setLabelVisible(labelPreferences.getBoolean("pref_enable_app_drawer_label_label", true), true);
        if (labelPreferences.getBoolean("pref_enable_icon_multiple_lines", false)) {
            ThemeManager themeManager = ThemeManager.getInstance();
            int extraPadding;
            if (themeManager != null && themeManager.activity != null) {
                WallpaperComponentInfo state = ThemeManager.getInstance().activity.launcherState;
                int cellHeight = state.workspaceWidth;
                int twoLineTextHeight = LauncherUtilities.getTextHeight(state.iconSizeBase * 2.0F);
                int padding = state.iconPadding * 2;
                extraPadding = LauncherUtilities.getTextHeight(state.iconSizeBase);
                // A second label line only fits if icon, two text lines and padding stay within the cell
                if (bubbleTextView.maxWidth + twoLineTextHeight + padding > cellHeight) {
                    fitsTwoLines = false;
                }
            } else {
                extraPadding = 0;
            }
            if (fitsTwoLines) {
                bubbleTextView.setSingleLine(false);
                bubbleTextView.setLines(2);
                if (bubbleTextView.getParent() instanceof FolderIcon) {
                    FolderIcon folderIcon = (FolderIcon) bubbleTextView.getParent();
                    // The folder's first top padding is recorded once, so repeated calls add
                    // extraPadding to that base instead of adding up.
                    if (folderIcon.getTag(R.id.folder_icon_name) == null) {
                        folderIcon.setTag(R.id.folder_icon_name, Integer.valueOf(folderIcon.getPaddingTop()));
                    }
                    int originalPaddingTop = ((Number) folderIcon.getTag(R.id.folder_icon_name)).intValue();
                    folderIcon.setPadding(folderIcon.getPaddingLeft(), originalPaddingTop + extraPadding, folderIcon.getPaddingRight(), folderIcon.getPaddingBottom());
                }
            }
        } else {
            bubbleTextView.setSingleLine(true);
            bubbleTextView.setLines(1);
            if (bubbleTextView.getParent() instanceof FolderIcon) {
                FolderIcon folderIcon = (FolderIcon) bubbleTextView.getParent();
                Object originalPaddingTop = folderIcon.getTag(R.id.folder_icon_name);
                // Padding is restored only when an earlier two-line pass recorded the original
                // value.
                if (originalPaddingTop != null) {
                    folderIcon.setPadding(folderIcon.getPaddingLeft(), ((Number) originalPaddingTop).intValue(), folderIcon.getPaddingRight(), folderIcon.getPaddingBottom());
                }
            }
        }
        Drawable drawable = bubbleTextView.background;
        if (drawable != null) {
            bubbleTextView.setIconDrawable(drawable);
        }
    }
}
