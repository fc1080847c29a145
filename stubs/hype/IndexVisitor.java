// Stand-in for a library's visitor of an element's indices (renamed into hype).
package hype;

public interface IndexVisitor {
    void visitIndex(VisitedElement element, int index);
}
