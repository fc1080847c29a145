// Stand-in for the composable content handed to Material's alert dialog content (renamed into hype): passed on as it is.
package hype;

public interface AppContext {
}
