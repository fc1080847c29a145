// Stand-in for the multi-instance client's flow for some tables (Room's createFlow): the shared flow and the tables.
package hype;

public final class BridgeSession {
    public final InvalidatedTables tables;
    public final String[] names;

    public BridgeSession(InvalidatedTables tables, String[] names) {
        this.tables = tables;
        this.names = names;
    }
}
