package hype;

import java.util.Set;

/**
 * The launcher side of the popup data: rebinds the notification dots of the given package/user
 * keys.
 */
public interface BindingContext {
    void updateKeys(Set keys);
}
