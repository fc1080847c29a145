package hype;

/** The content of a page and its presenter. */
public class ApplicationHotcompsCache {
    public GroupPresenter presenter;
}
