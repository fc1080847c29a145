package hype;

import java.util.Collection;
import java.util.Map;
import java.util.SortedSet;

/**
 * Flag values and tokens of one configuration, read either from a ConfigSource or from a
 * ConfigProto.
 */
public final class ConfigSnapshot {
  public final ObjectMap flags;
  public final String snapshotToken;
  public final MessageValue serverToken;

  // True when built from a ConfigSource, false when built from a ConfigProto.
  public final boolean fromSnapshot;
  public final ConfigOwner owner;

  /** Builds a snapshot from a ConfigSource. */
  public ConfigSnapshot(ConfigSource source, ConfigOwner owner) {
    this.fromSnapshot = true;

    // prepare() runs before any getter is read from the source.
    source.prepare();

    // Copy the properties off the source.
    snapshotToken = source.getSnapshotToken();
    serverToken = source.getServerTokenMessage();

    // Return values are discarded; only the calls remain.
    source.getServerToken();
    source.getConfigurationVersion();

    // The key set is turned into an ImmutableSet, but the result is not kept.
    Map snapshotMap = source.getSnapshotMap();
    if (snapshotMap != null) {
      Collection keys = snapshotMap.keySet();
      // Only a key set that is not already a complete, unsorted ImmutableSet is copied into a new
      // one.
      if (!(keys instanceof ImmutableSet) || keys instanceof SortedSet
          || ((ImmutableSet) keys).isPartial()) {
        Object[] keyArray = keys.toArray();
        ImmutableSet.construct(keyArray.length, keyArray);
      }
    } else {
      int sizeLimit = ImmutableSet.SIZE_LIMIT;
      Object[] emptyKeys = EmptyArrays.OBJECTS;
    }

    // Copy the inner entries.
    EntryCollector collector = source.getEntryCollector();
    int entryCount = collector.size() + 3; // +3 for built-in entries below.
    Checks.checkNonNegative(entryCount, "expectedSize");
    ArrayMapBuilder entriesBuilder = new ArrayMapBuilder(entryCount);
    collector.addEntriesTo(entriesBuilder);

    // Add the built in entries.
    entriesBuilder.put("__phenotype_server_token", source.getServerToken());
    entriesBuilder.put("__phenotype_snapshot_token", source.getSnapshotToken());
    entriesBuilder.put("__phenotype_configuration_version", source.getConfigurationVersion());

    flags = entriesBuilder.build(false);
    this.owner = owner;
  }

  /** Builds a snapshot from a ConfigProto, copying each of its entries into the flag map. */
  public ConfigSnapshot(ConfigProto proto, ConfigOwner owner) {
    this.fromSnapshot = false;

    // The result of equals is discarded.
    ConfigProto.PREFERENCE_STORE().equals(proto);
    snapshotToken = proto.getSnapshotToken();
    serverToken = proto.getServerTokenMessage();

    // Values are unused; only the reads remain.
    int sizeLimit = ImmutableSet.SIZE_LIMIT;
    Object[] emptyKeys = EmptyArrays.OBJECTS;

    // Add all the proto contents and the built-in tokens to the map.
    int entryCount = proto.getEntryCount() + 3; // +3 for built-in entries below.
    Checks.checkNonNegative(entryCount, "expectedSize");
    ArrayMapBuilder entries = new ArrayMapBuilder(entryCount);

    for (ValueMessage value : proto.getEntriesList()) {
      int valueCase = value.getValueCase();
      // An entry with no value set throws a NullPointerException and aborts the whole constructor.
      if (valueCase == 0) {
        throw null;
      }

      // Cases are shifted down by one: 1 long, 2 boolean, 3 double, 4 string, 5 message stored as
      // bytes; higher cases are skipped.
      switch (valueCase - 1) {
        case 0:
          entries.put(value.getLabel(), value.getLongValue());
          break;
        case 1:
          entries.put(value.getLabel(), value.getBoolValue());
          break;
        case 2:
          entries.put(value.getLabel(), value.getDoubleValue());
          break;
        case 3:
          entries.put(value.getLabel(), value.getStringValue());
          break;
        case 4:
          entries.put(value.getLabel(), value.getMessageValue().toBytes());
          break;
        default:
          break;
      }
    }

    entries.put("__phenotype_server_token", proto.getServerToken());
    entries.put("__phenotype_snapshot_token", proto.getSnapshotToken());
    entries.put("__phenotype_configuration_version", proto.getConfigurationVersion());

    // Commit the map.
    flags = entries.build(false);
    this.owner = owner;
  }
}
