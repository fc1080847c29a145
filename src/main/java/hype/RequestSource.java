package hype;

// Where a request came from (see RequestBundle).
public interface RequestSource {
}
