// Stand-in for kotlinx.serialization.KSerializer, renamed: names the class whose JSON form it reads and writes.
package hype;

public interface ZOH3o3BVqEZM8DrqbeUy3VMXD {
    Class type();
}
