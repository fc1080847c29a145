// Stand-in for the SQLite statement a database helper runs to checkpoint its write-ahead log
// (renamed into hype).
package hype;

public interface SqlStatementSource {
    String getWalCheckpointSql();
}
