// Stand-in for Compose UI's Owner (renamed into hype): what hosts layout nodes.
package hype;

public class NodeOwner {
}
