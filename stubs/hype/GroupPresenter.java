// Stand-in for Compose UI's content presenter (renamed into hype): only the members the launcher calls.
package hype;

public class GroupPresenter {
}
