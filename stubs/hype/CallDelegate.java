// Stand-in for Retrofit's CallAdapter (renamed into hype): turns a call into what the method returns.
package hype;

public interface CallDelegate {
    Object adapt(Call call);
}
