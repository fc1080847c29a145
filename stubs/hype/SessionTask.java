// Stand-in for the suspend lambda a text-toolbar session runs under its lock (renamed into hype): runs the block with the session.
package hype;

public final class SessionTask {
    private final SessionRunner session;
    private final SessionBlock block;

    public SessionTask(SessionRunner session, SessionBlock block, Object completion, byte id) {
        this.session = session;
        this.block = block;
    }

    public Object run(ResumeFrame frame) {
        return block.invoke(session, frame);
    }
}
