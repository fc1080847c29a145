/*
 * Adapts a two-argument callback into one call to ActionRunner.run. The constructor stores the
 * host, anchor, enabled flag, size, alignment, listener, provider, flags and level. Each invoke
 * passes all of them on, together with the incoming ActionRequest and a flag value derived from
 * the stored flags.
 */
package hype;

public final class ActionBinder implements Function2 {
    public final Action2 host;
    public final ExecutorHandle anchor;
    public final boolean enabled;
    public final Dimension size;
    public final AlignmentSpec alignment;
    public final ItemListener listener;
    public final TriFunction provider;
    public final int flags;
    public final short level;

    public ActionBinder(
            Action2 host,
            ExecutorHandle anchor,
            boolean enabled,
            Dimension size,
            AlignmentSpec alignment,
            ItemListener listener,
            TriFunction provider,
            int flags,
            int level) {
        this.host = host;
        this.anchor = anchor;
        this.enabled = enabled;
        this.size = size;
        this.alignment = alignment;
        this.listener = listener;
        this.provider = provider;
        this.flags = flags;
        // Narrowed to short, so any level outside -32768..32767 wraps; for example 40000 is stored
        // as -25536.
        this.level = (short) level;
    }

    @Override
    public Object invoke(Object value, Object context) {
        // A value that is not an ActionRequest throws ClassCastException. The context must be an
        // Integer or the next cast throws, but its number is not used.
        ActionRequest action = (ActionRequest) value;
        ((Integer) context).intValue();
        // The lowest bit is always set before conversion; for example flags 4 becomes 5 and flags
        // 5 stays 5.
        int flag = FlagUtils.toFlag(flags | 1);
        ActionRunner.run(
                host,
                anchor,
                enabled,
                size,
                alignment,
                listener,
                provider,
                action,
                flag,
                level);
        return Unit.INSTANCE;
    }
}
