/*
 * A stateless singleton encoder: encode casts its arguments to PackageDetails and
 * ObjectEncoderContext, then adds the five fields under their descriptors in declaration order. A
 * value of another type makes encode throw ClassCastException before anything is written.
 */
package hype;

import java.io.IOException;
import java.util.Collections;

/** Writes the fields of a PackageDetails. */
public final class PackageDetailsEncoder implements ObjectEncoder {
    public static final PackageDetailsEncoder INSTANCE = new PackageDetailsEncoder();

    /**
     * Each descriptor pairs a field name with an empty property map, and the output keys each
     * value by that name.
     */
    public static final FieldDescriptor PACKAGENAME = new FieldDescriptor("packageName", Collections.emptyMap());
    public static final FieldDescriptor VERSIONNAME = new FieldDescriptor("versionName", Collections.emptyMap());
    public static final FieldDescriptor APPBUILDVERSION = new FieldDescriptor("appBuildVersion", Collections.emptyMap());
    public static final FieldDescriptor CURRENTPROCESSDETAILS = new FieldDescriptor("currentProcessDetails", Collections.emptyMap());
    public static final FieldDescriptor APPPROCESSDETAILS = new FieldDescriptor("appProcessDetails", Collections.emptyMap());

    /**
     * Private, so INSTANCE is the only instance.
     */
    private PackageDetailsEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        PackageDetails item = (PackageDetails) value;
        ObjectEncoderContext out = (ObjectEncoderContext) context;
        out.add(PACKAGENAME, item.packageName);
        out.add(VERSIONNAME, item.versionName);
        out.add(APPBUILDVERSION, item.appBuildVersion);
        out.add(CURRENTPROCESSDETAILS, item.currentProcessDetails);
        out.add(APPPROCESSDETAILS, item.appProcessDetails);
    }
}
