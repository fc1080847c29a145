// Stand-in for a Compose block of one argument (a read observer, a graphics-layer block).
package hype;

public interface Callback {
    Object invoke(Object argument);
}
