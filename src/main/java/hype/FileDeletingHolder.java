/*
 * A ResourceHolder whose deleteFile removes the held file when one is set; each instance also
 * builds an init result from a fixed config.
 */
package hype;

import java.io.File;

public final class FileDeletingHolder extends ResourceHolder {
    public File file;
    public final InitResult result = LauncherHelpers.createInit(new InitConfig(true, false, false, null, null, null,
            null, null, null, null, false, false, false));
    /**
     * Works because field initializers run in declaration order, so result is already set.
     */
    public final CheckResult checkResult = CheckResults.fromInit(result);

    @Override // hype.ResourceHolder
    public final void deleteFile() {
        File file2 = this.file;
        if (file2 != null) {
            FileUtils.delete(file2);
        }
    }
}
