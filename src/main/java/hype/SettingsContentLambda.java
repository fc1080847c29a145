/*
 * Three composable-style bodies share one TriFunction, chosen by kind, along with valueState and
 * settings. Kind 1 shows a kind 2 instance inside an animated visibility tied to whether the state
 * string equals "follow_system". Kind 2 shows the state string with a kind 0 instance as its
 * content. Kind 0 takes a string key and renders a mode list from either the wallpaper or the
 * default snapshot source. Each body checks its Integer flags to run or skip its group, and all
 * return Unit.INSTANCE.
 */
package hype;

import java.util.List;

public final class SettingsContentLambda implements TriFunction {
    /**
     * Values 0 and 1 pick their own bodies; every other value runs the default body.
     */
    public final byte kind;
    public final ObservableValue valueState;
    public final ApplicationHelper settings;

    @Override // hype.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RememberMarker empty = EmptyMarker3.EMPTY;
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                ActionRequest actionRequest = (ActionRequest) obj2;
                int intValue = (Integer) obj3;
                // If neither bit 2 nor bit 4 is set, the change state of str is computed here: a
                // flag of 0 becomes 4 when changed(str) is true, and 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= actionRequest.changed(str) ? 4 : 2;
                }
                // The second argument is false only when the 0x13 bits equal exactly 18, meaning
                // bits 16 and 2 are set and bit 1 is clear: 18 gives false, 19 gives true.
                if (actionRequest.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    String str2 = (String) this.valueState.getValue();
                    boolean stateChanged = actionRequest.changed(this.valueState);
                    Object remembered = actionRequest.rememberedValue();
                    // Reuses the remembered WallpaperColorsLambda unless valueState changed or the
                    // slot still holds EMPTY, so the producer keeps its identity across calls.
                    if (stateChanged || remembered == empty) {
                        remembered = new WallpaperColorsLambda(this.valueState, null);
                        actionRequest.updateRememberedValue(remembered);
                    }
                    ObservableValue remember = ErrorLogger.remember(EmptyLists.kind, str2, (ValueProducer) remembered, actionRequest, 6);
                    // Only the exact key "wallpaper" uses the wallpaper source; any other string
                    // uses the default source, under its own group key.
                    if (str.equals("wallpaper")) {
                        actionRequest.startGroup(1682802664);
                        SnapshotSource snapshotSource = this.settings.wallpaperSource;
                        ValueHolder3 orCompute = CacheHelper.getOrCompute(snapshotSource, actionRequest);
                        List list = (List) remember.getValue();
                        boolean holderChanged = actionRequest.changed(orCompute);
                        Object onSelect = actionRequest.rememberedValue();
                        // Same remember pattern: onSelect is rebuilt when the holder changes, and
                        // onUpdate when changedInstance reports a new source.
                        if (holderChanged || onSelect == empty) {
                            onSelect = new HolderValueLambda(orCompute, (byte) 0);
                            actionRequest.updateRememberedValue(onSelect);
                        }
                        boolean sourceChanged = actionRequest.changedInstance(snapshotSource);
                        Object onUpdate = actionRequest.rememberedValue();
                        if (sourceChanged || onUpdate == empty) {
                            onUpdate = new SourceUpdateLambda(snapshotSource, (byte) 0);
                            actionRequest.updateRememberedValue(onUpdate);
                        }
                        // The call differs from the default branch in its lambdas, the false third
                        // argument and the trailing int pair.
                        ModeListContent.render(list, null, false, (ValueProducer) onSelect, (ValueProducer) onUpdate, actionRequest, 0, 6);
                        actionRequest.endGroup(false);
                    } else {
                        actionRequest.startGroup(1683352015);
                        SnapshotSource snapshotSource2 = this.settings.defaultSource;
                        ValueHolder3 orCompute2 = CacheHelper.getOrCompute(snapshotSource2, actionRequest);
                        List list2 = (List) remember.getValue();
                        boolean holderChanged2 = actionRequest.changed(orCompute2);
                        Object onSelect2 = actionRequest.rememberedValue();
                        if (holderChanged2 || onSelect2 == empty) {
                            onSelect2 = new HolderValueLambda(orCompute2, (byte) 1);
                            actionRequest.updateRememberedValue(onSelect2);
                        }
                        boolean sourceChanged2 = actionRequest.changedInstance(snapshotSource2);
                        Object onUpdate2 = actionRequest.rememberedValue();
                        if (sourceChanged2 || onUpdate2 == empty) {
                            onUpdate2 = new SourceUpdateLambda(snapshotSource2, (byte) 1);
                            actionRequest.updateRememberedValue(onUpdate2);
                        }
                        ModeListContent.render(list2, null, true, (ValueProducer) onSelect2, (ValueProducer) onUpdate2, actionRequest, 384, 2);
                        actionRequest.endGroup(false);
                    }
                } else {
                    // When execution is not requested, the whole group is skipped and Unit is
                    // still returned.
                    actionRequest.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                VisibilityScope scope = (VisibilityScope) obj;
                ActionRequest actionRequest3 = (ActionRequest) obj2;
                int intValue = (Integer) obj3;
                // Same test as in kind 0 but without the bit 2 check: it is false only when the
                // 0x11 bits equal exactly 16.
                if (actionRequest3.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Enters with expand plus fade and exits with shrink plus fade; the content is
                    // a kind 2 instance sharing this state and settings, remembered under a fixed
                    // key.
                    ActionGroupA.animatedVisibility(!BitmapUtils.isEqual((String) this.valueState.getValue(), "follow_system"), null, VisibilityTransitions.enterExpand(null, 3).plus(VisibilityTransitions.enterFade()), VisibilityTransitions.exitShrink(null, 3).plus(VisibilityTransitions.exitFade()), null, ActionGroupG.rememberLambda(-403065612, new SettingsContentLambda(this.valueState, this.settings, (byte) 2), actionRequest3), actionRequest3, 200064);
                } else {
                    actionRequest3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentScope scope = (ContentScope) obj;
                ActionRequest actionRequest4 = (ActionRequest) obj2;
                int intValue = (Integer) obj3;
                if (actionRequest4.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Passes the current state string, with a remembered kind 0 instance as
                    // content, so kind 1 wraps kind 2, which wraps kind 0.
                    ActionGroupB.show((String) this.valueState.getValue(), null, null, null, ActionGroupG.rememberLambda(-1817638410, new SettingsContentLambda(this.valueState, this.settings, (byte) 0), actionRequest4), actionRequest4, 24576);
                } else {
                    actionRequest4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SettingsContentLambda(ObservableValue valueState, ApplicationHelper applicationHelper, byte b) {
        this.kind = b;
        this.valueState = valueState;
        this.settings = applicationHelper;
    }
}
