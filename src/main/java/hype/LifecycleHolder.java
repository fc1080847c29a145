package hype;

/**
 * Process lifecycle counters: kind counts started activities, BOOLEAN resumed ones. When both
 * are zero, the owner gets ON_PAUSE and then ON_STOP.
 */
public final class LifecycleHolder {
    public final ViewModelHolder owner = new ViewModelHolder();
    public int kind;
    public int BOOLEAN;
    public boolean paused = true;
    public boolean stopped = true;
}
