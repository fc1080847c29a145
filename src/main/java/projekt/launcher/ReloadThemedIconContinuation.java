/*
 * Holds the resumption state for ReloadThemedIcon's suspending doWork: it keeps the resumed result
 * and calls doWork again with itself, so doWork can tell where it stopped.
 */
package projekt.launcher;

import hype.ContinuationBase;

public final class ReloadThemedIconContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ProjektLauncher.ReloadThemedIcon icon;

    public ReloadThemedIconContinuation(ProjektLauncher.ReloadThemedIcon reloadThemedIcon, ContinuationBase continuation) {
        super(continuation);
        this.icon = reloadThemedIcon;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended work
        this.label |= 0x80000000;
        return this.icon.doWork(this);
    }
}
