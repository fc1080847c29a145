// Stand-in for Compose runtime's Applier (renamed into hype) as an operation sees it; the stand-in composer draws nothing.
package hype;

public interface OperationContext {
}
