package hype;

// Creates a new instance of the type it stands for (an object constructor).
public interface Supplier2 {
    Object createInstance();
}
