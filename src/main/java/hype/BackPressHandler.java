package hype;

/** Something that may consume a back press; true when it did. */
public interface BackPressHandler {
    boolean handleBackPress();
}
