// Stand-in for Compose runtime's Applier (renamed into hype) as the operation stack hands it on; the stand-in composer draws nothing.
package hype;

public interface Applier {
}
