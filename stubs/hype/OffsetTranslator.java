// Stand-in for a library callback told when its owner attaches (renamed into hype).
package hype;

public interface OffsetTranslator {
    void onAttach(AttachOwner owner);
}
