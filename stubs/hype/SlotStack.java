// Stand-in for Compose runtime's slot table stack (renamed into hype): the stand-in composer pushes nothing, so it holds nothing.
package hype;

public final class SlotStack {
}
