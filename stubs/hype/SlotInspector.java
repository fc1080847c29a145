// Stand-in for Compose tooling's slot table lookup (renamed into hype): only the members the launcher calls.
package hype;

public final class SlotInspector {
    public final InspectionContext opcode;

    public SlotInspector(InspectionContext opcode) {
        this.opcode = opcode;
    }
}
