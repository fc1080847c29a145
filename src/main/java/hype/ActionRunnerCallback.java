package hype;

/** Is sent the colour scheme chosen for the dark or the light theme. */
public interface ActionRunnerCallback {
    void onTarget(Object event);
}
