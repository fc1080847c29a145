package hype;

import java.lang.reflect.Method;

// Tag on a request made from an API interface method: which method, of which class.
public final class MethodInfo {
    public final Class declaringClass;
    public final Method method;

    public MethodInfo(Class declaringClass, Method method) {
        this.declaringClass = declaringClass;
        this.method = method;
    }

    @Override
    public String toString() {
        return declaringClass.getName() + '.' + method.getName();
    }
}
