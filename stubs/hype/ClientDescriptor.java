// Stand-in for the measurement client's source descriptor (Firebase Analytics, renamed): which source a call is made for.
package hype;

public final class ClientDescriptor {
    public final ClientSource source;

    private ClientDescriptor(ClientSource source) {
        this.source = source;
    }

    public static ClientDescriptor of(ClientSource source) {
        return new ClientDescriptor(source);
    }
}
