// Stand-in for the Sesame app's bridge service (outside code: it lives in ninja.sesame.app.edge): the action it is bound by, and a binder that serves the calls the launcher makes through the bridge library's proxy (package changes, icon-pack options).
package ninja.sesame.lib.bridge.v1_1;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class SesameBridge extends Binder {
    public static final String ACTION_CONNECT = "ninja.sesame.lib.bridge.v1_1.CONNECT";
    public static final String DESCRIPTOR = "ninja.sesame.lib.bridge.v1_1.ISesameConnect";
    public static final int NOTIFY_PACKAGE = FIRST_CALL_TRANSACTION;
    public static final int SEND_OPTIONS = FIRST_CALL_TRANSACTION + 1;
    public static final int GET_OPTIONS = FIRST_CALL_TRANSACTION + 2;

    // The packages the launcher told of, and the icon-pack options it handed over.
    public final List<String> notified = new ArrayList<>();
    public Bundle options = new Bundle();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case NOTIFY_PACKAGE:
                notified.add(data.readString());
                return true;
            case SEND_OPTIONS:
                options = data.readBundle(getClass().getClassLoader());
                return true;
            case GET_OPTIONS:
                reply.writeBundle(options);
                return true;
            default:
                return false;
        }
    }
}
