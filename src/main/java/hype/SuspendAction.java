package hype;

/** A suspend function of one value taken as a two-argument function (value and continuation). */
public interface SuspendAction extends Function2<Object, Object, Object> {
}
