// Stand-in for Retrofit's Call (renamed into hype; Cancelable is its other name).
package hype;

public interface Call extends Cancelable {
}
