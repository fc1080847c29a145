package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation of a composed screen (Compose's NavController, the Composer stand-in): a back stack of routes. Its back
 * callback ({@link #toggle}) is enabled while back navigation is on and there is a screen to go back
 * to; a back press goes up one screen. Listeners hear of every change of the current route.
 */
public final class PageController extends Composer {
    // Whether back presses navigate here (enableOnBackPressed).
    public boolean enabled = true;
    public final ToggleableNode toggle;
    public final List<Runnable> listeners = new ArrayList<>();

    public PageController(String startRoute) {
        backStack.add(startRoute);
        toggle = new ToggleableNode(false) {
            @Override
            public void onInitialize() {
                PageController.this.run();
            }
        };
    }

    // The number of screens on the back stack.
    public int childCount() {
        return backStack.size();
    }

    public String currentRoute() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    // Opens the screen at route on top of the current one.
    public static void trace(PageController controller, String route) {
        controller.push(route);
    }

    @Override
    public void push(String route) {
        backStack.add(route);
        changed();
    }

    // Back as the navigation's callers ask for it: false at the start screen.
    @Override
    public boolean onSuccess() {
        if (backStack.size() <= 1) {
            return false;
        }
        run();
        return true;
    }

    // Goes up one screen; the start screen stays.
    public void run() {
        if (backStack.size() > 1) {
            backStack.remove(backStack.size() - 1);
            changed();
        }
    }

    private void changed() {
        new ActionDispatcher4(this, (byte) 1).dispatch();
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
