// Stand-in for Compose's Composer (renamed into hype): members are added as callers need them.
package hype;

public abstract class ActionRequest {
    // How many child compositions are running now (RefCounter raises and lowers it).
    public int INT_KIND;

    // The state pushed last and the enabled flag, as the composer holds them.
    public int pushedState;
    public boolean enabled = true;

    public void pushState(int state) {
        this.pushedState = state;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
