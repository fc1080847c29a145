// Stand-in for Retrofit's HttpServiceMethod (renamed into hype): a service method, made from its
// request factory, call factory and response converter, that adapts each call it makes.
package hype;

public abstract class BaseCallAdapter {
    public final ReturnType requestFactory;
    public final Annotations callFactory;
    public final Options responseConverter;

    public BaseCallAdapter(ReturnType requestFactory, Annotations callFactory, Options responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    public abstract Object invoke(Call call, Object[] args);
}
