package hype;

// A focus ring's color: either one fixed color or a color that changes with the drawable state.
public interface ColorSource {
}
