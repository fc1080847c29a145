/*
 * Exposes the shared DefaultHandler instance as a constant to implementors.
 */
package hype;

public interface ConfigConstants {
    DefaultHandler DEFAULT_HANDLER = DefaultHandler.INSTANCE;
}
