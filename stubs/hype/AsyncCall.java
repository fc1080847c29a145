// Stand-in for Retrofit's Call as adapted for suspending methods (renamed into hype): sends the
// request and answers the callback.
package hype;

public interface AsyncCall extends Call {
    void enqueue(ResponseHandler callback);
}
