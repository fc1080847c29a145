package hype;

/**
 * Two-argument lambdas merged into one class; the id picks the body. Id 13 is the default merge
 * policy of an accessibility key: the parent's value, or the child's when the parent has none.
 */
public final class IndexedLambda implements Function2 {
    public final byte id;

    public IndexedLambda(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        switch (id) {
            case 13:
                return parentValue != null ? parentValue : childValue;
            default:
                throw new IllegalStateException("IndexedLambda id " + id);
        }
    }
}
