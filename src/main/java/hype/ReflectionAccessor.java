/*
 * Instance wrappers over Gson's ReflectionHelper for checking whether a class is a record, finding
 * record accessors and finding canonical record constructors. ReflectionUtil holds one shared
 * instance.
 */
package hype;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Field;

import com.google.gson.internal.reflect.ReflectionHelper;

// Record and accessor lookups; Gson's ReflectionHelper does the work.
public final class ReflectionAccessor {
    public boolean isRecord(Class type) {
        return ReflectionHelper.isRecord(type);
    }

    /**
     * Returns the record's accessor method for the field, as Gson's helper finds it.
     */
    public Method getAccessor(Class type, Field field) {
        return ReflectionHelper.getAccessor(type, field);
    }

    public Constructor getCanonicalRecordConstructor(Class type) {
        return ReflectionHelper.getCanonicalRecordConstructor(type);
    }
}
