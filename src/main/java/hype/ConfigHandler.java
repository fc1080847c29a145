package hype;

/** Handles one configuration entry. */
public interface ConfigHandler {
}
