/*
 * Dispatches search requests on the main thread and runs each one only while the query-empty flag
 * is false.
 */
package hype;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Runs search queries off the typing path: each message 100 carries a SearchRequest. */
public final class SearchController {
    public static final int MSG_SEARCH = 100;

    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    /**
     * Starts true, so no request runs until setQueryEmpty(false) is called.
     */
    private boolean queryEmpty = true;

    public void setQueryEmpty(boolean empty) {
        this.queryEmpty = empty;
    }

    public boolean isQueryEmpty() {
        return queryEmpty;
    }

    private boolean handleMessage(Message msg) {
        if (msg.what != MSG_SEARCH || !(msg.obj instanceof SearchRequest)) {
            // Returning false lets the Handler's own handleMessage see any other message.
            return false;
        }
        if (!queryEmpty) {
            ((SearchRequest) msg.obj).run();
        }
        return true;
    }
}
