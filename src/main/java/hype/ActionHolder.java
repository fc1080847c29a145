package hype;

/** Holds an action that may be replaced. */
public class ActionHolder {
    public Action2 action;
}
