/*
 * Empty interface extending IInterface, adding no methods of its own.
 */
package hype;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {}
