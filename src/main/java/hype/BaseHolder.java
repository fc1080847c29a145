/*
 * Abstract BaseModel subclass that passes null upward; loading the class constructs an
 * Initializer.
 */
package hype;

public abstract class BaseHolder extends BaseModel {

    protected BaseHolder() {
        super(null);
    }
    public static final int DEFAULT_FLAG = 0;

    static {
        new Initializer();
    }
}
