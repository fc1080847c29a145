// Stand-in for the handler a library composable takes (renamed into hype): passed on as it is.
package hype;

public interface HandlerCallback {
}
