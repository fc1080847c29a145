package hype;

/** Where a consent setting came from; kind is its character in the serialized consent string. */
public enum ConsentStatus {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7');

    public final char kind;

    ConsentStatus(char kind) {
        this.kind = kind;
    }
}
