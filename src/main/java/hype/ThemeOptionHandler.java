package hype;

import com.android.launcher3.DeviceSupport;

import java.util.LinkedHashMap;

import projekt.launcher.R;

/**
 * kind picks the row to draw: 0 is the dark-mode choice, 1 is the blackout toggle, and any other
 * value is the transparent-background toggle.
 */
public final class ThemeOptionHandler implements TriFunction {

    public final byte kind;
    public final ApplicationHelper settings;
    public final AJYlDRzEHZjhtO22i handler;

    public ThemeOptionHandler(ApplicationHelper settings2, AJYlDRzEHZjhtO22i handler2, byte kind2) {
        super();
        this.kind = (byte) kind2;
        this.settings = settings2;
        this.handler = handler2;
    }

    @Override
    public final Object invoke(Object scopeObj, Object requestObj, Object flagsObj) {
        byte b = this.kind;
        f5ZtZhXBfpfHCuBkwmpuRm6FyXqDu unit = f5ZtZhXBfpfHCuBkwmpuRm6FyXqDu.qNwvNFz1SGBo444iPnWo4Tom;
        AJYlDRzEHZjhtO22i handler2 = this.handler;
        ApplicationHelper settings2 = this.settings;
        switch (b) {
            case 0: {
                ItemScope scope = (ItemScope) scopeObj;
                ActionRequest request = (ActionRequest) requestObj;
                int intValue = ((Integer) flagsObj).intValue();
                // Each branch either renders its row or calls skipContent. shouldRender gets flag
                // bit 0, and false only when bit 4 is set and bit 0 is clear.
                if (!request.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    request.skipContent();
                    break;
                } else {
                    ChoiceState darkMode = settings2.darkMode;
                    String title = ResourceStrings.getString(R.string.dark_mode, request);
                    BundlePair[] options = new BundlePair[]{new BundlePair("follow_system", new OptionLabel(ResourceStrings.getString(R.string.follow_system, request))), new BundlePair("dark", new OptionLabel(ResourceStrings.getString(R.string.icon_badging_desc_on, request))), new BundlePair("light", new OptionLabel(ResourceStrings.getString(R.string.icon_badging_desc_off, request)))};
                    // LinkedHashMap keeps insertion order, so the options appear as follow_system,
                    // dark, light. Its capacity is sized for those three.
                    LinkedHashMap map = new LinkedHashMap<>(HashCapacity.forSize(3));
                    MapFiller.putAll(map, options);
                    // Devices without follow-system support offer only dark and light.
                    if (!DeviceSupport.followSystemAvailable) {
                        map.remove("follow_system");
                    }
                    SettingRow.render(new ChoiceSetting(darkMode, title, "%s", false, false, false, null, map, 248), handler2, null, request, 384);
                    break;
                }
            }
            case 1: {
                ItemScope scope2 = (ItemScope) scopeObj;
                ActionRequest request2 = (ActionRequest) requestObj;
                int intValue2 = ((Integer) flagsObj).intValue();
                if (request2.shouldRender(intValue2 & 1, (intValue2 & 17) != 16)) {
                    SettingRow.render(new ToggleSetting(settings2.blackoutMode, ResourceStrings.getString(R.string.blackout_mode_title, request2), ResourceStrings.getString(R.string.blackout_mode_summary, request2), false, false, false, null, 248), handler2, null, request2, 384);
                    break;
                } else {
                    request2.skipContent();
                    break;
                }
            }
            default: {
                ItemScope scope3 = (ItemScope) scopeObj;
                ActionRequest request3 = (ActionRequest) requestObj;
                int intValue3 = ((Integer) flagsObj).intValue();
                if (request3.shouldRender(intValue3 & 1, (intValue3 & 17) != 16)) {
                    SettingRow.render(new ToggleSetting(settings2.transparentBackground, ResourceStrings.getString(R.string.transparent_bg, request3), null, false, false, false, null, 252), handler2, null, request3, 384);
                    break;
                } else {
                    request3.skipContent();
                    break;
                }
            }
        }
        // Every kind returns the same shared qNwvNFz1SGBo444iPnWo4Tom instance.
        return unit;
    }
}
