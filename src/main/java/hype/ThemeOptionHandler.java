/*
 * Builds one of three theme settings rows, picked by kind: 0 gives a dark mode option list, 1 a
 * blackout mode switch, and any other value a transparent background switch. Each row is bound to
 * a setting from the held ApplicationHelper and to the held ItemClickHandler, and is emitted
 * through ComposeUtilsKt.scopedSettingsItem, with the ActionRequest resolving strings and deciding
 * whether to emit.
 */
package hype;

import com.android.launcher3.LauncherUtilities;

import java.util.LinkedHashMap;

import projekt.launcher.R;

public final class ThemeOptionHandler implements TriFunction {

    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls to the transparent
     * background row.
     */
    public final byte kind;
    public final ApplicationHelper settings;
    public final ItemClickHandler handler;

    public ThemeOptionHandler(ApplicationHelper settings2, ItemClickHandler handler2, byte kind2) {
        super();
        this.kind = (byte) kind2;
        this.settings = settings2;
        this.handler = handler2;
    }

    @Override
    public final Object invoke(Object scopeObj, Object requestObj, Object flagsObj) {
        byte b = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        ItemClickHandler handler2 = this.handler;
        ApplicationHelper settings2 = this.settings;
        switch (b) {
            case 0: {
                ItemKey scope = (ItemKey) scopeObj;
                ActionRequest request = (ActionRequest) requestObj;
                int intValue = ((Integer) flagsObj).intValue();
                // Bit 0 of the flags, and whether the flags masked with 17 differ from 16, go to
                // shouldExecute; when it declines, skipToGroupEnd is called and no item is built,
                // and the other two branches test the same way.
                if (!request.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    request.skipToGroupEnd();
                    break;
                } else {
                    ThemeSheet darkMode = settings2.darkMode;
                    String title = StringResources.stringResource(R.string.dark_mode, request);
                    kotlin.Pair[] options = new kotlin.Pair[]{new kotlin.Pair("follow_system", new ThemeOption(StringResources.stringResource(R.string.follow_system, request))), new kotlin.Pair("dark", new ThemeOption(StringResources.stringResource(R.string.icon_badging_desc_on, request))), new kotlin.Pair("light", new ThemeOption(StringResources.stringResource(R.string.icon_badging_desc_off, request)))};
                    // LinkedHashMap keeps the options in insertion order follow_system, dark,
                    // light, with capacity sized for the three entries.
                    LinkedHashMap map = new LinkedHashMap<>(MapSizing.capacityFor(3));
                    HashMapGetter.putAll(map, options);
                    // When the SDK 29 check fails, follow_system is removed, leaving only dark and
                    // light.
                    if (!LauncherUtilities.isSdkAtLeast29) {
                        map.remove("follow_system");
                    }
                    ComposeUtilsKt.scopedSettingsItem(new HeaderItem(darkMode, title, "%s", false, false, false, null, map, 248), handler2, null, request, 384);
                    break;
                }
            }
            case 1: {
                ItemKey scope2 = (ItemKey) scopeObj;
                ActionRequest request2 = (ActionRequest) requestObj;
                int intValue2 = ((Integer) flagsObj).intValue();
                if (request2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComposeUtilsKt.scopedSettingsItem(new SwitchItem(settings2.blackoutMode, StringResources.stringResource(R.string.blackout_mode_title, request2), StringResources.stringResource(R.string.blackout_mode_summary, request2), false, false, false, null, 248), handler2, null, request2, 384);
                    break;
                } else {
                    request2.skipToGroupEnd();
                    break;
                }
            }
            default: {
                ItemKey scope3 = (ItemKey) scopeObj;
                ActionRequest request3 = (ActionRequest) requestObj;
                int intValue3 = ((Integer) flagsObj).intValue();
                if (request3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposeUtilsKt.scopedSettingsItem(new SwitchItem(settings2.transparentBackground, StringResources.stringResource(R.string.transparent_bg, request3), null, false, false, false, null, 252), handler2, null, request3, 384);
                    break;
                } else {
                    request3.skipToGroupEnd();
                    break;
                }
            }
        }
        // Every kind returns the same shared INSTANCE instance.
        return unit;
    }
}
