package hype;

public final class ActionDispatcher implements L9K5XBeI6jHFrjG {

    public final ShortcutItem session;
    public final Dimension owner;
    public final ActionCallback listener;
    public final ActionPayload payload;
    public final ActionSection section;
    public final byte flags;

    /**
     * The int i argument is not stored, and flags2 is narrowed to a byte, so only its low 8 bits
     * survive.
     */
    public ActionDispatcher(ShortcutItem session, Dimension owner, ActionCallback listener, ActionPayload payload, ActionSection section, int i, int flags2) {
        super();
        this.session = session;
        this.owner = owner;
        this.listener = listener;
        this.payload = payload;
        this.section = section;
        this.flags = (byte) flags2;
    }

    @Override
    public final Object BhwD34lBFGBRv8DG0WQQPLz(Object requestObj, Object flagsObj) {
        ActionRequest request = (ActionRequest) requestObj;
        ((Integer) flagsObj).getClass();
        int flags2 = FlagUtils.adjustFlags(196615);
        ActionGroupF.render(session, owner, listener, payload, section, request, flags2, flags);
        return f5ZtZhXBfpfHCuBkwmpuRm6FyXqDu.qNwvNFz1SGBo444iPnWo4Tom;
    }
}
