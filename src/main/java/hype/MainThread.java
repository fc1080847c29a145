/*
 * Records the main looper's thread id once at class load, leaving -1 if the lookup throws.
 */
package hype;

import android.os.Looper;

public abstract class MainThread {

        public static final long MAIN_THREAD_ID;

        static {
            long id = -1;
            try {
                id = Looper.getMainLooper().getThread().getId();
            } catch (Exception unused) {

            }
            MAIN_THREAD_ID = id;
        }
    }
