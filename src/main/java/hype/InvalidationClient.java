package hype;

import android.os.IInterface;

/** A client of Room's multi-instance invalidation service, told when tables change. */
public interface InvalidationClient extends IInterface {
}
