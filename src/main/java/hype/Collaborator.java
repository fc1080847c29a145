package hype;

/** Told once when the work it waits on has finished. */
public interface Collaborator {
    void onComplete(Object result);
}
