package hype;

/**
 * Where a script function is called from: the scope the call runs in.
 */
public interface ScriptCallSite {
}
