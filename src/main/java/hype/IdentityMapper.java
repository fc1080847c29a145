package hype;

/** Maps a value to itself. */
public final class IdentityMapper implements Action1 {
    public static final IdentityMapper instance = new IdentityMapper();

    @Override
    public Object execute(Object value) {
        return value;
    }
}
