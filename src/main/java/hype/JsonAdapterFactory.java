package hype;

/**
 * A deserializer the launcher registers on its JSON engine.
 */
public interface JsonAdapterFactory extends DeserializationHandler {
}
