/*
 * A Transformer that passes its owner to HashUtils2.requireOwner and returns the shared UnitValue;
 * both kind branches do exactly the same.
 */
package hype;

public final class KindedCallback implements Transformer {

    public final byte kind;

    public final Owner owner;

    public KindedCallback(Owner owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Owner owner = this.owner;
        // The argument must be a Payload, or this cast throws ClassCastException before the owner
        // is checked.
        Payload payload = (Payload) obj;
        switch (b) {
            case 0:
                HashUtils2.requireOwner(owner);
                return unit;
            default:
                HashUtils2.requireOwner(owner);
                return unit;
        }
    }
}
