/*
 * Builds a new DAO bound to the held WorkDatabase_Impl on each create call. The type byte picks
 * the class: 0 through 5 map to specific DAOs.
 */
package hype;

import androidx.work.impl.WorkDatabase_Impl;

public final class TaskFactory implements Action2 {
    public final byte type;
    public final WorkDatabase_Impl database;

    public TaskFactory(WorkDatabase_Impl workDatabase_Impl, byte b) {
        this.type = b;
        this.database = workDatabase_Impl;
    }

    @Override // hype.Action2
    public final Object create() {
        byte b = this.type;
        WorkDatabase_Impl workDatabase_Impl = this.database;
        switch (b) {
            case 0:
                return new PackageDao(workDatabase_Impl);
            case 1:
                return new ShortcutDao(workDatabase_Impl);
            case 2:
                return new WorkSpecDao(workDatabase_Impl);
            case 3:
                return new DependencyDao(workDatabase_Impl);
            case 4:
                return new TagDao(workDatabase_Impl);
            case 5:
                return new SystemInfoDao(workDatabase_Impl);
            // Covers 6 and also any other byte value, including negatives.
            default:
                return new PreferenceDao(workDatabase_Impl);
        }
    }
}
