/*
 * Watches a stream of launcher states and, whenever a new state differs from the previous one,
 * schedules a one-off background job that reloads themed icons. The previous state is kept in the
 * shared holder's kind field, which transform reads and then overwrites, so states must arrive in
 * order.
 */
package projekt.launcher;

import hype.InputFilterBase;
import hype.Transform;
import hype.Continuation2;
import hype.WorkRequest;
import hype.Unit;
import hype.LauncherState;
import hype.Continuation3;
import hype.WorkRequestBuilder;
import hype.WorkScheduler;

import java.util.concurrent.TimeUnit;

/**
 * Schedules a reload of the themed icons whenever the collected launcher state changes.
 */
public final class IconReloadCollector implements Transform {
    public final Continuation2 stateHolder;
    public final ProjektLauncher launcher;

    public IconReloadCollector(Continuation2 stateHolder, ProjektLauncher launcher) {
        this.stateHolder = stateHolder;
        this.launcher = launcher;
    }

    @Override
    public final Object transform(Object obj, Continuation3 continuation) {
        // The first state only primes the holder: with no earlier state there is nothing to
        // compare, so no job is queued.
        Continuation2 continuation2 = this.stateHolder;
        LauncherState launcherState = (LauncherState) continuation2.kind;
        continuation2.kind = (LauncherState) obj;
        if (launcherState != null && InputFilterBase.isChanged(launcherState, (LauncherState) obj)) {
            WorkRequestBuilder workRequestBuilder = new WorkRequestBuilder(ProjektLauncher.ReloadThemedIcon.class);
            workRequestBuilder.setInitialDelay(1L, TimeUnit.SECONDS);
            WorkRequest build = workRequestBuilder.build();
            // The job is queued under the unique name reloadIcon and starts after a one-second
            // delay.
            WorkScheduler.get(this.launcher).enqueue("reloadIcon", 1, build);
        }
        return Unit.INSTANCE;
    }
}
