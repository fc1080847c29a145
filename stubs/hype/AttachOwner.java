// Stand-in for the owner an OffsetTranslator is attached to (renamed into hype).
package hype;

public interface AttachOwner {
}
