package hype;

/**
 * Holds an owner weakly or strongly: ref is a WeakReference to it, owner the owner itself.
 * finish() ends the holder once the owner is gone.
 */
public class OwnerHolder {
    public Object owner;
    public Object ref;
    public boolean finished;

    public OwnerHolder(Object ref) {
        this.ref = ref;
    }

    /** The owner is gone: drop the reference; the holder stays finished. */
    public void finish() {
        finished = true;
        ref = null;
    }
}
