package hype;

/** Carries a callback object to the view it is set on (a media session item, a button's padding). */
public interface ItemListener {
    Object getCallback();
}
