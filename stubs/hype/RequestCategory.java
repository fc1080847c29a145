// Stand-in for the library's request category that a session awaits a result under.
package hype;

public enum RequestCategory {
    GENERAL
}
