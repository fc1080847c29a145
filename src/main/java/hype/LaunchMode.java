package hype;

// The default mode named by LaunchConstants.DEFAULT_MODE.
public enum LaunchMode {
    LONG
}
