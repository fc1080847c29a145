// Stand-in for a Phenotype configuration snapshot source (Play services, renamed): what ConfigSnapshot reads from it.
package hype;

import java.util.Map;

public interface ConfigSource {
    /** Makes the source ready to be read. */
    void prepare();

    String getSnapshotToken();

    MessageValue getServerTokenMessage();

    String getServerToken();

    long getConfigurationVersion();

    Map getSnapshotMap();

    EntryCollector getEntryCollector();
}
