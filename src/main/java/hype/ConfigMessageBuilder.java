/*
 * Wraps a ConfigMessage by handing it to BaseController's constructor.
 */
package hype;

/** Builder of ConfigMessage. */
public final class ConfigMessageBuilder extends BaseController {
    public ConfigMessageBuilder(ConfigMessage message) {
        super(message);
    }
}
