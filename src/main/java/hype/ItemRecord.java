package hype;

// A record of one launcher item, as logged when it is removed (see RemovedItem).
public interface ItemRecord {
}
