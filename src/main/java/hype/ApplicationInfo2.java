/*
 * Immutable value object holding an execution holder, attribute and key lists, a background flag,
 * current and per-process details, and a UI orientation. The constructor sets all seven fields
 * once. equals, hashCode and toString each read every field, so a new field has to be added in all
 * four places to keep equal objects hashing alike.
 */
package hype;

import java.util.List;

public final class ApplicationInfo2 extends AbstractApplicationInfo {
    public final AbstractHolder execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    /**
     * Compared with == and mixed into the hash as a raw int, unlike the other fields, which are
     * objects.
     */
    public final int uiOrientation;

    public ApplicationInfo2(AbstractHolder execution, List customAttributesList, List internalKeysList, Boolean background, ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributesList;
        this.internalKeys = internalKeysList;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof AbstractApplicationInfo) {
                ApplicationInfo2 applicationInfo = (ApplicationInfo2)(AbstractApplicationInfo)obj;
                AbstractHolder otherExecution = applicationInfo.execution;
                // Every field must match. The lists, background and both process details count as
                // equal when both sides are null, but execution is dereferenced directly, so it
                // must be non-null on this object.
                if (this.execution.equals(otherExecution) && (this.customAttributes == null ? applicationInfo.customAttributes == null : this.customAttributes.equals(applicationInfo.customAttributes)) && (this.internalKeys == null ? applicationInfo.internalKeys == null : this.internalKeys.equals(applicationInfo.internalKeys)) && (this.background == null ? applicationInfo.background == null : this.background.equals(applicationInfo.background)) && (this.currentProcessDetails == null ? applicationInfo.currentProcessDetails == null : this.currentProcessDetails.equals(applicationInfo.currentProcessDetails)) && (this.appProcessDetails == null ? applicationInfo.appProcessDetails == null : this.appProcessDetails.equals(applicationInfo.appProcessDetails)) && this.uiOrientation == applicationInfo.uiOrientation) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from execution, which has no null guard here either; for example, an
        // execution hash of 0 gives a seed of 1000003.
        int h = (int)1000003 ^ this.execution.hashCode();
        // Each further field multiplies the running value by 1000003 and XORs in its hash, with
        // null fields adding 0. Int overflow wraps, and field order matters, so reordering the
        // steps changes every hash.
        return (((((h * (int)1000003 ^ (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * (int)1000003 ^ (this.internalKeys == null ? 0 : this.internalKeys.hashCode())) * (int)1000003 ^ (this.background == null ? 0 : this.background.hashCode())) * (int)1000003 ^ (this.currentProcessDetails == null ? 0 : this.currentProcessDetails.hashCode())) * (int)1000003 ^ (this.appProcessDetails != null ? this.appProcessDetails.hashCode() : 0)) * (int)1000003 ^ this.uiOrientation;
    }

    @Override
    public final String toString() {
        return DeviceAdminState.finish(new StringBuilder("Application{execution=").append(this.execution).append(", customAttributes=").append(this.customAttributes).append(", internalKeys=").append(this.internalKeys).append(", background=").append(this.background).append(", currentProcessDetails=").append(this.currentProcessDetails).append(", appProcessDetails=").append(this.appProcessDetails).append(", uiOrientation="), this.uiOrientation, "}");
    }
}
