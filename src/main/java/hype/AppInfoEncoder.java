/*
 * Writes an AppInfo through an encoder context as two named fields, its app id and then its
 * package details, each descriptor carrying an empty property map.
 */
package hype;

import java.io.IOException;
import java.util.Collections;

/** Writes the fields of a AppInfo. */
public final class AppInfoEncoder implements ObjectEncoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    public static final FieldDescriptor APPID = new FieldDescriptor("appId", Collections.emptyMap());
    public static final FieldDescriptor ANDROIDAPPINFO = new FieldDescriptor("androidAppInfo", Collections.emptyMap());

    private AppInfoEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException when the value is not an AppInfo or the context not
        // an ObjectEncoderContext.
        AppInfo item = (AppInfo) value;
        ObjectEncoderContext out = (ObjectEncoderContext) context;
        out.add(APPID, item.appId);
        out.add(ANDROIDAPPINFO, item.androidAppInfo);
    }
}
