package hype;

import java.util.LinkedHashMap;

/**
 * The navigators of a navigation controller, by the name each is registered under.
 */
public class NavigatorRegistry {
    public final LinkedHashMap navigators = new LinkedHashMap();

    /** Registers the navigator under its NavigatorName. */
    public Object addNavigator(Object navigator) {
        NavigatorName name = navigator.getClass().getAnnotation(NavigatorName.class);
        if (name == null) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for " + navigator.getClass().getSimpleName());
        }
        return this.navigators.put(name.value(), navigator);
    }

    public Object getNavigator(String name) {
        Object navigator = this.navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
