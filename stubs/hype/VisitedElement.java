// Stand-in for the element whose indices an IndexVisitor visits (renamed into hype).
package hype;

public interface VisitedElement {
}
