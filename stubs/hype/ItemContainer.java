// Stand-in for the container whose item moves a SharedCallbacks hears of (renamed into hype).
package hype;

public class ItemContainer {
}
