package hype;

/** A provider with a check that decides whether its work runs. */
public class Checkable implements Provider {
    public final Check check;

    public Checkable(Check check) {
        this.check = check;
    }

    public interface Check {
        Object call(Object arg);
    }
}
