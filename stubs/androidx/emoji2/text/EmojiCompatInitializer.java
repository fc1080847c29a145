// Stand-in for androidx.emoji2.text.EmojiCompatInitializer (an AAR): only the members the launcher calls.
package androidx.emoji2.text;

public class EmojiCompatInitializer {
    // The deferred load of the emoji font; no emoji font is loaded here.
    public static class LoadEmojiCompatRunnable implements Runnable {
        @Override
        public void run() {
        }
    }
}
