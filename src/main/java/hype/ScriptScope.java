package hype;

// A scope handed to a ScriptHost for a script to run in.
public interface ScriptScope {
}
