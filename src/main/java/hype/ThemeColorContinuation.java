/*
 * Resolves a theme colour from a stored preference string, a list of candidate colours and a
 * fallback source. apply creates a fresh copy holding the list and runs it immediately, so the
 * list is read from result. "follow_system" and "wallpaper" choose from the list, and any other
 * string returns the fallback directly.
 */
package hype;

import java.util.List;

public final class ThemeColorContinuation extends BaseLambda implements Lambda2 {
    /**
     * Holds the candidate list, set only through createCopy.
     */
    public Object result;
    public final PreferenceSource preferences;
    public final ApplicationHelper config;

    public ThemeColorContinuation(PreferenceSource source, ApplicationHelper helper,
                                  Continuation3 continuation) {
        super(2, continuation);
        preferences = source;
        config = helper;
    }

    @Override
    public final Object apply(Object o, Object continuation) {
        List list = (List)o;
        return ((ThemeColorContinuation)createCopy((Continuation3)continuation, list))
                .invokeSuspendImpl(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspendImpl(Object o) {
        ApplicationHelper config = this.config;
        PreferenceSource fallback = config.fallback;
        List list = (List)result;
        CheckUtils.check(o);
        String s = (String)preferences.get();
        // For "follow_system" the colour is the list's firstOrNull entry. When the list is null or
        // that yields null, the fallback's getValue is used instead.
        if (kotlin.jvm.internal.Intrinsics.areEqual(s, "follow_system")) {
            Integer integer; int intValue;
            if (list != null && (integer = (Integer) CollectionsUtil.firstOrNull(list)) != null) {
                intValue = (int)integer;
            } else {
                intValue = ((Number) fallback.getValue()).intValue();
            }

            return new Integer(intValue);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(s, "wallpaper")) {
            Integer integer; int intValue;
            // The list is searched with the current wallpaper colour. A null list or no match
            // falls back in the same way as above.
            if (list != null && (integer = (Integer) CollectionsUtil.findFirst(((Number)config.wallpaperColor.get()).intValue(), list)) != null) {
                intValue = (int)integer;
            } else {
                intValue = ((Number) fallback.getValue()).intValue();
            }

            return new Integer(intValue);
        } else {
            // Other preference values use fallback.get() cast to Integer, not getValue().
            return (Integer) fallback.get();
        }
    }

    @Override
    public final Continuation3 createCopy(Continuation3 continuation, Object o) {
        ThemeColorContinuation copy = new ThemeColorContinuation(preferences, config, continuation);
        copy.result = o;
        return copy;
    }
}
