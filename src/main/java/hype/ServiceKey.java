package hype;

// Key naming a Play services API client; kind tells the keys apart (see SignInScopes.defaultKey).
public final class ServiceKey {
    public final byte kind;

    public ServiceKey(byte kind) {
        this.kind = kind;
    }
}
