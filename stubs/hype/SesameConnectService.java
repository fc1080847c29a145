// Stand-in for the Sesame bridge library's connection interface (ninja.sesame.lib.bridge, renamed into hype): the bound Sesame service.
package hype;

import android.os.IInterface;

public interface SesameConnectService extends IInterface {
}
