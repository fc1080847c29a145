package hype;

/** Runs once a deferred drop's app may have been uninstalled: checks whether it still is installed. */
public interface Highlighter {
    void checkAppInstalled();
}
