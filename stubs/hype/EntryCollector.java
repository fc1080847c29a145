// Stand-in for a Phenotype snapshot's flag entries (Play services, renamed).
package hype;

public interface EntryCollector {
    int size();

    /** Puts each flag's name and value into the builder. */
    void addEntriesTo(ArrayMapBuilder builder);
}
