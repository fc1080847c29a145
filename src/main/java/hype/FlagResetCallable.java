/*
 * When called, writes a fixed value into one StateHolder, with the kind byte picking the value,
 * and returns Unit. Most kinds write Boolean.FALSE. Kinds 5, 7, 10, 13, 16, 19 and 25 write TRUE,
 * kind 3 writes null, kind 4 writes -1 and kind 6 writes PickerScreen.ICON_SELECT_ROOT. Any kind
 * outside 0 to 28 falls to the default branch and also writes FALSE.
 */
package hype;

import projekt.launcher.views.EditBottomSheet;

public final class FlagResetCallable implements ForegroundInfoProvider {
    public final byte kind;
    /**
     * The single target of every write; call() only writes to it and never reads its current
     * state.
     */
    public final StateHolder owner;

    // For a state given by its setter: the value goes through the setter.
    public FlagResetCallable(ContentBlock setter, byte kind) {
        this(new SetterStateHolder(setter), kind);
    }

    public FlagResetCallable(StateHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        // Each branch returns this same Unit.INSTANCE, which signals only that the write happened.
        Unit unit = Unit.INSTANCE;
        StateHolder owner = this.owner;
        switch (kind) {
            case 0:
                owner.setState(Boolean.FALSE);
                return unit;
            case 1:
                owner.setState(Boolean.FALSE);
                return unit;
            case 2:
                owner.setState(Boolean.FALSE);
                return unit;
            case 3:
                // Null is passed on as is; whether the owner accepts it is up to its setState.
                owner.setState(null);
                return unit;
            case 4:
                // -1 is autoboxed to an Integer, so this owner must accept an Integer rather than
                // a Boolean.
                owner.setState(-1);
                return unit;
            case 5:
                owner.setState(Boolean.TRUE);
                return unit;
            case 6:
                int flags = EditBottomSheet.DEFAULT_FLAGS;
                // Unlike the other branches, this writes a PickerScreen constant, not a flag.
                owner.setState(PickerScreen.ICON_SELECT_ROOT);
                return unit;
            case 7:
                owner.setState(Boolean.TRUE);
                return unit;
            case 8:
                owner.setState(Boolean.FALSE);
                return unit;
            case 9:
                owner.setState(Boolean.FALSE);
                return unit;
            case 10:
                owner.setState(Boolean.TRUE);
                return unit;
            case 11:
                owner.setState(Boolean.FALSE);
                return unit;
            case 12:
                owner.setState(Boolean.FALSE);
                return unit;
            case 13:
                owner.setState(Boolean.TRUE);
                return unit;
            case 14:
                owner.setState(Boolean.FALSE);
                return unit;
            case 15:
                owner.setState(Boolean.FALSE);
                return unit;
            case 16:
                owner.setState(Boolean.TRUE);
                return unit;
            case 17:
                owner.setState(Boolean.FALSE);
                return unit;
            case 18:
                owner.setState(Boolean.FALSE);
                return unit;
            case 19:
                owner.setState(Boolean.TRUE);
                return unit;
            case 20:
                owner.setState(Boolean.FALSE);
                return unit;
            case 21:
                owner.setState(Boolean.FALSE);
                return unit;
            case 22:
                owner.setState(Boolean.FALSE);
                return unit;
            case 23:
                owner.setState(Boolean.FALSE);
                return unit;
            case 24:
                owner.setState(Boolean.FALSE);
                return unit;
            case 25:
                owner.setState(Boolean.TRUE);
                return unit;
            case 26:
                owner.setState(Boolean.FALSE);
                return unit;
            case 27:
                owner.setState(Boolean.FALSE);
                return unit;
            case 28:
                owner.setState(Boolean.FALSE);
                return unit;
            default:
                owner.setState(Boolean.FALSE);
                return unit;
        }
    }
}
