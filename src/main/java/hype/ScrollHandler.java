package hype;

import android.content.Intent;

/** Receives the result of an activity started for a result: the request index, result code and returned data. */
public interface ScrollHandler {
    void onProgress(int index, int resultCode, Intent data);
}
