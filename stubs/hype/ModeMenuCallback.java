// Stand-in for Compose UI's TextActionModeCallback (renamed into hype): made with the toolbar's destroy listener.
package hype;

public final class ModeMenuCallback {
    public final ModeListener onDestroy;

    public ModeMenuCallback(ModeListener onDestroy) {
        this.onDestroy = onDestroy;
    }
}
