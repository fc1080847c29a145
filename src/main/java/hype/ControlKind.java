/*
 * Maps four control categories to the byte codes 0 to 3, converting them both ways through value
 * and fromValue.
 */
package hype;

public enum ControlKind implements CodeEnum {
    NONE(0),
    ITEM(1),
    CONTROL(2),
    CONTAINER(3)
    ;
    
    public final byte value;

    ControlKind(int v) {
        this.value = (byte) v;
    }

    /**
     * Codes outside 0 to 3, negatives included, return null rather than throwing.
     */
    public static ControlKind fromValue(int v) {
        switch (v) {
            case 0: return NONE;
            case 1: return ITEM;
            case 2: return CONTROL;
            case 3: return CONTAINER;
            default: return null;
        }
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
