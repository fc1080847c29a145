// Stand-in for upstream Launcher3's ViewOnDrawExecutor (renamed AttachListener): holds the tasks
// given to it and runs them once the workspace it is attached to draws.
package hype;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class AttachListener implements Executor, View.OnAttachStateChangeListener, ViewTreeObserver.OnDrawListener {
    public AppComponents launcher;
    public View workspace;
    public boolean attached;
    private final ArrayList<Runnable> tasks = new ArrayList<>();

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        attached = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    @Override
    public void onDraw() {
        workspace.post(this::finish);
    }

    /** Runs the held tasks and lets go of the workspace and the launcher. */
    public void finish() {
        for (Runnable task : tasks) {
            task.run();
        }
        tasks.clear();
        if (workspace != null) {
            workspace.getViewTreeObserver().removeOnDrawListener(this);
            workspace.removeOnAttachStateChangeListener(this);
        }
        if (launcher != null && launcher.attachListener == this) {
            launcher.attachListener = null;
        }
    }
}
