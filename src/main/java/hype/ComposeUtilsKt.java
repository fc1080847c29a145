/*
 * Static helpers for a Compose-style launcher UI: composables for settings rows, images, a
 * selection dot, a preview canvas and host containers; builders for two settings screens;
 * modifier-node and slot-table walks; float pairs packed into longs; span-aware text bounds; MIME
 * parsing; and fingerprint error text. Most composables here open a restart group, fold
 * per-argument change checks into a dirty bitmask, then run or skip their body. They then give the
 * restart scope an object holding the same arguments. Cached objects sit in the composer's
 * remembered slots, with EmptyMarker3.UNSAFE marking a slot not yet filled. Several helpers chain:
 * scopedSettingsItem feeds settingsItemContainer, bitmapImage feeds image, and platformContainer
 * falls back to defaultContainer.
 */
package hype;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.android.launcher3.LauncherUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import projekt.launcher.R;

public abstract class ComposeUtilsKt {
    /**
     * The three nonzero constants equal the codes that getErrorString maps to the lockout (9),
     * user-cancel (10) and hardware-not-present (12) messages; code 0 has no case there and falls
     * to the generic default message.
     */
    public static final int NO_ERROR = 0;
    public static final int CANCELED_ERROR;
    public static final int LOCKOUT_ERROR = 9;
    public static final int HW_MISSING_ERROR;

    static {
        CANCELED_ERROR = 10;
        HW_MISSING_ERROR = 12;
    }

    public static final CompositionHandle requireComposition(CompositionHandle composition) {
        // The instanceof test is false only for null, so any non-null handle comes back unchanged;
        // null goes to CompositionChecks.fail, and the return after
        // DeviceAdminLauncher.unreachable is reached only if neither call throws.
        CompositionHandle checked = composition instanceof CompositionHandle ? composition : null;
        if (checked != null) {
            return checked;
        }
        CompositionChecks.fail("Inconsistent composition");
        DeviceAdminLauncher.unreachable();
        return null;
    }

    /**
     * Returns the argument itself when it is already an ArrayList, so later changes through the
     * result also change the caller's collection; any other collection is copied in its iteration
     * order.
     */
    public static final ArrayList toArrayList(Collection collection) {
        return collection instanceof ArrayList ? (ArrayList) collection : new ArrayList(collection);
    }

