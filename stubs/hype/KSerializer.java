// Stand-in for kotlinx.serialization.KSerializer, renamed: names the class whose JSON form it reads and writes.
package hype;

public interface KSerializer {
    Class type();
}
