// Stand-in for kotlinx.serialization's Json (renamed into hype): the format a write mode is chosen for; none of its members is called.
package hype;

public interface TypeKey {
}
