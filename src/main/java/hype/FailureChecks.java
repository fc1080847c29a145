package hype;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

/** Static helpers the shrinker merged here. */
public final class FailureChecks {
    private FailureChecks() {
    }

    /** Rethrows the exception a Kotlin Result holds; a success passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Makes sure the work runtime of the app is set up. */
    public static void ensureInitialized(Context context) {
        WorkScheduler.getInstance(context);
    }

    /**
     * The emoji metadata of a font file: a read-only view of the mapped file, big-endian as
     * OpenType tables are.
     */
    public static ByteBuffer parse(MappedByteBuffer buffer) {
        ByteBuffer view = buffer.asReadOnlyBuffer();
        view.order(ByteOrder.BIG_ENDIAN);
        return view;
    }
}
