package hype;

import android.os.RemoteException;

/** The location client's binder side. */
public interface LocationService {
    void unregisterListener(LocationCallbackWrapper listener, boolean flush, CompletionSource source) throws RemoteException;
}
