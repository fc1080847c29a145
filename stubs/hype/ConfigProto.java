// Stand-in for Phenotype's Configurations message (a generated protobuf-lite message, renamed): the tokens and flag entries of one configuration.
package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike protobuf-lite messages, fields and entries list stay public and mutable here, even on the
 * shared default instance.
 */
public final class ConfigProto extends GeneratedMessageBase {
    private static final ConfigProto defaultInstance = new ConfigProto();

    public String snapshotToken = "";
    public MessageValue serverTokenMessage = MessageValue.DEFAULT_INSTANCE;
    public String serverToken = "";
    public long configurationVersion;
    public final List<ValueMessage> entries = new ArrayList<>();

    /** The default instance. */
    public static ConfigProto PREFERENCE_STORE() {
        return defaultInstance;
    }

    public String getSnapshotToken() {
        return snapshotToken;
    }

    public MessageValue getServerTokenMessage() {
        return serverTokenMessage;
    }

    public String getServerToken() {
        return serverToken;
    }

    public long getConfigurationVersion() {
        return configurationVersion;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public List<ValueMessage> getEntriesList() {
        return entries;
    }
}
