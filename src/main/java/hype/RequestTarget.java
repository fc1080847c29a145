package hype;

// What a request is aimed at (see RequestBundle).
public interface RequestTarget {
}
