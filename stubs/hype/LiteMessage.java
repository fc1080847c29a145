// Stand-in for com.google.protobuf.GeneratedMessageLite under another name (protobuf-javalite, renamed): dispatchMethod is its dynamicMethod.
package hype;

public abstract class LiteMessage extends GeneratedMessageBase {
    public abstract Object dispatchMethod(int method);

    @Override
    public Object dispatch(int method) {
        return dispatchMethod(method);
    }
}
