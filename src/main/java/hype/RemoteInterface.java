/*
 * Declares no members of its own and only extends Android's IInterface, so implementers must
 * supply asBinder.
 */
package hype;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
