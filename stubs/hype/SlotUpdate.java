// Stand-in for one filter's result for an audience slot (Firebase Analytics, renamed): kind 0 comes from an event filter, any other from a property filter.
package hype;

public final class SlotUpdate {
    public final byte kind;
    public final Object payload;
    public final Boolean known;
    public final Boolean value;
    public final Long millis;
    public final Long time;

    public SlotUpdate(byte kind, Object payload, Boolean known, Boolean value, Long millis, Long time) {
        this.kind = kind;
        this.payload = payload;
        this.known = known;
        this.value = value;
        this.millis = millis;
        this.time = time;
    }
}
