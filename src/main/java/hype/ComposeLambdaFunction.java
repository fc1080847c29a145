/*
 * Renders one of several composable UI bodies through a single three-argument invoke, choosing the
 * body by a byte case index fixed at construction. Each branch casts the three captures and the
 * three call arguments to the types it expects. It then tests the change flags and either emits
 * content or calls skipToGroupEnd. Cached callbacks are read with rememberedValue and replaced
 * through updateRememberedValue only when they are unset or one of their inputs changed. The
 * bodies cover a row renderer, a three-line text sample column, backup option switches, a click
 * row, a settings item, a retry or OK label, and an option list with a storage permission
 * rationale dialog.
 */
package hype;

import android.content.Context;

import com.android.launcher3.LauncherUtilities;

import java.util.LinkedHashMap;

import projekt.launcher.R;

/**
 * Composable lambda shared by several call sites; {@link #caseIndex} selects which body runs.
 */
public final class ComposeLambdaFunction implements TriFunction {
    /**
     * The type and meaning of each capture depend on caseIndex. A capture of the wrong type for
     * the chosen branch fails with ClassCastException at the branch's cast, not at construction.
     */
    public final Object firstCapture, secondCapture, thirdCapture;
    /**
     * Values 0 to 5 select the matching case. Every other byte value, including negative ones,
     * runs the default branch.
     */
    public final byte caseIndex;

