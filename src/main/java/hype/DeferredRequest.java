/*
 * Captures the arguments of a ConsentPreferenceHandler request so the call can run later, for
 * example on another thread or after a delay. run passes all eight stored values, in constructor
 * order, to the handler's dispatchRequest.
 */
package hype;

import android.os.Bundle;

public final class DeferredRequest implements Runnable {

        public final String packageName;
        public final String className;
        public final long timeoutMs;
        public final long intervalMs;
        public final Bundle extras;
        public final boolean flagOne;
        public final boolean flagTwo;
        public final boolean flagThree;
        public final ConsentPreferenceHandler target;

        /**
         * Every field is final, so the arguments dispatched are the ones given here. The Bundle is
         * stored as the same reference, not a copy.
         */
        public DeferredRequest(ConsentPreferenceHandler target, String packageName, String className, long timeoutMs, long intervalMs, Bundle extras, boolean flagOne, boolean flagTwo, boolean flagThree) {
            this.packageName = packageName;
            this.className = className;
            this.timeoutMs = timeoutMs;
            this.intervalMs = intervalMs;
            this.extras = extras;
            this.flagOne = flagOne;
            this.flagTwo = flagTwo;
            this.flagThree = flagThree;
            this.target = target;
        }

        @Override
        public final void run() {
            target.dispatchRequest(packageName, className, timeoutMs, intervalMs, extras, flagOne, flagTwo, flagThree);
        }
    }
