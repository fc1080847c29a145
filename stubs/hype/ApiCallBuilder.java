// Stand-in for Play services' TaskApiCall.Builder (renamed into hype): only the members the launcher calls.
package hype;

public final class ApiCallBuilder {
    public Object action;
    public int methodKey;

    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }

    // The built call is the builder itself: it carries the action and its method key.
    public ApiCallBuilder build() {
        if (action == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
