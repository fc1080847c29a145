package hype;

// A holder of launcher feature flags.
public interface FlagHolder {
}
