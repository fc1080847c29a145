package hype;

import com.google.gson.internal.UnsafeAllocator;

// Creates instances without running a constructor; Gson's UnsafeAllocator does the work.
public final class InstanceAllocator {
    public static final InstanceAllocator instance = new InstanceAllocator();

    public Object allocate(Class type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
