package hype;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A descriptor for a component.
 */
public final class ComponentDescriptor {

  public final byte type;

  public final boolean singleton;

  public final Set dependencies;

  public final Set interfaces;

  public final Scope3 factory;

  public final Set requiredDeps;

  public final String name;

  /**
   * The three sets are wrapped as unmodifiable views, not copied, so callers must not change them
   * afterwards. Any nonzero singleton means true, and type is truncated to a byte.
   */
  public ComponentDescriptor(
      String name,
      Set interfaces,
      Set dependencies,
      int type,
      int singleton,
      Scope3 factory,
      Set requiredDeps) {
    this.name = name;
    this.interfaces = Collections.unmodifiableSet(interfaces);
    this.dependencies = Collections.unmodifiableSet(dependencies);
    this.type = (byte) type;
    this.singleton = singleton != 0;
    this.factory = factory;
    this.requiredDeps = Collections.unmodifiableSet(requiredDeps);
  }

  /**
   * Creates a component for the given instance, registered under the base class and the
   * interfaces.
   *
   * @param instance The instance to use
   * @param base The base class
   * @param interfaces The interfaces
   * @return A component with the interfaces and a factory for the instance
   */
  public static ComponentDescriptor of(Object instance, Class base, Class... interfaces) {
    Set<ComponentKey> set = new HashSet<>();
    Set<ComponentKey> dependencyKeys = new HashSet<>();
    Set sc = new HashSet<>();

    // The base key is always added. A null interface is rejected by NullChecks.checkNotNull, and
    // duplicate keys collapse because they go into a HashSet.
    set.add(ComponentKey.ofKey(base));
    for (@SuppressWarnings("rawtypes") Class interf : interfaces) {
      NullChecks.checkNotNull(interf, "Null interface");
      set.add(ComponentKey.ofKey(interf));
    }

    // Fresh copies of the sets are passed in. The result has no dependencies, type 0, no name, and
    // is not a singleton.
    return new ComponentDescriptor(
        null,
        new HashSet<>(set),
        new HashSet<>(dependencyKeys),
        0,
        /* false */ 0,
        new InstanceFactory(instance, (byte) 1),
        sc);
  }

  /**
   * Create a builder for a component.
   *
   * @param base The base class
   * @return A builder for a component
   */
  public static ComponentBuilder builderFor(Class base) {
    return new ComponentBuilder(base);
  }

  /**
   * Create a builder for a component.
   *
   * @param key The component key
   * @return A builder for a component
   */
  public static ComponentBuilder builderForKey(ComponentKey key) {
    return new ComponentBuilder(key);
  }

  @Override
  public final String toString() {
    return "Component<"
        + Arrays.toString(interfaces.toArray())
        + ">{"
        + type
        + ", type="
        + (singleton ? 1 : 0)
        + ", deps="
        + Arrays.toString(dependencies.toArray())
        + "}";
  }
}
