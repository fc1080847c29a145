/*
 * Holds the arguments of one DeviceUtils section call so the composer can run it again. invoke
 * passes the same six values to whichever function kind selects.
 */
package hype;

import kotlin.jvm.functions.Function2;


import java.util.List;
import java.util.Set;

/**
 * Restart lambdas of the list sections: kind 0 DeviceUtils.LocalePreferenceList, kind 1
 * DeviceUtils.LocaleListSection.
 */
public final class ListLambda2 implements Function2<Object, Object, Object> {
    private final List list;
    private final ContentBlock block;
    private final Action2 first;
    private final Set users;
    private final boolean isGroupMode;
    private final Action2 second;
    private final int changed;
    /**
     * Any value other than 0 routes to LocaleListSection, not only 1.
     */
    private final byte kind;

    public ListLambda2(List list, ContentBlock block, Action2 first, Set users, boolean isGroupMode,
            Action2 second, int changed, byte kind) {
        this.list = list;
        this.block = block;
        this.first = first;
        this.users = users;
        this.isGroupMode = isGroupMode;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Both branches pass changed with bit 0 set, so a mask of 4 is passed as 5.
        if (kind == 0) {
            DeviceUtils.LocalePreferenceList(list, block, first, users, isGroupMode, second,
                    (ActionRequest) composer, changed | 1);
        } else {
            DeviceUtils.LocaleListSection(list, block, first, users, isGroupMode, second,
                    (ActionRequest) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
