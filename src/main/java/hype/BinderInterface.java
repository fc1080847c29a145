/*
 * Extends Android's IInterface without adding members, giving binder types a shared supertype.
 */
package hype;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
