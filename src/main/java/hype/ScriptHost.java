/*
 * Contract for a host that loads a script by path, reports whether it is ready and accepts any
 * number of scopes to submit.
 */
package hype;

public interface ScriptHost {
    void load(String scriptPath);
    boolean isReady();
    void submit(ScriptScope... scopes);
}
