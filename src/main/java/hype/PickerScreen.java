/*
 * Enumerates three picker screen states, with MAIN declared first.
 */
package hype;

public enum PickerScreen {
    MAIN,
    ICON_SELECT_ROOT,
    ICON_PACK_CHOOSER
}
