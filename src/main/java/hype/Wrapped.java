package hype;

// What EmptyHandler's no-op form is built from (no member is read).
public final class Wrapped {
}
