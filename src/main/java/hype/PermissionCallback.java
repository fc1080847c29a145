/*
 * When invoked, sets the setter's value to false, launches the permission request, and returns
 * UnitValue.INSTANCE.
 */
package hype;

import android.content.Context;

/** The rationale's confirm: the dialog closes and the permission is asked for. */
public final class PermissionCallback implements Action2 {
    public final PermissionRequest request;
    public final Context context;
    public final ValueHandler setter;
    public final byte kind;

    public PermissionCallback(PermissionRequest request, Context context, ValueHandler setter, byte kind) {
        this.request = request;
        this.context = context;
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The false is applied before launch, so the value is already false when the request
        // starts.
        setter.apply(false);
        request.launch();
        return UnitValue.INSTANCE;
    }
}