    /**
     * Stores the captures and case index exactly as given, with no checks, so a mismatch between
     * captures and case shows up only when invoke runs.
     */
    public ComposeLambdaFunction(Object firstCapture, Object secondCapture, Object thirdCapture, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Always returns UnitValue.INSTANCE. The flags argument must be a non-null Integer because
     * each branch unboxes it, and the request argument must be an ActionRequest.
     */
    @Override
    public final Object invoke(Object key, Object request, Object flags) {
        switch (caseIndex) {
            case 0 -> {
                ItemList itemList = (ItemList) firstCapture;
                ThemeScope themeScope = (ThemeScope) secondCapture;
                ApplicationHelper helper = (ApplicationHelper) thirdCapture;
                ItemKey itemKey = (ItemKey) key;
                ActionRequest actionRequest = (ActionRequest) request;
                int intValue = (Integer) flags;
                // Bits 1 and 2 record whether itemKey changed. If neither is set yet, the code
                // asks the request and sets 4 when the key changed or 2 when it did not. For
                // example, flags 0 with an unchanged key gives intValue 2.
                if ((intValue & 6) == 0) intValue |= actionRequest.changed(itemKey) ? 4 : 2;
                // Mask 0x13 keeps bits 0, 1 and 4, and the second argument is false only when they
                // read exactly 18. An unchanged key with flags 16 gives 18, so the argument is
                // false; a changed key gives 20, 20 & 0x13 is 16, so it is true.
                if (actionRequest.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    Slot slot = ComposeDefaults.SLOT_DEFAULT;
                    Object itemsstate = actionRequest.rememberedValue();
                    // The state holder is built the first time this slot reads as unset and is
                    // reused on every later run.
                    if (itemsstate == EmptyMarker3.UNSET) {
                        actionRequest.updateRememberedValue(itemsstate = new StateHolder((byte) 2));
                    }
                    ComposableLambda stateList = (ComposableLambda) itemsstate;

                    Object slotstate = actionRequest.rememberedValue();
                    if (slotstate == EmptyMarker3.UNSET) {
                        // The list operation wraps the itemList captured on the first run only.
                        // Later runs keep that instance, because the only rebuild condition is an
                        // unset slot.
                        actionRequest.updateRememberedValue(slotstate = new ListOperation(itemList, (byte) 1));
                    }
                    ComposableLambda stateList2 = (ComposableLambda) slotstate;

                    Scope scope = ActionGroupG.rememberSlot(-1034862722, new ScopeAction(themeScope, itemList), actionRequest);

                    // The row action is rebuilt whenever the helper instance differs from the
                    // previous run, and also when nothing has been cached yet.
                    boolean changed = actionRequest.changedInstance(helper);
                    Object state = actionRequest.rememberedValue();
                    if (changed || state == EmptyMarker3.UNSET) {
                        actionRequest.updateRememberedValue(state = new StateAction(itemList, helper, (byte) 14));
                    }
                    // The second-to-last argument is 0x1b0e36 OR'd with bits 1 to 3 of intValue,
                    // shifted into bits 13 to 15. Shift binds before &, and & before |. For
                    // intValue 4, 4 << 12 is 0x4000, masking with 0xe000 keeps 0x4000, and the
                    // result is 0x1b4e36.
                    FlagUtils.renderRow(itemList, slot, themeScope, stateList, itemKey, stateList2, scope, null, (Action2) state, actionRequest, 0x1b0e36 | intValue << 12 & 0xe000, 128);
                } else actionRequest.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                ObservableState humanDevicePreference = (ObservableState) firstCapture;
                ObservableState regionRateStates = (ObservableState) secondCapture;
                ObservableState fontsSurfaceState = (ObservableState) thirdCapture;
                LayoutKey layoutKey = (LayoutKey) key;
                ActionRequest actionRequest = (ActionRequest) request;
                int intValue = (Integer) flags;
                // Here the mask is 0x11, so only bits 0 and 4 count. Flags 16 make the second
                // argument false; flags 17 give 17 & 0x11 = 17, so it is true.
                if (actionRequest.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    UiModifier modifier = ActionGroupE.createPadding(ComposeDefaults.unset, 8.0F, 16.0F);
                    float f = Dimensions.DEFAULT_ELEVATION_DP;
                    StringSetValue stringSetValue = LayoutNodes.STRING_SET_VALUE;
                    LayoutPolicy from = TextStyles.create(ActionGroupF.renderRow, stringSetValue, actionRequest, 48);
                    long keyHash = actionRequest.compositeKeyHash;
                    // Folds the 64-bit composite key hash into an int by XORing its two halves.
                    // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int i3 = (int) (keyHash ^ (keyHash >>> 32));
                    LocalValues locals = actionRequest.currentLocals();
                    modifier = ActionGroupA.wrapNode(actionRequest, modifier);
                    NodeTrace.INSTANCE.getClass();
                    actionRequest.startReplaceGroup();
                    // While inserting, a new node starts with the default modifier; on later runs
                    // the existing node is reused instead.
                    if (actionRequest.inserting) actionRequest.updateModifier(Modifiers.DEFAULT);
                    else actionRequest.useNode();
                    // Measure policy, locals and key hash are written before finishSetup, and the
                    // modifier after it. Case 2 repeats this order for its column node.
                    Composers.set(LayoutNodes.SET_MEASURE_POLICY, actionRequest, from);
                    Composers.set(LayoutNodes.SET_LOCALS, actionRequest, locals);
                    Composers.set(LayoutNodes.SET_KEY_HASH, actionRequest, i3);
                    Composers.finishSetup(actionRequest);
                    Composers.set(LayoutNodes.SET_MODIFIER, actionRequest, modifier);
                    // Each of the three sample texts takes its PreferenceState from a different
                    // captured state, read through getValue at the time this branch runs.
                    TextComposables.Text(StringResources.stringResource(R.string.fonts_demo_string_primary, actionRequest), null, 0L, Dimensions.CACHE_KEY_SEED, null, (PreferenceState) humanDevicePreference.getValue(), 0L, null, 0L, 0, false, 0, 0, null, actionRequest, 24576, 0, 261998);
                    // Spacers of DEFAULT_ELEVATION_DP separate the three texts, so there are two
                    // gaps of the same height.
                    Spacers.Spacer(actionRequest, ComposeDefaults.sized(LayoutAnchor.CENTER, f));
                    TextComposables.Text(StringResources.stringResource(R.string.fonts_demo_string_secondary, actionRequest), null, 0L, Dimensions.CACHE_KEY_SEED, null, (PreferenceState) regionRateStates.getValue(), 0L, null, 0L, 0, false, 0, 0, null, actionRequest, 24576, 0, 261998);
                    Spacers.Spacer(actionRequest, ComposeDefaults.sized(LayoutAnchor.CENTER, f));
                    TextComposables.Text(StringResources.stringResource(R.string.fonts_demo_string_smartspace, actionRequest), null, 0L, Dimensions.CACHE_KEY_SEED, null, (PreferenceState) fontsSurfaceState.getValue(), 0L, null, 0L, 0, false, 0, 0, null, actionRequest, 24576, 0, 261998);
                    actionRequest.setSkipping(true);
                } else actionRequest.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 2 -> {
                Context context = (Context) firstCapture;
                DataScope data = (DataScope) secondCapture;
                ObservableState state = (ValueHolder3) thirdCapture;
                ItemKey itemKey = (ItemKey) key;
                ActionRequest actionRequest = (ActionRequest) request;
                int intValue = (Integer) flags;
                // Uses the same key-change merge and 0x13 skip test as case 0. For flags 0 with a
                // changed key, intValue becomes 4.
                if ((intValue & 6) == 0) intValue |= actionRequest.changed(itemKey) ? 4 : 2;
                if (actionRequest.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // The column modifier combines centre alignment with the current locals, then
                    // applies padding derived from the item key passed in by the caller.
                    UiModifier modifier = ActionGroupE.paddingFor(ActionGroupE.combineAlignment(LayoutAnchor.CENTER, ActionGroupE.readLocals(actionRequest), true), itemKey);
                    LayoutPolicy columnPolicy = TextStyles.create(ActionGroupF.renderRow, LayoutNodes.START_VALUE, actionRequest, 0);
                    long keyHash = actionRequest.compositeKeyHash;
                    int i3 = (int) (keyHash ^ (keyHash >>> 32));
                    LocalValues locals = actionRequest.currentLocals();
                    modifier = ActionGroupA.wrapNode(actionRequest, modifier);
                    NodeTrace.INSTANCE.getClass();
                    actionRequest.startReplaceGroup();
                    if (actionRequest.inserting)
                        actionRequest.updateModifier(Modifiers.DEFAULT);
                    else actionRequest.useNode();
                    // The setter references are kept in locals so the nested preview box below can
                    // reuse them for its own node.
                    NodeSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
                    Composers.set(setMeasurePolicy, actionRequest, columnPolicy);
                    NodeSetter setLocals = LayoutNodes.SET_LOCALS;
                    Composers.set(setLocals, actionRequest, locals);
                    Integer integer = i3;
                    StateHolder setKeyHash = LayoutNodes.SET_KEY_HASH;
                    Composers.set(setKeyHash, actionRequest, integer);
                    Composers.finishSetup(actionRequest);
                    NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
                    Composers.set(setModifier, actionRequest, modifier);

                    // Preview image box
                    Slot slot = ComposeDefaults.unset;
                    // The preview box fills the available width and is padded by 8 before being
                    // wrapped for the node.
                    UiModifier previewModifier = ActionGroupE.textPadding(Sizing.fillWidth(slot), 8.0F);
                    BoxPolicy boxPolicy = BoxPolicies.forAlignment(LayoutNodes.BOX_ALIGNMENT, false);
                    long previewKeyHash = actionRequest.compositeKeyHash;
                    int i4 = (int) (previewKeyHash ^ (previewKeyHash >>> 32));
                    LocalValues previewLocals = actionRequest.currentLocals();
                    previewModifier = ActionGroupA.wrapNode(actionRequest, previewModifier);
                    actionRequest.startReplaceGroup();
                    if (actionRequest.inserting)
                        actionRequest.updateModifier(Modifiers.DEFAULT);
                    else actionRequest.useNode();
                    Composers.set(setMeasurePolicy, actionRequest, boxPolicy);
                    Composers.set(setLocals, actionRequest, previewLocals);
                    // The box node writes its key hash through CompositeKeys.update rather than
                    // Composers.set, and it has no finishSetup call before its modifier is set.
                    CompositeKeys.update(i4, actionRequest, setKeyHash, actionRequest);
                    Composers.set(setModifier, actionRequest, previewModifier);
                    // A new renderer is created on each run of this branch and fed the current
                    // preview source from the backup options state.
                    PreviewRenderer renderer = new PreviewRenderer(context);
                    renderer.source = ((BackupOptions) state.getValue()).preview;
                    // The image shape comes from the current ShapeSet local, so it follows
                    // whatever shapes the surrounding composition provides.
                    InputFilterBase.image(renderer.render(), null,
                            ActionGroupA.decorate(ComposeRenderer.withShape(LayoutAnchor.CENTER, 12.0F,
                                    ((ShapeSet) actionRequest.consume(ShapeLocals.CURRENT)).shape, 24),
                                    Decorations.DEFAULT, Sizing.DEFAULT), actionRequest, 48);
                    actionRequest.setSkipping(true);

                    Spacers.Spacer(actionRequest, ComposeDefaults.sized(LayoutAnchor.CENTER, 16.0F));
                    String content = StringResources.stringResource(R.string.backup_content, actionRequest);
                    // Text colour and body style are read from the current colour and typography
                    // locals, not from the captures.
                    long textColor = ((ColorSet) actionRequest.consume(ColorLocals.CURRENT)).textColor;
                    TextStyleSpec bodyStyle = ((TypeScale) actionRequest.consume(TypographyLocals.CURRENT)).bodyStyle;
                    TextComposables.Text(content, ActionGroupE.createPadding(LayoutAnchor.CENTER, 16.0F, 8.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, actionRequest, 48, 0, 131064);

                    // The wallpaper option is only offered when storage can be read
                    if (LauncherUtilities.storageAccessRestricted
                            || LauncherUtilities.storagePermissionRequired
                            && PermissionUtils.checkSelf(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        // Taken when storage access is restricted, or when the permission is
                        // required and checkSelf returns nonzero. Because && binds tighter than
                        // ||, the restriction flag alone is enough. This group emits no switch.
                        actionRequest.startGroup(-764624839);
                        actionRequest.setSkipping(false);
                    } else {
                        // Otherwise the wallpaper switch is emitted inside its own group, with a
                        // handler built from the data scope.
                        actionRequest.startGroup(-764957345);
                        String wallpaperLabel = StringResources.stringResource(R.string.backup_wallpaper, actionRequest);
                        boolean includeWallpaper = ((BackupOptions) state.getValue()).includeWallpaper;
                        boolean changed = actionRequest.changedInstance(data);
                        Object onWallpaperChange = actionRequest.rememberedValue();
                        if (changed || onWallpaperChange == EmptyMarker3.UNSET) {
                            // Each switch gets its own BackupOptionSetter, differing only in the
                            // byte tag 0, 1 or 2. Each is rebuilt when the data scope instance
                            // changes.
                            actionRequest.updateRememberedValue(onWallpaperChange = new BackupOptionSetter(data, (byte) 0));
                        }
                        ActionGroupE.switchRow(wallpaperLabel, includeWallpaper, slot, false, (ValueHandler) onWallpaperChange, actionRequest, 384, 8);
                        actionRequest.setSkipping(false);
                    }
                    String settingsLabel = StringResources.stringResource(R.string.backup_settings, actionRequest);
                    // The options are read from state again for each switch, so every row shows
                    // the value current at this run.
                    boolean includeSettings = ((BackupOptions) state.getValue()).includeSettings;
                    boolean changed = actionRequest.changedInstance(data);
                    Object onSettingsChange = actionRequest.rememberedValue();
                    if (changed || onSettingsChange == EmptyMarker3.UNSET) {
                        actionRequest.updateRememberedValue(onSettingsChange = new BackupOptionSetter(data, (byte) 1));
                    }
                    ActionGroupE.switchRow(settingsLabel, includeSettings, slot, false, (ValueHandler) onSettingsChange, actionRequest, 384, 8);
                    String desktopLabel = StringResources.stringResource(R.string.section_desktop, actionRequest);
                    boolean includeDesktop = ((BackupOptions) state.getValue()).includeDesktop;
                    boolean changed2 = actionRequest.changedInstance(data);
                    Object onDesktopChange = actionRequest.rememberedValue();
                    // Each switch keeps its handler in a separate remembered slot, read in the
                    // same order on every run.
                    if (changed2 || onDesktopChange == EmptyMarker3.UNSET) {
                        actionRequest.updateRememberedValue(onDesktopChange = new BackupOptionSetter(data, (byte) 2));
                    }
                    ActionGroupE.switchRow(desktopLabel, includeDesktop, slot, false, (ValueHandler) onDesktopChange, actionRequest, 384, 8);
                    actionRequest.setSkipping(true);
                } else actionRequest.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 3 -> {
                Action2 onClick = (Action2) firstCapture;
                ObservableState state = (ObservableState) secondCapture;
                ItemClickHandler host = (ItemClickHandler) thirdCapture;
                MutableKey action = (MutableKey) key;
                ActionRequest actionRequest = (ActionRequest) request;
                int intValue = (Integer) flags;
                if (actionRequest.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The non-short-circuit | makes all three comparisons run every time. The
                    // handler is rebuilt if any of onClick, state or host changed.
                    boolean changed = actionRequest.changed(onClick) | actionRequest.changed(state) | actionRequest.changedInstance(host);
                    Object clickHandler = actionRequest.rememberedValue();
                    if (changed || clickHandler == EmptyMarker3.UNSET) {
                        actionRequest.updateRememberedValue(clickHandler = new RowClickHandler(onClick, host, state, (byte) 0));
                    }
                    // The remembered click handler, not the raw onClick capture, is what the row
                    // receives.
                    ActionRowLayout.render(1572864, (Action2) clickHandler, ActionGroupD.ACTION_KEY, null, actionRequest, null, null, false);
                } else actionRequest.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 4 -> {
                SettingsItem header = ((SettingsItem) firstCapture);
                ItemClickHandler host = ((ItemClickHandler) secondCapture);
                String title = ((String) thirdCapture);
                ActionKey action = (ActionKey) key;
                ActionRequest actionRequest = (ActionRequest) request;
                int intValue = (Integer) flags;
                // Delegates the whole body to scopedSettingsItem with the three captures, in the
                // order header, host, title, and passes 0 as the final argument.
                if (actionRequest.shouldExecute(intValue & 1, (intValue & 0x11) != 16))
                    ComposeUtilsKt.scopedSettingsItem(header, host, title, actionRequest, 0);
                else actionRequest.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 5 -> {
                ObservableState showRetry = (ValueHolder3) firstCapture;
                ObservableState firstDone = (ValueHolder3) secondCapture;
                ObservableState secondDone = (ValueHolder3) thirdCapture;
                MutableKey action = (MutableKey) key;
                ActionRequest actionRequest = (ActionRequest) request;
                int intValue = (Integer) flags;
                String text;
                if (actionRequest.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Retry has priority over OK. With showRetry false and firstDone true, the
                    // text is the OK string; with all three false, it is empty.
                    if (((Boolean) showRetry.getValue()).booleanValue())
                        text = CoreUtils.withCallbackState(actionRequest, 109279889, R.string.retry, actionRequest, false);
                    else if (((Boolean) firstDone.getValue()).booleanValue() || ((Boolean) secondDone.getValue()).booleanValue())
                        text = CoreUtils.withCallbackState(actionRequest, 109283254, android.R.string.ok, actionRequest, false);
                    else {
                        // The empty outcome still opens a group and clears skipping before the
                        // blank text is emitted.
                        actionRequest.startGroup(-907116021);
                        actionRequest.setSkipping(false);
                        text = "";
                    }
                    // A single Text call serves all three outcomes, so only the string differs
                    // between them.
                    TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, actionRequest, 0, 0, 262142);
                } else actionRequest.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            default -> {
                ThemeSheet themeSheet = (ThemeSheet) firstCapture;
                Context context = (Context) secondCapture;
                ItemClickHandler host = (ItemClickHandler) thirdCapture;
                ActionKey action = (ActionKey) key;
                ActionRequest actionRequest = (ActionRequest) request;
                int intValue = (Integer) flags;
                if (actionRequest.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Object state = actionRequest.rememberedValue();
                    // A boolean state starting at FALSE is remembered once. Its setter feeds the
                    // permission callback, the dialog actions and the option handler.
                    if (state == EmptyMarker3.UNSET) {
                        actionRequest.updateRememberedValue(state = Composers.boxBoolean(Boolean.FALSE));
                    }
                    ValueHolder3 permissionCallback = (ValueHolder3) state;
                    boolean booleanValue = (Boolean) permissionCallback.readValue();
                    ValueHandler setter = permissionCallback.getCallback();

                    // The permission result callback is rebuilt when the sheet instance or the
                    // setter changes.
                    boolean changed = actionRequest.changedInstance(themeSheet) | actionRequest.changed(setter);
                    Object updateState = actionRequest.rememberedValue();
                    if (changed || updateState == EmptyMarker3.UNSET) {
                        actionRequest.updateRememberedValue(updateState = new BooleanSetterCallback(themeSheet, setter, (byte) 2));
                    }
                    // The permission request is created on every run, with the remembered callback
                    // as its result handler.
                    PermissionRequest permissionRequest = InputFilterBase.requestPermission("android.permission.READ_EXTERNAL_STORAGE", (ValueHandler) updateState, actionRequest, 6);

                    // When the remembered flag is true, a rationale dialog with dismiss and
                    // confirm actions is shown. Otherwise an empty group is opened.
                    if (booleanValue) {
                        actionRequest.startGroup(-799599458);
                        String rationale = StringResources.stringResource(R.string.permission_storage_theme_rationale, actionRequest);

                        boolean changed2 = actionRequest.changed(setter);
                        Object dismissAction = actionRequest.rememberedValue();
                        if (changed2 || dismissAction == EmptyMarker3.UNSET) {
                            actionRequest.updateRememberedValue(dismissAction = new ActionValueLambda(setter, (byte) 23));
                        }
                        Action2 dismiss = (Action2) dismissAction;
                        // The confirm action is rebuilt when the permission request, the context
                        // or the setter changes, because it captures all three.
                        boolean changed3 = actionRequest.changed(permissionRequest) | actionRequest.changedInstance(context) | actionRequest.changed(setter);
                        Object confirmAction = actionRequest.rememberedValue();
                        if (changed3 || confirmAction == EmptyMarker3.UNSET) {
                            actionRequest.updateRememberedValue(confirmAction = new PermissionCallback(permissionRequest, context, setter, (byte) 3));
                        }
                        ComposeRenderer.rationaleDialog(0, dismiss, (Action2) confirmAction, actionRequest, rationale);
                        actionRequest.setSkipping(false);
                    } else {
                        actionRequest.startGroup(-798729195);
                        actionRequest.setSkipping(false);
                    }
                    String text = StringResources.stringResource(R.string.theme_seed, actionRequest);

                    ThemeOption followSystemOption = new ThemeOption(StringResources.stringResource(R.string.follow_system, actionRequest));
                    // The string keys are what the option map and the header item use to identify
                    // each choice; the labels come from resources.
                    kotlin.Pair themeEntry = new kotlin.Pair("follow_system", followSystemOption);
                    ThemeOption wallpaperOption = new ThemeOption(StringResources.stringResource(R.string.wallpaper_color, actionRequest));
                    kotlin.Pair themeEntry2 = new kotlin.Pair("wallpaper", wallpaperOption);
                    ThemeOption customOption = new ThemeOption(StringResources.stringResource(R.string.custom, actionRequest));
                    kotlin.Pair[] entries = {themeEntry, themeEntry2, new kotlin.Pair("custom", customOption)};
                    // LinkedHashMap keeps insertion order, so the options appear as follow_system,
                    // wallpaper, custom.
                    LinkedHashMap options = new LinkedHashMap<>(MapSizing.capacityFor(3));
                    HashMapGetter.putAll(options, entries);
                    // When the SDK 31 flag is false, the follow_system entry is removed, leaving
                    // two options in the same order.
                    if (!LauncherUtilities.isSdkAtLeast31)
                        options.remove("follow_system");

                    // The select handler is rebuilt when the context instance or the setter
                    // changes.
                    boolean changed2 = actionRequest.changedInstance(context) | actionRequest.changed(setter);
                    Object selectAction = actionRequest.rememberedValue();
                    if (changed2 || selectAction == EmptyMarker3.UNSET)
                        actionRequest.updateRememberedValue(selectAction = new WallpaperLambda(context, setter, (byte) 18));
                    ValueHandler onSelect = (ValueHandler) selectAction;

                    // The header item receives the sheet, the label, a "%s" format, three false
                    // flags, the select handler and the ordered options. The host and 384 are
                    // passed through to scopedSettingsItem.
                    ComposeUtilsKt.scopedSettingsItem(new HeaderItem(themeSheet, text, "%s", false, false, false, onSelect, options, 120), host, null, actionRequest, 384);
                } else actionRequest.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
    }
}