    public static final void scopedSettingsItem(SettingsItem item, ItemClickHandler onClick, String selectedKey,
            UpdateRequest composer, int changed) {
        composer.startRestartGroup(327923951);
        // Each argument owns a three-bit slot in dirty: 4, 32 or 256 when the composer reports the
        // value changed, 2, 16 or 128 when it reports it unchanged, with the caller's own bits
        // ORed in; selectedKey is checked only when the caller left its 0x180 slot empty.
        int dirty = (composer.changed(item) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedKey) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots; the second argument to
        // shouldExecute is false only when that equals 146 (2|16|128), meaning every check
        // reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The coroutine scope is created on first composition only, so every later
            // recomposition of this row passes the same scope object to SettingsItemAction.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker3.UNSAFE) {
                remembered = ActionGroupE.createCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            TaskScope scope = (TaskScope) remembered;
            // dirty >> 3 & 0x70 moves the selectedKey slot (0x380) down to settingsItemContainer's
            // second slot, e.g. 256 becomes 32; dirty & 0xe keeps the item slot, and 0x180 fills
            // the third slot for the remembered block lambda.
            settingsItemContainer(item, selectedKey,
                    ActionGroupG.rememberLambda(531353243, new SettingsItemAction(item, scope, onClick, (byte) 12),
                            composer),
                    composer, dirty >> 3 & 0x70 | (dirty & 0xe | 0x180));
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime returns a scope, it is given an object holding the same four arguments,
        // so the row can be composed again later with the values it was called with.
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new SettingsItemRestarter(item, onClick, selectedKey, changed);
        }
    }

    public static String getErrorString(Context context, int code) {
        // A null context yields an empty string before any resource lookup.
        if (context == null) {
            return "";
        }
        // Codes 7 and 9 share the lockout text; 1 and 12 map to two different hardware messages; 2
        // to 6, 8 and any unlisted value, including 0, fall to the generic default message.
        switch (code) {
            case 1:
                return context.getString(R.string.fingerprint_error_hw_not_available);
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            default:
                new StringBuilder("Unknown error code: ").append(code);
                return context.getString(R.string.default_error_msg);
            case 7:
                return context.getString(R.string.fingerprint_error_lockout);
            case 9:
                return context.getString(R.string.fingerprint_error_lockout);
            case 10:
                return context.getString(R.string.fingerprint_error_user_canceled);
            case 11:
                return context.getString(R.string.fingerprint_error_no_fingerprints);
            case 12:
                return context.getString(R.string.fingerprint_error_hw_not_present);
        }
    }

    /**
     * Centres the image and always passes MarkerConstants.primaryMarker as the scale and 1.0f as
     * alpha; only the bitmap, description and modifier come from the caller.
     */
    public static final void bitmapImage(BitmapHandle bitmap, String contentDescription, ModifierChain modifier,
            UpdateRequest composer, int changed) {
        BiasedAlignment alignment = LayoutConstants.centerAlignment;
        // The painter is rebuilt only when the bitmap changes or on first composition, so
        // recompositions with the same bitmap reuse the remembered painter.
        boolean bitmapChanged = composer.changed(bitmap);
        Object painter = composer.rememberedValue();
        if (bitmapChanged || painter == EmptyMarker3.UNSAFE) {
            painter = PainterFactory.fromBitmap(bitmap);
            composer.updateRememberedValue(painter);
        }
        // The ORed literal 8 sets the bit that image reads to compare the painter with
        // changedInstance instead of changed; the other masks forward the caller's change bits
        // into image's slots, and defaults of 0 means image takes every argument as passed.
        image((BitmapImagePainter) painter, contentDescription, modifier, alignment, MarkerConstants.primaryMarker,
                1.0f, composer,
                changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed
                        | changed & 0x380000,
                0);
    }

    /**
     * Keeps three remembered values, each in its own group: a DrawCache and a Matrix created once,
     * and a state holder that is replaced whenever source changes.
     */
    public static final void previewCanvas(PreviewSource source, ForegroundInfoProvider provider,
            UpdateRequest composer, int changed) {
        composer.startRestartGroup(382909894);
        composer.startGroup(185152185);
        Object cacheValue = composer.rememberedValue();
        RememberMarker empty = EmptyMarker3.UNSAFE;
        if (cacheValue == empty) {
            cacheValue = new DrawCache();
            composer.updateRememberedValue(cacheValue);
        }
        DrawCache cache = (DrawCache) cacheValue;
        composer.setSkipping(false);
        composer.startGroup(185152232);
        Object matrixValue = composer.rememberedValue();
        if (matrixValue == empty) {
            matrixValue = new Matrix();
            composer.updateRememberedValue(matrixValue);
        }
        Matrix matrix = (Matrix) matrixValue;
        composer.setSkipping(false);
        composer.startGroup(185152312);
        boolean sourceChanged = composer.changed(source);
        Object stateValue = composer.rememberedValue();
        // Because a changed source forces a fresh mutableStateOf(null), whatever value the state
        // held for the previous source is dropped when a new source arrives.
        if (sourceChanged || stateValue == empty) {
            stateValue = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(stateValue);
        }
        MutableValue state = (MutableValue) stateValue;
        composer.setSkipping(false);
        composer.startGroup(185152364);
        ModifierChain emptyModifier = ShortcutItems.EMPTY;
        // A null source or a progress of exactly 0.0f shows an empty box; otherwise a canvas sized
        // to source.bounds is drawn, e.g. bounds 0,0,300,200 give a 300 by 200 canvas.
        if (source != null && source.getProgress() != 0.0f) {
            composer.setSkipping(false);
            Rect rect = source.bounds;
            Context context = (Context) composer.consume(AndroidLocals.context);
            int width = rect.width();
            int height = rect.height();
            // PreviewDrawer receives the remembered matrix, cache and state, so repeated draw
            // passes share the same objects across recompositions.
            ActionGroupE.drawCanvas(new FixedSizeSpec(width, height),
                    new PreviewDrawer(rect, matrix, cache, source, context, provider, state), composer, 0);
            // The two branches register restarters built through different constructors; only the
            // drawing branch also hands over the empty modifier.
            ComposeScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
                restartScope.updateScope = new PreviewRestarter(source, provider, emptyModifier, changed);
                return;
            }
        } else {
            BoxLayouts.emptyBox(emptyModifier, composer, 0);
            composer.setSkipping(false);
            ComposeScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
                restartScope.updateScope = new PreviewRestarter(source, provider, changed);
            }
        }
    }

    public static final void provideOwnerLocals(ScreenOwner owner, ScreenContent content, ComposableBlock block,
            UpdateRequest composer, int changed) {
        composer.startRestartGroup(233973821);
        // Two compared slots, owner (4 or 2) and content (32 or 16); block is never compared, so
        // the skip test relies on the caller's own bit 128 for it.
        int dirty = (composer.changedInstance(owner) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The single owner object is provided as the view-model-store owner, lifecycle owner
            // and saved-state owner at once, so content beneath reads the same object through all
            // three locals.
            CompositionProviders.provide(new LocalValue[]{ViewModelOwnerLocal.LOCAL.provides(owner),
                    LifecycleOwnerLocal.LOCAL.provides(owner), SavedStateOwnerLocal.LOCAL.provides(owner)},
                    ActionGroupG.rememberLambda(1808964477, new OwnerContent(content, owner, block), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new OwnerContent(owner, content, block, changed);
        }
    }

    // Keeps the upper 32 bits and replaces the lower ones with -10 minus their value.
    public static final long adjustLowWord(long value) {
        // Example: 0x00000001_00000005 keeps 0x00000001 in the upper half and gets -15,
        // 0xFFFFFFF1, in the lower; the int cast reads the low word as signed and the mask strips
        // sign extension before the OR.
        return ((value >>> 32) << 32) | (((-10) - ((int) value)) & 4294967295L);
    }

    public static final void settingsItemContainer(SettingsItem item, String selectedKey, ComposableBlock block,
            UpdateRequest composer, int changed) {
        composer.startRestartGroup(-2105715272);
        // Slots: item (4 or 2) and selectedKey (32 or 16, checked only when the caller left 0x30
        // empty); block is not compared, so skipping also needs the caller's bit 128, which
        // scopedSettingsItem supplies through 0x180.
        int dirty = (composer.changed(item) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedKey) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean visible = item.isVisible();
            boolean enabled = item.isEnabled();
            boolean locked = item.isLocked();
            ObservableValue unlocked = FlowStates.collectAsState(Marker.unlockState, composer);
            // The lock is shown only for a locked item while the collected unlock state is false.
            boolean showLock = locked && !(Boolean) unlocked.getValue();
            String key = UiHelpers.itemKey(item);
            // A null or blank key is never selected, even when selectedKey is blank too, and a
            // null selectedKey never matches.
            boolean selected = key != null && !TextChecks.isBlank(key) && key.equals(selectedKey);
            // The enter transition combines fade and expand, the exit combines fade and shrink;
            // the content lambda is remembered under a fixed key and receives the enabled, lock
            // and selected flags.
            ActionGroupA.animatedVisibility(visible, null,
                    VisibilityTransitions.enterFade().plus(VisibilityTransitions.enterExpand(null, 3)),
                    VisibilityTransitions.exitFade().plus(VisibilityTransitions.exitShrink(null, 3)), null,
                    ActionGroupG.rememberLambda(980996752,
                            new SettingsItemContent(enabled, showLock, selected, block), composer),
                    composer, 200064);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new SettingsItemRestarter(item, selectedKey, block, changed);
        }
    }

    /**
     * Pushes the first node of each child's chain onto target from the last child to the first, so
     * removeLast on target yields the first child first. With no children the index starts at -1
     * and nothing is added; the guard skips the loop when size-1 is not within content's length.
     */
    public static final void addChildNodes(NodeVector target, ModifierNode node) {
        NodeVector children = requireLayoutNode(node).getChildren();
        int index = children.size - 1;
        Object[] content = children.content;
        if (index < content.length) {
            for (; index >= 0; index--) {
                target.add((ModifierNode) ((TreeNode) content[index]).nodes.head);
            }
        }
    }

    /**
     * Reports a layout node's stored bounds to the owner's bounds listener, only when the node is
     * attached, tracking is enabled, a tracker exists and the registry holds an entry for the
     * node's semantics id whose placeOrder is not -4.
     */
    public static final void notifyBoundsChanged(AttachableNode node) {
        TreeNode layoutNode = requireLayoutNode(node);
        if (!layoutNode.isDetached) {
            AndroidOwner owner = (AndroidOwner) NodeOwners.requireOwner(layoutNode);
            if (AndroidOwner.isBoundsTrackingEnabled()) {
                BoundsTracker tracker = owner.boundsTracker;
                if (tracker != null) {
                    // tempRect belongs to the tracker and is overwritten on every call before the
                    // listener receives it.
                    Rect rect = tracker.tempRect;
                    BoundsRegistry registry = tracker.registry;
                    int semanticsId = layoutNode.semanticsId;
                    TreeNode trackedNode = (TreeNode) registry.nodes.get(semanticsId);
                    if (trackedNode != null && trackedNode.placeOrder != -4) {
                        BoundsStore store = registry.store;
                        int index = registry.indexOf(trackedNode);
                        // Each entry spans two longs from index: the first packs left in the high
                        // 32 bits and top in the low, the second right and bottom; e.g.
                        // 0x0000000A_00000014 gives left 10 and top 20.
                        long[] values = (long[]) store.values;
                        long topLeft = values[index];
                        long bottomRight = values[index + 1];
                        rect.set((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        tracker.listener.onBoundsChanged(tracker.hostView, layoutNode.semanticsId, rect);
                    }
                }
            }
        }
    }

    /**
     * Returns the element at size-1; an empty list goes to ListErrors.throwEmpty instead.
     */
    public static Object last(ArrayList list) {
        if (!list.isEmpty()) {
            return list.get(list.size() - 1);
        }
        ListErrors.throwEmpty();
        return null;
    }

    /**
     * Builds the colors screen: a theme navigation entry followed by seven groups (workspace qsb,
     * drawer qsb, smartspace, folder, dock, drawer, notification), every row bound to a preference
     * from the ThemePreferences local.
     */
    public static final SettingsScreenData colorsScreen(UpdateRequest composer) {
        List breadcrumbs = Collections.singletonList(
                StringResources.stringResource(R.string.home_category_theme_subcategory_colors, composer));
        ThemePreferences prefs = (ThemePreferences) composer.consume(PreferenceLocals.preferences);
        Preference glowEnabled = prefs.drawerGlowEnabled;
        // The glow switch is collected as state and its value is read four times below, so the
        // glow top, bottom, opacity and overflow rows are built with the switch's current value
        // each time this function runs.
        ObservableValue glowState = PreferenceStates.collectState(glowEnabled, composer);
        String themeTitle = StringResources.stringResource(R.string.theming_category_theme, composer);
        IconImage themeIcon = IconResources.vectorResource(R.drawable.ic_theme, composer);
        NavigationItem themeItem = new NavigationItem(themeTitle, null, themeIcon, false, "colors_theme", 58);
        String workspaceTitle = StringResources.stringResource(R.string.pref_qsb_workspace_color_toggle, composer);
        Preference workspaceBackground = prefs.qsbWorkspaceBackground;
        String workspaceBackgroundTitle = StringResources.stringResource(R.string.colors_settings_background, composer);
        ColorItem workspaceBackgroundItem = new ColorItem(workspaceBackground, workspaceBackgroundTitle, false, false,
                false, 508);
        Preference workspaceIcons = prefs.qsbWorkspaceIcons;
        String workspaceIconsTitle = StringResources.stringResource(R.string.pref_qsb_icons_color, composer);
        List workspaceItems = LauncherHelpers.listOf(new ColorItem[]{workspaceBackgroundItem,
                new ColorItem(workspaceIcons, workspaceIconsTitle, false, false, false, 508)});
        ItemGroup workspaceGroup = new ItemGroup(workspaceTitle, workspaceItems);
        String drawerSearchTitle = StringResources.stringResource(R.string.pref_qsb_allapps_color_toggle, composer);
        Preference drawerSearchBackground = prefs.qsbDrawerBackground;
        String drawerSearchBackgroundTitle = StringResources.stringResource(R.string.colors_settings_background,
                composer);
        ColorItem drawerSearchBackgroundItem = new ColorItem(drawerSearchBackground, drawerSearchBackgroundTitle, false,
                false, false, 508);
        Preference drawerSearchIcons = prefs.qsbDrawerIcons;
        String drawerSearchIconsTitle = StringResources.stringResource(R.string.pref_qsb_icons_color, composer);
        List drawerSearchItems = LauncherHelpers.listOf(new ColorItem[]{drawerSearchBackgroundItem,
                new ColorItem(drawerSearchIcons, drawerSearchIconsTitle, false, false, false, 508)});
        ItemGroup drawerSearchGroup = new ItemGroup(drawerSearchTitle, drawerSearchItems);
        String smartspaceTitle = StringResources.stringResource(R.string.widget_category_smartspace, composer);
        Preference smartspaceColor = prefs.smartspaceColor;
        String smartspaceColorTitle = StringResources.stringResource(R.string.pref_smartspace_color_toggle, composer);
        List smartspaceItems = Collections.singletonList(
                new ColorItem(smartspaceColor, smartspaceColorTitle, false, false, false, 252));
        ItemGroup smartspaceGroup = new ItemGroup(smartspaceTitle, smartspaceItems);
        String folderTitle = StringResources.stringResource(R.string.settings_folder_title, composer);
        Preference folderBackground = prefs.folderBackground;
        String folderBackgroundTitle = StringResources.stringResource(R.string.colors_settings_background, composer);
        List folderItems = Collections.singletonList(
                new ColorItem(folderBackground, folderBackgroundTitle, false, false, false, 508));
        ItemGroup folderGroup = new ItemGroup(folderTitle, folderItems);
        String dockTitle = StringResources.stringResource(R.string.section_dock, composer);
        Preference dockBackground = prefs.dockBackground;
        String dockBackgroundTitle = StringResources.stringResource(R.string.colors_settings_background, composer);
        ColorItem dockBackgroundItem = new ColorItem(dockBackground, dockBackgroundTitle, false, false, false, 508);
        Preference dockIndicator = prefs.dockIndicatorColor;
        String dockIndicatorTitle = StringResources.stringResource(R.string.drawer_settings_drawer_scroll_indicator,
                composer);
        List dockItems = LauncherHelpers.listOf(new ColorItem[]{dockBackgroundItem,
                new ColorItem(dockIndicator, dockIndicatorTitle, false, false, false, 508)});
        ItemGroup dockGroup = new ItemGroup(dockTitle, dockItems);
        String drawerTitle = StringResources.stringResource(R.string.section_drawer, composer);
        Preference drawerBackground = prefs.drawerBackground;
        String drawerBackgroundTitle = StringResources.stringResource(R.string.colors_settings_background, composer);
        ColorItem drawerBackgroundItem = new ColorItem(drawerBackground, drawerBackgroundTitle, false, false, false,
                252);
        Preference drawerOpacity = prefs.drawerBackgroundOpacity;
        String drawerOpacityTitle = StringResources.stringResource(
                R.string.custom_drawer_background_color_opacity_title, composer);
        SliderRange opacityRange = new SliderRange(0, 100, 1);
        SliderItem drawerOpacityItem = new SliderItem(drawerOpacity, drawerOpacityTitle, false, false, opacityRange,
                508);
        Preference scrollIndicator = prefs.drawerScrollIndicator;
        String scrollIndicatorTitle = StringResources.stringResource(
                R.string.drawer_settings_drawer_scroll_indicator_title, composer);
        ColorItem scrollIndicatorItem = new ColorItem(scrollIndicator, scrollIndicatorTitle, false, false, false, 508);
        String glowTitle = StringResources.stringResource(R.string.custom_drawer_background_glow_title, composer);
        SwitchItem glowItem = new SwitchItem(glowEnabled, glowTitle, null, false, false, false, null, 252);
        Preference glowTop = prefs.drawerGlowTop;
        String glowTopTitle = StringResources.stringResource(R.string.custom_drawer_background_glow_color_top_title,
                composer);
        boolean glowTopActive = (Boolean) glowState.getValue();
        ColorItem glowTopItem = new ColorItem(glowTop, glowTopTitle, false, glowTopActive, false, 220);
        Preference glowBottom = prefs.drawerGlowBottom;
        String glowBottomTitle = StringResources.stringResource(
                R.string.custom_drawer_background_glow_color_bottom_title, composer);
        boolean glowBottomActive = (Boolean) glowState.getValue();
        ColorItem glowBottomItem = new ColorItem(glowBottom, glowBottomTitle, false, glowBottomActive, false, 220);
        Preference glowOpacity = prefs.drawerGlowOpacity;
        String glowOpacityTitle = StringResources.stringResource(
                R.string.drawer_settings_header_background_gradient_glow_opacity, composer);
        SliderRange glowOpacityRange = new SliderRange(0, 100, 1);
        boolean glowOpacityActive = (Boolean) glowState.getValue();
        SliderItem glowOpacityItem = new SliderItem(glowOpacity, glowOpacityTitle, false, glowOpacityActive,
                glowOpacityRange, 476);
        Preference glowOverflow = prefs.drawerGlowOverflow;
        String glowOverflowTitle = StringResources.stringResource(
                R.string.drawer_settings_header_background_gradient_glow_overflow, composer);
        // Glow overflow allows 0 to 200 in steps of 1, twice the 0 to 100 range of the two opacity
        // sliders.
        SliderRange glowOverflowRange = new SliderRange(0, 200, 1);
        boolean glowOverflowActive = (Boolean) glowState.getValue();
        List drawerItems = LauncherHelpers.listOf(new SettingsItem[]{drawerBackgroundItem, drawerOpacityItem,
                scrollIndicatorItem, glowItem, glowTopItem, glowBottomItem, glowOpacityItem,
                new SliderItem(glowOverflow, glowOverflowTitle, false, glowOverflowActive, glowOverflowRange, 476)});
        ItemGroup drawerGroup = new ItemGroup(drawerTitle, drawerItems);
        String notificationTitle = StringResources.stringResource(R.string.pref_qsb_icons_color, composer);
        Preference notificationColor = prefs.notificationStyleColor;
        String notificationColorTitle = StringResources.stringResource(R.string.theming_category_notification_style,
                composer);
        List notificationItems = Collections.singletonList(
                new ColorItem(notificationColor, notificationColorTitle, false, false, false, 252));
        List entries = LauncherHelpers.listOf(new ScreenEntry[]{themeItem, workspaceGroup, drawerSearchGroup,
                smartspaceGroup, folderGroup, dockGroup, drawerGroup,
                new ItemGroup(notificationTitle, notificationItems)});
        // The screen id is "colors" with a one-entry breadcrumb and a final flag of false, unlike
        // drawerFoldersScreen, which passes true.
        return new SettingsScreenData("colors", breadcrumbs, entries, false);
    }

    /**
     * Builds the drawer-folders screen with a three-level breadcrumb and four rows: two switches
     * followed by two navigation entries.
     */
    public static final SettingsScreenData drawerFoldersScreen(UpdateRequest composer) {
        List breadcrumbs = LauncherHelpers.listOf(new String[]{
                StringResources.stringResource(R.string.home_category_layout_subcategory_interface, composer),
                StringResources.stringResource(R.string.section_drawer, composer),
                StringResources.stringResource(R.string.pages_drawer_folders, composer)});
        ThemePreferences prefs = (ThemePreferences) composer.consume(PreferenceLocals.preferences);
        PreferenceStates.collectState(prefs.drawerFolders, composer);
        // The folder count is read from LauncherUtilities when the screen is built and drives both
        // the plural form and the number in the custom-folders summary, e.g. 1 selects the
        // singular form with 1 as its format argument.
        int size = LauncherUtilities.getDrawerFolderList().size();
        Preference showFirst = prefs.drawerFoldersFirst;
        String showFirstTitle = StringResources.stringResource(R.string.drawer_folders_show_first_title, composer);
        String showFirstSummary = StringResources.stringResource(R.string.drawer_folders_show_first_summary, composer);
        SwitchItem showFirstItem = new SwitchItem(showFirst, showFirstTitle, showFirstSummary, false, false, false,
                null, 248);
        Preference keepApps = prefs.drawerFoldersKeepApps;
        String keepAppsTitle = StringResources.stringResource(R.string.drawer_folders_keep_apps, composer);
        SwitchItem keepAppsItem = new SwitchItem(keepApps, keepAppsTitle, null, false, false, false, null, 252);
        String customFoldersTitle = StringResources.stringResource(R.string.drawer_custom_folders_title, composer);
        Object[] formatArgs = {size};
        String quantityString = ((Resources) composer.consume(AndroidLocals.resources))
                .getQuantityString(R.plurals.drawer_custom_folders_summary, size, Arrays.copyOf(formatArgs, 1));
        List items = LauncherHelpers.listOf(new SettingsItem[]{showFirstItem, keepAppsItem,
                new NavigationItem(customFoldersTitle, quantityString, null, false, "custom_folders", 60),
                new NavigationItem(StringResources.stringResource(R.string.drawer_tabs_title, composer), null, null,
                        false, DrawerFolderSettings.TABS, 6)});
        return new SettingsScreenData("interface_drawer_folders", breadcrumbs, items, true);
    }

    /**
     * Gets or creates a ScreenViewModel from the current view-model store owner, points its
     * callback at content and renders content with the model's state.
     */
    public static final void withViewModel(ScreenContent content, ComposableBlock block, UpdateRequest composer,
            int changed) {
        composer.startRestartGroup(832919318);
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        // Only one slot is compared: 0x13 keeps bit 0 and bits 1 and 4, and 18 means content
        // reported unchanged while the caller set bit 16 for block.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The initializer object is remembered once, so the factory built below receives the
            // same initializer on each recomposition.
            Object initializerValue = composer.rememberedValue();
            if (initializerValue == EmptyMarker3.UNSAFE) {
                initializerValue = new SharedLambdas((byte) 27);
                composer.updateRememberedValue(initializerValue);
            }
            ValueCallback initializer = (ValueCallback) initializerValue;
            StoreOwner owner = ViewModelOwnerLocal.current(composer);
            // With no owner provided, the function stops through Failures.throwIllegalState before
            // any model is created.
            if (owner == null) {
                Failures.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ClassReference modelClass = ClassRefs.of(ScreenViewModel.class);
            // A new map per composition holds a single initializer keyed by the model class; its
            // values become the array handed to InitializerFactory.
            Map initializers = new LinkedHashMap<>();
            ClassReference initializerClass = ClassRefs.of(ScreenViewModel.class);
            if (initializers.containsKey(initializerClass)) {
                Failures.throwIllegalArgument(StringJoins.concat(
                        "A `initializer` with the same `clazz` has already been added: ",
                        initializerClass.getQualifiedName(), "."));
                return;
            }
            initializers.put(initializerClass, new ModelInitializer(initializerClass, initializer));
            Collection values = initializers.values();
            ModelInitializer[] array;
            ScreenViewModel viewModel = (ScreenViewModel) ViewModelFactories.viewModel(modelClass, owner,
                    new InitializerFactory(Arrays.copyOf(
                            array = (ModelInitializer[]) values.toArray(new ModelInitializer[0]), array.length)),
                    CreationExtrasHelper.defaultExtras(owner), composer);
            // The callback is reassigned on every executed composition, so the model always refers
            // to the latest content object.
            viewModel.callback = new ContentCallback(content);
            // dirty << 6 & 0x380 moves content's slot into render's third slot, e.g. 4 becomes
            // 256, and 0x30 marks render's second slot.
            content.render(viewModel.state, block, composer, dirty << 6 & 0x380 | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ContentRestarter((byte) 22, changed, content, block);
        }
    }

    // Searches the node and its delegates for a layout-aware node (kind bit 2).
    public static final LayoutAwareNode findLayoutAwareNode(ModifierNode node) {
        // Only nodes whose kindSet has bit 2 are searched, and the node itself wins when it
        // matches. In a delegator chain, a delegate that is itself a delegator with bit 2 is
        // entered, while any other delegate is left through its child link; the first match is
        // returned, or null.
        if ((node.kindSet & 2) != 0) {
            if (node instanceof LayoutAwareNode) {
                return (LayoutAwareNode) node;
            }
            if (node instanceof NodeDelegator) {
                ModifierNode delegate = ((NodeDelegator) node).delegate;
                while (delegate != null) {
                    if (delegate instanceof LayoutAwareNode) {
                        return (LayoutAwareNode) delegate;
                    }
                    if (delegate instanceof NodeDelegator && (delegate.kindSet & 2) != 0) {
                        delegate = ((NodeDelegator) delegate).delegate;
                        continue;
                    }
                    delegate = delegate.child;
                }
            }
        }
        return null;
    }

    /**
     * Integer.MAX_VALUE passes through unchanged and any other result below zero becomes 0: (5, 8)
     * gives 0, (9, 4) gives 5, (MAX_VALUE, 3) gives MAX_VALUE.
     */
    public static final int subtractClamped(int value, int amount) {
        if (value == Integer.MAX_VALUE) {
            return value;
        }
        int result = value - amount;
        if (result < 0) {
            return 0;
        }
        return result;
    }

    // Packs the float into the upper 32 bits and the two flags into the lowest bits.
    public static final long packFlags(float value, boolean first, boolean second) {
        // Example: 1.0f with first true and second false gives 0x3F800000_00000001;
        // floatToRawIntBits puts the float's exact bit pattern into the high word.
        return ((first ? 1L : 0L) | (second ? 2L : 0L)) & 0xffffffffL | (long) Float.floatToRawIntBits(value) << 32;
    }

    /**
     * The top-left long holds two float bit patterns; the box counts as uniform only when those
     * halves are bit-equal and the other three corners hold the same long, e.g. 8,8 on every
     * corner is true, while 8,4 anywhere is false.
     */
    public static final boolean hasUniformRadii(RoundedBounds box) {
        long radius = box.topLeftRadius;
        return (radius >>> 32) == (4294967295L & radius) && radius == box.topRightRadius
                && radius == box.bottomRightRadius && radius == box.bottomLeftRadius;
    }

    /**
     * Arrays.hashCode combines the elements in order, so the same values in another order usually
     * hash differently; a null array gives 0.
     */
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    public static final void selectionIndicator(boolean selected, ForegroundInfoProvider onClick,
            ModifierChain modifier, boolean enabled, IndicatorColors colors, UpdateRequest composer, int changed) {
        composer.startRestartGroup(408580840);
        int dirty;
        // selected (4 or 2) and onClick (32 or 16) are compared only when the caller left their
        // slots empty; modifier, enabled and colors are never compared, their slot bits are set
        // outright, and 0x2d80 or 0xd80 depends on whether the caller already filled 0x6000.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int fullDirty = 0x30000 | ((changed & 0x6000) == 0 ? dirty | 0x2d80 : dirty | 0xd80);
        ModifierChain usedModifier;
        IndicatorColors usedColors;
        // 0x12493 keeps bit 0 and the low bit of five slots; 74898 is those low bits alone, so
        // shouldExecute gets false only when every slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            composer.startReplaceableGroup();
            ModifierChain baseModifier = ShortcutItems.EMPTY;
            // When bit 0 of changed is set and the composer is not skipping, the caller's modifier
            // and colours are kept; otherwise defaults apply: theme colours, enabled forced to
            // true and the empty modifier.
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                usedModifier = modifier;
                usedColors = colors;
            } else {
                ThemeColors themeColors = (ThemeColors) composer.consume(ThemeLocals.colors);
                usedColors = themeColors.cachedIndicatorColors;
                // The default colours are built once per ThemeColors object and cached on it; both
                // disabled colours copy the same theme colour with alpha 0.38.
                if (usedColors == null) {
                    usedColors = new IndicatorColors(ThemeLocals.colorFor(themeColors, 26),
                            ThemeLocals.colorFor(themeColors, 19),
                            ColorValue.copy(ThemeLocals.colorFor(themeColors, 18), 0.38f, 0.0f, 0.0f, 0.0f, 14),
                            ColorValue.copy(ThemeLocals.colorFor(themeColors, 18), 0.38f, 0.0f, 0.0f, 0.0f, 14));
                    themeColors.cachedIndicatorColors = usedColors;
                }
                enabled = true;
                usedModifier = baseModifier;
            }
            composer.endReplaceableGroup();
            // The dot radius animates toward 6 when selected and toward 0 when not.
            ObservableValue dotRadius = AnimatedValues.animateFloat(selected ? 6.0f : 0.0f,
                    UiHelpers.motionSpec(2, composer), composer);
            long color;
            // The four combinations of enabled and selected each pick one of the four colours.
            if (enabled && selected) {
                color = usedColors.selectedColor;
            } else if (enabled && !selected) {
                color = usedColors.unselectedColor;
            } else if (!enabled && selected) {
                color = usedColors.disabledSelectedColor;
            } else {
                color = usedColors.disabledUnselectedColor;
            }
            ObservableValue colorState;
            // Enabled indicators animate colour changes, while disabled ones take the colour
            // directly through an updated-state holder; the two branches use different
            // replace-group keys, so toggling enabled swaps the subtree.
            if (enabled) {
                composer.startReplaceGroup(1194696477);
                colorState = ColorAnimations.animateColor(color, UiHelpers.motionSpec(4, composer), composer, 0);
                composer.setSkipping(false);
            } else {
                composer.startReplaceGroup(1194874138);
                colorState = StateFactory.rememberUpdatedState(new ColorValue(color), composer);
                composer.setSkipping(false);
            }
            ModifierChain clickModifier;
            // A selectable modifier with a ripple of radius 20 and role 3 is built only when
            // onClick is non-null; with a null onClick the indicator takes no clicks.
            if (onClick != null) {
                clickModifier = ActionGroupG.selectable(baseModifier, selected, null,
                        Ripples.create(20.0f, 4, 0L, false), enabled, new SemanticRole(3), onClick);
            } else {
                clickModifier = baseModifier;
            }
            // With a click handler, the base modifier becomes the minimum touch-target size, which
            // is applied before the click modifier in the chain below.
            if (onClick != null) {
                IndicationKind indication = Indications.DEFAULT;
                baseModifier = TouchTargets.minimumSize;
            }
            // Final chain: caller modifier, touch target, click, centred wrap-content, padding 2,
            // then a fixed size of 20.
            ModifierChain sizedModifier = LayoutModifiers.size(ActionGroupE.padding(LayoutModifiers.wrapContentSize(
                    usedModifier.then(baseModifier).then(clickModifier), LayoutConstants.centerAlignment), 2.0f),
                    20.0f);
            // The drawer is rebuilt whenever either state object reports changed, or on first
            // composition; otherwise the remembered drawer is reused.
            boolean stateChanged = composer.changed(colorState) | composer.changed(dotRadius);
            Object drawer = composer.rememberedValue();
            if (stateChanged || drawer == EmptyMarker3.UNSAFE) {
                drawer = new IndicatorDrawer(colorState, dotRadius, (byte) 1);
                composer.updateRememberedValue(drawer);
            }
            ActionGroupE.drawCanvas(sizedModifier, (ValueCallback) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedColors = colors;
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter receives the resolved modifier, enabled flag and colours, not the raw
            // arguments.
            restartScope.updateScope = new IndicatorRestarter(selected, onClick, usedModifier, enabled, usedColors,
                    changed);
        }
    }

    /**
     * Returns a remembered boolean state that starts false and stays the same object for this call
     * site.
     */
    public static final MutableValue collectPressedState(InteractionFlow interactions, UpdateRequest composer,
            int changed) {
        Object stateValue = composer.rememberedValue();
        RememberMarker empty = EmptyMarker3.UNSAFE;
        if (stateValue == empty) {
            stateValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(stateValue);
        }
        MutableValue pressed = (MutableValue) stateValue;
        // For the caller's bits in 14: a slot of 0 gives 0^6 = 6 > 4, so the composer is asked; 2
        // gives 4, not above 4, and 2&6 is not 4, so unchanged; 4 gives 2 but 4&6 == 4 marks it
        // changed without asking.
        boolean interactionsChanged = (((changed & 14) ^ 6) > 4 && composer.changed(interactions))
                || (changed & 6) == 4;
        Object collector = composer.rememberedValue();
        if (interactionsChanged || collector == empty) {
            collector = new PressCollector(interactions, pressed, null, (byte) 0);
            composer.updateRememberedValue(collector);
        }
        // launchEffect gets interactions as its key, and the collector is rebuilt with the current
        // interactions while writing into the same remembered pressed state.
        ActionGroupE.launchEffect((SuspendBlock) collector, composer, interactions);
        return pressed;
    }

    /**
     * Two checks run before returning: the node must be attached and the coordinator of kind 2
     * must have an attached tail; each failure goes to StateChecks.fail.
     */
    public static final NodeLayer requireLayoutCoordinates(AttachableNode node) {
        if (!((ModifierNode) node).node.isAttached) {
            StateChecks.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeLayer layer = requireCoordinator(node, 2);
        if (!layer.getTail().isAttached) {
            StateChecks.fail("LayoutCoordinates is not attached.");
        }
        return layer;
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    // The node's coordinator of the given kind; the one-pass stand-in attaches no node, so none has one.
    public static Session3 findNodeCoordinates(AnimatorState node, int kind) {
        throw NodeErrors.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /**
     * Passes kind 2 to findNodeCoordinates, whose body throws on every call.
     */
    public static Session3 requireNodeCoordinator(AnimatorState node) {
        return findNodeCoordinates(node, 2);
    }

    /**
     * The owner comes from the node's layout node; requireLayoutNode throws first for a node
     * without a coordinator, and a null owner throws illegal state instead of returning null.
     */
    public static final NodeOwner requireOwner(AttachableNode node) {
        NodeOwner owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw NodeErrors.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Collects data objects from the subtree rooted at group in depth-first order. A group with
     * data contributes it and is not descended into; otherwise the walk enters the index at offset
     * 3. Each visited group but the root pushes its offset-1 index onto a stack that doubles from
     * 10 entries, and a finished branch resumes from that stack. A negative group gives an empty
     * list, and the reader is closed on every path.
     */
    public static final ArrayList collectGroupData(GroupTable table, int group) {
        ArrayList list = new ArrayList();
        GroupReader reader = table.openReader();
        try {
            GroupArray groups = reader.groups;
            if (group >= 0) {
                int[] stack = new int[10];
                int[] values = groups.values;
                int current = group;
                int stackSize = 0;
                while (true) {
                    boolean descend;
                    if (reader.hasData(current)) {
                        list.add(reader.dataAt(current));
                        descend = false;
                    } else {
                        descend = true;
                    }
                    // The root's own offset-1 entry is never pushed, keeping the walk inside the
                    // root's subtree.
                    if (current != group) {
                        int sibling = values[current + 1];
                        if (sibling >= 0) {
                            if (stackSize >= stack.length) {
                                stack = Arrays.copyOf(stack, stack.length * 2);
                            }
                            stack[stackSize] = sibling;
                            stackSize++;
                        }
                    }
                    // A negative value at offset 3 ends the branch, as does a group that already
                    // yielded data.
                    current += 3;
                    current = values[current];
                    if (descend && current >= 0) {
                        continue;
                    }
                    if (stackSize == 0) {
                        return list;
                    }
                    stackSize--;
                    current = stack[stackSize];
                }
            }
        } finally {
            reader.close();
        }
        return list;
    }

    /**
     * Identity is tested first, so two nulls are equal; otherwise equals on a non-null first
     * decides, and a null first with a non-null second is false.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Measures text from start to end and returns a rect with left 0, right the summed segment
     * widths, and top and bottom the extreme edges across segments; without a metric-affecting
     * span change inside the range, it returns the paint's own bounds.
     */
    public static final Rect getTextBounds(TextPaint textPaint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting from start-1 lets a span boundary exactly at start count; if the first
            // transition is end itself, no metric span starts or ends inside the range and the
            // single measurement below is used.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect rect = new Rect();
                Rect partRect = new Rect();
                TextPaint partPaint = new TextPaint();
                int nextSpanTransition;
                for (int position = start; position < end; position = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(position, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(position, nextSpanTransition,
                            MetricAffectingSpan.class);
                    // partPaint is reset from textPaint for each segment, so one segment's span
                    // changes do not carry into the next; zero-length spans are skipped.
                    partPaint.set(textPaint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(partPaint);
                        }
                    }
                    // On SDK 29 and above the CharSequence is measured through TextBoundsApi29;
                    // earlier versions measure a String copy of the text.
                    if (Build.VERSION.SDK_INT >= 29) {
                        TextBoundsApi29.getTextBounds(partPaint, text, position, nextSpanTransition, partRect);
                    } else {
                        partPaint.getTextBounds(text.toString(), position, nextSpanTransition, partRect);
                    }
                    // Widths add, placing segments side by side: segments 30 and 45 wide give
                    // right 75. top starts at 0 and only goes lower, bottom starts at 0 and only
                    // goes higher.
                    rect.right += partRect.width();
                    rect.top = Math.min(rect.top, partRect.top);
                    rect.bottom = Math.max(rect.bottom, partRect.bottom);
                }
                return rect;
            }
        }
        Rect rect = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            TextBoundsApi29.getTextBounds(textPaint, text, start, end, rect);
            return rect;
        }
        textPaint.getTextBounds(text.toString(), start, end, rect);
        return rect;
    }

    /**
     * Pops from the end; a null or empty vector gives null rather than throwing. Paired with
     * addChildNodes, which pushes in reverse order.
     */
    public static final ModifierNode removeLast(NodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (ModifierNode) vector.removeAt(vector.size - 1);
    }

    /**
     * find(0) resets the matcher and searches from the start of the input, whatever position
     * earlier calls left; a miss returns null.
     */
    public static final MatchResultImpl findMatch(Matcher matcher, CharSequence input) {
        if (matcher.find(0)) {
            return new MatchResultImpl(matcher, input);
        }
        return null;
    }

    /**
     * Walks from group up through its ancestors, giving the visitor each group's key, object key
     * (or EmptyMarker3.UNSAFE when it has none), aux data and the parent key recorded by the group
     * visited before, starting with the given key.
     */
    public static final ArrayList traceGroupPath(GroupReader reader, int group, Integer key) {
        Object parentKey = key;
        GroupVisitor visitor = new PathCollector(reader);
        GroupArray groups = reader.table.groupData;
        int[] values = groups.values;
        int current;
        // The parent index is read at offset 2; the loop stops at any index not above zero, so
        // index 0 itself is never visited.
        for (current = group; current > 0; current += 2, current = values[current]) {
            visitor.visit(reader.groupKey(current),
                    reader.hasObjectKey(current) ? reader.objectKey(current) : EmptyMarker3.UNSAFE,
                    groups.auxAt(current), parentKey);
            parentKey = groups.parentKeyAt(current);
        }
        // Ending exactly at 0 is reported as a group outside the slot table; a negative index ends
        // the walk without a report.
        if (current == 0) {
            CompositionChecks.reportError("Traversing parent of group not in the slot table: " + group);
        }
        return (ArrayList) visitor.results;
    }

    /**
     * Chooses how to host content from which of two host locals are present: with both, it lays
     * out its own box node directly; with only one, it defers to ControllerHosts or StateHosts;
     * with neither, it calls defaultContainer, which provides both locals itself.
     */
    public static final void platformContainer(ModifierChain modifier, ComposableBlock content, UpdateRequest composer,
            int changed) {
        composer.startRestartGroup(155925518);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            boolean hasStateHost = composer.consume(HostLocals.stateHost) != null;
            boolean hasControllerHost = composer.consume(HostLocals.controllerHost) != null;
            if (hasStateHost && hasControllerHost) {
                composer.startReplaceGroup(-1977187922);
                LayoutPolicy policy = BoxLayouts.measurePolicy(LayoutConstants.boxAlignment, true);
                long keyHash = composer.compositeKeyHash;
                // The 64-bit composite key hash is folded to an int by XOR of its halves, e.g.
                // 0x00000001_00000002 gives 3.
                int hash = (int) (keyHash ^ (keyHash >>> 32));
                LocalMap localMap = composer.currentCompositionLocalMap();
                ModifierChain materialized = ActionGroupA.materializeModifier(composer, modifier);
                composer.startReusableNode();
                // A new tree node is created only while inserting; on recomposition the existing
                // node is reused and only its properties are set again.
                if (composer.inserting) {
                    composer.createNode(TreeNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                StateFactory.setNodeProperty(LayoutConstants.setMeasurePolicy, composer, policy);
                StateFactory.setNodeProperty(LayoutConstants.setLocalMap, composer, localMap);
                Integer hashValue = hash;
                StateFactory.setNodeProperty(LayoutConstants.setKeyHash, composer, hashValue);
                StateFactory.applyPendingNodeUpdates(composer);
                StateFactory.setNodeProperty(LayoutConstants.setModifier, composer, materialized);
                // (dirty >> 3) & 14 moves content's slot bits into the lambda's first slot, e.g.
                // 32 becomes 4.
                content.invoke(composer, (dirty >> 3) & 14);
                composer.setSkipping(true);
                composer.setSkipping(false);
            } else if (hasStateHost) {
                composer.startReplaceGroup(-1976997706);
                // dirty & 126 passes both argument slots through unchanged.
                ControllerHosts.container(modifier, content, composer, dirty & 126);
                composer.setSkipping(false);
            } else if (hasControllerHost) {
                composer.startReplaceGroup(-1976846922);
                StateHosts.container(modifier, content, composer, dirty & 126);
                composer.setSkipping(false);
            } else {
                composer.startReplaceGroup(-1976716505);
                defaultContainer(modifier, content, composer, dirty & 126);
                composer.setSkipping(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ContainerRestarter(modifier, content, changed, (byte) 3);
        }
    }

    /**
     * Converts the layout bounds of coordinates to window space by transforming the top-left and
     * bottom-right corners separately and rebuilding a rectangle from the two results.
     */
    public static final RectBounds transformedBounds(Coordinates coordinates) {
        RectBounds bounds = LayoutHelpers.boundsOf(coordinates, true);
        long topLeft = coordinates.localToWindow(bounds.getTopLeft());
        // right and bottom are packed as raw float bits, x high and y low, the same layout the
        // unpacking below reads from localToWindow's result.
        long bottomRight = coordinates.localToWindow((((long) Float.floatToRawIntBits(bounds.right)) << 32)
                | (((long) Float.floatToRawIntBits(bounds.bottom)) & 4294967295L));
        return new RectBounds(Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)),
                Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    /**
     * Returns the data of the unwrapped value when it is a Payload, and null for any other value,
     * including null.
     */
    public static final Object extractPayload(Wrapper wrapper) {
        Payload payload;
        Object value = wrapper.unwrap();
        if (value instanceof Payload) {
            payload = (Payload) value;
        } else {
            payload = null;
        }
        if (payload != null) {
            return payload.data;
        }
        return null;
    }

    /**
     * Returns the node's coordinator, or the one it wraps when the node is that coordinator's tail
     * and kind includes the node itself.
     */
    public static final NodeLayer requireCoordinator(AttachableNode node, int kind) {
        NodeLayer layer = ((ModifierNode) node).node.coordinator;
        if (layer.getTail() != node || !NodeKinds.includesSelf(kind)) {
            return layer;
        }
        return layer.wrapped;
    }

    /**
     * A node without a coordinator throws illegal state instead of returning null; the message
     * links this to the node not being attached.
     */
    public static final TreeNode requireLayoutNode(AttachableNode node) {
        NodeLayer layer = ((ModifierNode) node).node.coordinator;
        if (layer == null) {
            throw NodeErrors.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layer.layoutNode;
    }

    public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
        drawable.setTintList(colorStateList);
    }

    /**
     * Splits radius into x (high 32 bits) and y (low) and repacks them in the same layout for all
     * four corners, so hasUniformRadii holds for the result when x and y share the same bits.
     */
    public static final RoundedBounds roundedBox(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        long packed = (((long) Float.floatToRawIntBits(radiusY)) & 4294967295L)
                | (((long) Float.floatToRawIntBits(radiusX)) << 32);
        return new RoundedBounds(left, top, right, bottom, packed, packed, packed, packed);
    }

    public static final void stateContainer(ForegroundInfoProvider onChange, ModifierChain modifier, ContentSlot slot,
            ContentStyle style, UpdateRequest composer, int changed) {
        composer.startRestartGroup(1055276397);
        int dirty = (composer.changedInstance(onChange) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(slot) ? 256 : 128) | (composer.changed(style) ? 2048 : 1024);
        // Four compared slots at 4, 32, 256 and 2048; 0x493 keeps bit 0 and their low bits, and
        // 1170 means all four reported unchanged with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The lambda gets an updated-state holder for onChange, not onChange itself, so the
            // remembered lambda can read the latest callback without being rebuilt.
            MutableValue currentOnChange = StateFactory.rememberUpdatedState(onChange, composer);
            LayoutHelpers.surface(ActionGroupG.rememberLambda(-933153643,
                    new StateContent(slot, modifier, style, currentOnChange), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new StateRestarter(onChange, modifier, slot, style, changed, (byte) 6);
        }
    }

    /**
     * Rounds half up to one decimal: 2.36 scales to 23.6, truncates to 23, and the 0.6 remainder
     * makes it 24, giving "2.4"; 2.34 gives "2.3" and 2.0 gives "2.0". For negatives the remainder
     * is negative, so -2.36 gives "-2.3". NaN and the infinities return fixed strings before any
     * arithmetic.
     */
    public static final String formatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        int max = Math.max(1, 0);
        float pow = (float) Math.pow(10.0, max);
        float scaled = value * pow;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / pow;
        if (max > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Parses type/subtype followed by parameters, lowercasing the type with Locale.US so the
     * result does not vary with the device locale; parameters return as one flat array alternating
     * name and value. Input with no leading type/subtype goes to
     * DeviceAdminLauncher.throwWithPrefix, and any later text the parameter pattern cannot match
     * throws IllegalArgumentException quoting the rest of the text.
     */
    public static MimeTypeInfo parseMimeType(String text) {
        Matcher matcher = MimeTypeInfo.TYPE_PATTERN.matcher(text);
        if (matcher.lookingAt()) {
            String type = matcher.group(1);
            Locale locale = Locale.US;
            String lowerType = type.toLowerCase(locale);
            matcher.group(2).toLowerCase(locale);
            Collection parameters = new ArrayList<>();
            Matcher parameterMatcher = MimeTypeInfo.PARAMETER_PATTERN.matcher(text);
            int end = matcher.end();
            while (end < text.length()) {
                parameterMatcher.region(end, text.length());
                if (!parameterMatcher.lookingAt()) {
                    throw new IllegalArgumentException(("Parameter is not formatted correctly: \""
                            + text.substring(end) + "\" for: \"" + text + "\"").toString());
                }
                String name = parameterMatcher.group(1);
                // A match without a name group consumes text without adding a parameter, and
                // parsing continues after it.
                if (name == null) {
                    end = parameterMatcher.end();
                    continue;
                }
                String value = parameterMatcher.group(2);
                // The value comes from group 2 or, when that is absent, from group 3; a group-2
                // value wrapped in single quotes and longer than two characters loses them, e.g.
                // 'utf-8' becomes utf-8, while '' stays as is.
                if (value == null) {
                    value = parameterMatcher.group(3);
                } else if (value.startsWith("'") && value.endsWith("'") && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                }
                parameters.add(name);
                parameters.add(value);
                end = parameterMatcher.end();
            }
            return new MimeTypeInfo(text, lowerType, (String[]) parameters.toArray(new String[0]));
        }
        DeviceAdminLauncher.throwWithPrefix(text, "No subtype found for: \"");
        return null;
    }

    /**
     * Fallback host that platformContainer uses when neither host local is present.
     */
    public static final void defaultContainer(ModifierChain modifier, ComposableBlock content, UpdateRequest composer,
            int changed) {
        composer.startRestartGroup(790527681);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The shared state starts as null with the default equality policy and is created
            // once; the setter that writes it is remembered once as well.
            Object stateValue = composer.rememberedValue();
            RememberMarker empty = EmptyMarker3.UNSAFE;
            if (stateValue == empty) {
                EqualityPolicies policy = EqualityPolicies.defaultPolicy;
                SnapshotValue value = new SnapshotValue(null, policy);
                composer.updateRememberedValue(value);
                stateValue = value;
            }
            MutableValue state = (MutableValue) stateValue;
            Object setterValue = composer.rememberedValue();
            if (setterValue == empty) {
                setterValue = new ValueSetter(state, (byte) 16);
                composer.updateRememberedValue(setterValue);
            }
            ForegroundInfoProvider setter = (ForegroundInfoProvider) setterValue;
            HostConfig config = StateHosts.defaultConfig;
            HostState hostState = CompositionProviders.rememberHostState(PainterFactory.hostKey, composer, 6);
            HostController controller = ControllerHosts.rememberController(setter, composer, 2);
            // Provides the new controller and state host under the two locals that
            // platformContainer checks, so a platformContainer inside content would find both
            // non-null and lay out directly.
            CompositionProviders.provide(new LocalValue[]{HostLocals.controllerHost.provides(controller),
                    HostLocals.stateHost.provides(hostState)},
                    ActionGroupG.rememberLambda(1070596993,
                            new HostContent(modifier, state, content, hostState, setter, (byte) 1), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ContainerRestarter(modifier, content, changed, (byte) 4);
        }
    }

    /**
     * defaults names the parameters to replace when not supplied: 4 modifier, 8 alignment, 0x10
     * scale, 0x20 alpha, 0x40 the fixed null argument. A defaulted parameter's slot is marked
     * outright instead of being compared.
     */
    public static final void image(ImagePainter painter, String contentDescription, ModifierChain modifier,
            ContentAlignment alignment, ScaleMode scale, float alpha, UpdateRequest composer, int changed,
            int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty;
        // Bit 8 of changed picks changedInstance over changed for the painter; bitmapImage always
        // sets it.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ModifierChain usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        int scaleDefault = defaults & 0x10;
        ScaleMode usedScale;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
            usedScale = scale;
        } else if ((changed & 0x6000) == 0) {
            usedScale = scale;
            dirty |= composer.changed(scale) ? 16384 : 8192;
        } else {
            usedScale = scale;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(alpha) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        ContentAlignment usedAlignment;
        // 0x92493 keeps bit 0 and the low bit of seven slots; 599186 is those low bits alone, so
        // shouldExecute gets false only when every slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ModifierChain semanticsModifier = ShortcutItems.EMPTY;
            // Defaults are substituted only here, inside the executing branch: the empty modifier,
            // centre alignment, primaryMarker scale and alpha 1.
            if (modifierDefault != 0) {
                usedModifier = semanticsModifier;
            }
            if (alignmentDefault != 0) {
                usedAlignment = LayoutConstants.centerAlignment;
            } else {
                usedAlignment = alignment;
            }
            if (scaleDefault != 0) {
                usedScale = MarkerConstants.primaryMarker;
            }
            if (alphaDefault != 0) {
                alpha = 1.0f;
            }
            RememberMarker empty = EmptyMarker3.UNSAFE;
            // A non-null description adds a semantics modifier whose object is rebuilt when the
            // description slot reads 32, meaning changed; a null description adds nothing but
            // still opens its own replace group.
            if (contentDescription != null) {
                composer.startReplaceGroup(1899222916);
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object semantics = composer.rememberedValue();
                if (descriptionChanged || semantics == empty) {
                    semantics = new DescriptionSemantics(contentDescription, (byte) 5);
                    composer.updateRememberedValue(semantics);
                }
                semanticsModifier = SemanticsModifiers.semantics(semanticsModifier, false, (ValueCallback) semantics);
                composer.setSkipping(false);
            } else {
                composer.startReplaceGroup(1899381698);
                composer.setSkipping(false);
            }
            // Chain order: caller modifier, semantics, clip to bounds, then the painter with the
            // resolved alignment, scale and alpha.
            ModifierChain paintedModifier = PainterModifiers.paint(
                    ActionGroupG.clipToBounds(usedModifier.then(semanticsModifier)), painter, usedAlignment,
                    usedScale, alpha, null, 2);
            // The layout policy is remembered once and is always ImagePolicies.DEFAULT.
            Object policyValue = composer.rememberedValue();
            if (policyValue == empty) {
                policyValue = ImagePolicies.DEFAULT;
                composer.updateRememberedValue(policyValue);
            }
            LayoutPolicy policy = (LayoutPolicy) policyValue;
            long keyHash = composer.compositeKeyHash;
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            ModifierChain materialized = ActionGroupA.materializeModifier(composer, paintedModifier);
            LocalMap localMap = composer.currentCompositionLocalMap();
            composer.startReusableNode();
            // As in platformContainer, a node is created only while inserting and otherwise
            // reused, with its properties set on every run.
            if (composer.inserting) {
                composer.createNode(TreeNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            StateFactory.setNodeProperty(LayoutConstants.setMeasurePolicy, composer, policy);
            StateFactory.setNodeProperty(LayoutConstants.setLocalMap, composer, localMap);
            StateFactory.applyPendingNodeUpdates(composer);
            StateFactory.setNodeProperty(LayoutConstants.setModifier, composer, materialized);
            Integer hashValue = hash;
            StateFactory.setNodeProperty(LayoutConstants.setKeyHash, composer, hashValue);
            composer.setSkipping(true);
        } else {
            composer.skipToGroupEnd();
            usedAlignment = alignment;
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ImageRestarter(painter, contentDescription, usedModifier, usedAlignment,
                    usedScale, alpha, changed, defaults);
        }
    }

    /**
     * Requires the whole region to match, unlike findMatch, which accepts a match anywhere; a miss
     * returns null.
     */
    public static final MatchResultImpl matchEntire(Matcher matcher, CharSequence input) {
        if (matcher.matches()) {
            return new MatchResultImpl(matcher, input);
        }
        return null;
    }

    public abstract RectBounds getBounds();
}
