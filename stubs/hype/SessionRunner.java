// Stand-in for Compose UI's text-toolbar session runner (renamed into hype): runs a session block.
package hype;

public interface SessionRunner {
    Object runSession(SessionBlock block, ResumeFrame frame);
}
