package hype;

/** Information about one group, paired with an Anchor in ValuePair; callers read no members. */
public final class GroupInfo {
}
