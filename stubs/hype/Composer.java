// Stand-in for navigation-compose's NavHostController (renamed into hype): a back stack of routes; only the members the launcher calls.
package hype;

import java.util.ArrayList;

public class Composer {
    public final ArrayList<String> backStack = new ArrayList<>();

    /** The route shown now, or null before the first navigation. */
    public String getCurrentRoute() {
        return this.backStack.isEmpty() ? null : this.backStack.get(this.backStack.size() - 1);
    }

    /** Goes back one screen; false when there is nothing to go back to. */
    public boolean onSuccess() {
        if (this.backStack.size() <= 1) {
            return false;
        }
        this.backStack.remove(this.backStack.size() - 1);
        return true;
    }

    /** Shows the screen of the route on top of the current one. */
    public static void navigate(Composer controller, String route) {
        controller.push(route);
    }

    public void push(String route) {
        backStack.add(route);
    }

    // navigate under a second name.
    public static void setFeature(Composer controller, String route) {
        navigate(controller, route);
    }
}
