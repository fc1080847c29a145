package hype;

import android.content.Intent;

/**
 * Receives the result of an activity started for a result: the request index, result code and returned data; or of a
 * permission request: the request index, the permissions and for each 0 (granted) or -1.
 */
public interface ScrollHandler {
    void onProgress(int index, int resultCode, Intent data);

    void onRequestPermissionsResult(int index, String[] permissions, int[] grantResults);
}
