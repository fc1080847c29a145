/*
 * Receives a Bundle through a binder transaction and lets another thread block until it arrives.
 * Transaction code 1 reads the Bundle from the parcel and passes it to putBundle. putBundle stores
 * it in the atomic slot, sets the received flag and wakes a waiter, all under the slot's monitor.
 * awaitBundle waits on that same monitor up to a timeout unless the flag is already set, then
 * returns whatever the slot holds. getValue pulls the "r" entry out of a Bundle as a given type.
 */
package hype;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleWaiter extends BinderStub implements BundleCallback2 {
    public boolean received;
    public final AtomicReference slot = new AtomicReference();

    public BundleWaiter() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Returns null for a null bundle or a missing "r" entry; a value of the wrong type is logged
     * with both type names and the ClassCastException is rethrown.
     */
    public static final Object getValue(Bundle bundle, Class type) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    return type.cast(value);
                } catch (ClassCastException e) {
                    Log.w("AM", "Unexpected object type. Expected, Received: " + type.getCanonicalName() + ", " + value.getClass().getCanonicalName(), e);
                    throw e;
                }
            }
            return null;
        }
        return null;
    }

    @Override // hype.BundleCallback2
    public final void putBundle(Bundle bundle) {
        AtomicReference reference = this.slot;
        synchronized (reference) {
            try {
                reference.set(bundle);
                this.received = true;
            } finally {
                reference.notify();
            }
        }
    }

    public final Bundle awaitBundle(long timeoutMillis) {
        AtomicReference reference = this.slot;
        synchronized (reference) {
            // The flag is checked under the same lock putBundle takes, so a bundle delivered
            // before the wait is not missed. After a timeout the slot may still be null, and an
            // interrupt returns null.
            if (!this.received) {
                try {
                    reference.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.slot.get();
        }
    }

    @Override // hype.BinderStub
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // The Bundle is read and the parcel checked for leftover data before it is stored, so
        // putBundle only ever sees a fully read transaction.
        Bundle bundle = (Bundle) ParcelHelper2.readParcelable(data, Bundle.CREATOR);
        ParcelHelper2.enforceNoDataAvail(data);
        putBundle(bundle);
        reply.writeNoException();
        return true;
    }
}
