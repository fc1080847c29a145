// Stand-in for Compose UI's SemanticsPropertyReceiver (renamed into hype): what semantics nodes write into.
package hype;

public interface SemanticsReceiver {
}
