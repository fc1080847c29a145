// Stand-in for Compose tooling's composition data of a slot table (renamed into hype): only the members the launcher calls.
package hype;

public class InspectionContext {
    public final SlotTable table;
    public boolean LONG_KIND;
    public Action1 mapper;

    public InspectionContext(SlotTable table) {
        this.table = table;
    }

    public Action1 getMapper() {
        return this.mapper;
    }
}
