package hype;

/** A fixed list of names that a reader matches keys against, in the given order. */
public final class g7vk9RPTtCq {
    public final String[] strings;

    private g7vk9RPTtCq(String[] strings) {
        this.strings = strings;
    }

    public static g7vk9RPTtCq of(String... names) {
        return new g7vk9RPTtCq(names.clone());
    }
}
