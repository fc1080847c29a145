// Stand-in for com.google.protobuf.GeneratedMessageLite (protobuf-javalite, renamed): only the members the launcher calls.
package hype;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase {
    /** Default instance of each message class, registered by its static initializer. */
    public static final Map DEFAULTS = new ConcurrentHashMap();

    /**
     * protobuf's dynamicMethod: the argument is the method's ordinal + 1 (5 makes a builder). The
     * renaming gave it two names; a message overrides one of them.
     */
    public Object dispatch(int method) {
        return dynamicMethod(method);
    }

    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object createBuilder() {
        return dispatch(5);
    }

    public Object createInstance() {
        return createBuilder();
    }

    public static void registerDefault(Class type, GeneratedMessageBase instance) {
        DEFAULTS.put(type, instance);
    }

    public static void registerDefaultInstance(Class type, GeneratedMessageBase instance) {
        registerDefault(type, instance);
    }
}
