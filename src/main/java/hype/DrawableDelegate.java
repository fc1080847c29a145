package hype;

// Content that a DrawableCallbackBinder hands its drawing to (no member is called yet).
public interface DrawableDelegate {
}
