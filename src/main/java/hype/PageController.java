package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation of a composed screen (Compose's NavController): a back stack of routes. Its back
 * callback ({@link #toggle}) is enabled while back navigation is on and there is a screen to go back
 * to; a back press goes up one screen. Listeners hear of every change of the current route.
 */
public final class PageController {
    public final List<String> backStack = new ArrayList<>();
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
        controller.backStack.add(route);
        controller.changed();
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
