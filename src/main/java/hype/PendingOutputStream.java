/*
 * Wraps an OutputStream so that each write first reaches the underlying stream and is then
 * followed by a check of pendingItems. The byte and array-slice writes throw through
 * ConcurrentChecker.failFast whenever the list has any element. close walks the list and closes
 * the wrapped stream through super.close only if the walk ends without returning.
 */
package hype;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class PendingOutputStream extends ForwardingOutputStream {

    /**
     * Set once by the constructor; it is checked after each write and walked by close.
     */
    public final ArrayList pendingItems;

    /**
     * Throws through ConcurrentChecker.failFast if items has any element. Otherwise it returns a
     * stream over preparedHandlers when that list is non-empty, and null when it is empty.
     */
    public static PendingOutputStream wrap(OutputStream outputStream, ArrayList items) {
        ArrayList preparedHandlers = new ArrayList();
        Iterator it = items.iterator();
        if (it.hasNext()) {
            throw ConcurrentChecker.failFast(it);
        }
        if (!preparedHandlers.isEmpty()) {
            return new PendingOutputStream(outputStream, preparedHandlers);
        }
        return null;
    }

    public PendingOutputStream(OutputStream outputStream, ArrayList items) {
        super(outputStream);
        this.pendingItems = items;
    }

    @Override
    public final void write(byte[] bytes) {
        // Any Throwable from the write or the list check is rethrown unchanged through
        // sneakyThrow, so this override declares no IOException.
        try {
            out.write(bytes);
            Iterator it = this.pendingItems.iterator();

            if (!it.hasNext()) {
                return;
            }
            if (it.next() == null) {
                int length = bytes.length;
                throw null;
            }
            Failures.fail();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        // IOException from the wrapped stream propagates directly here, as the signature declares.
        out.write(bytes, offset, length);
        Iterator it = this.pendingItems.iterator();

        if (it.hasNext()) {
            throw ConcurrentChecker.failFast(it);
        }
    }


    @Override
    public final void write(int value) throws IOException {
        out.write(value);
        Iterator it = this.pendingItems.iterator();

        if (it.hasNext()) {
            throw ConcurrentChecker.failFast(it);
        }
    }


    @Override
    public final void close() {
        try {
            // Any Throwable, including one from super.close, is rethrown unchanged through
            // sneakyThrow.
            Iterator it = this.pendingItems.iterator();

            while (it.hasNext()) {
                if (it.next() != null) {
                    Failures.fail();
                    return;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                }
            }
            super.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
