package hype;

/** A no-argument action whose call is named call(). */
public interface ResultAction extends Action2 {
}
