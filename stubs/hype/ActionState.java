// Stand-in for Compose's layout measure policy (renamed into hype): held and handed on, never measured here.
package hype;

public class ActionState {
    public ActionState() {
    }
}
