package hype;

/** What a delegate is bound to: the holder that is attached when the delegate is made. */
public class ItemBinding {
    public final Holder holder = new Holder();

    public static class Holder {
        public boolean attached;

        public void onAttach() {
            attached = true;
        }
    }
}
