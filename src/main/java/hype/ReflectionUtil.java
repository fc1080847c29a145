/*
 * Static access to one shared ReflectionAccessor and to Gson's text description of a constructor.
 */
package hype;

import java.lang.reflect.Constructor;

import com.google.gson.internal.reflect.ReflectionHelper;

// Reflection helpers; Gson's ReflectionHelper does the work.
public final class ReflectionUtil {
    public static final ReflectionAccessor accessor = new ReflectionAccessor();

    private ReflectionUtil() {
    }

    // e.g. "com.example.Foo(java.lang.String)"
    public static String describeConstructor(Constructor constructor) {
        // The text is the declaring class name followed by the parameter type names in
        // parentheses.
        return ReflectionHelper.constructorToString(constructor);
    }
}
