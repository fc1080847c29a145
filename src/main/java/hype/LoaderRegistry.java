/*
 * Holds one static, insertion-ordered set shared across the process.
 */
package hype;

import java.util.LinkedHashSet;

public abstract class LoaderRegistry {
    public static final LinkedHashSet registry = new LinkedHashSet();
}
