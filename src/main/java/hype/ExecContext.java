package hype;

/** Context of a shell command: the owner whose executor runs it. */
public final class ExecContext {
    public final Owner owner;

    public ExecContext(Owner owner) {
        this.owner = owner;
    }

    /** Holds the executor that runs commands. */
    public static final class Owner {
        public final Object executor;

        public Owner(Object executor) {
            this.executor = executor;
        }
    }
}
