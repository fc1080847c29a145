package hype;

// Settings shared by semaphore segments, as kotlinx.coroutines' Semaphore has them.
public final class SemaphoreDefaults {
    // Slots per segment.
    public static final int segmentSize = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
    // Stored in a slot whose waiter was cancelled.
    public static final Object cancelledMarker = new Object() {
        @Override
        public String toString() {
            return "<CANCELLED>";
        }
    };

    private SemaphoreDefaults() {
    }
}
