// Stand-in for a Compose pager state (renamed into hype): the tab shown.
package hype;

public class ActionOwner {
    public int page;
}
