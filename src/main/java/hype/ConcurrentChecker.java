package hype;

public final class ConcurrentChecker {
    public static String buildFileName(String prefix, String name, String suffix) {
        return prefix + name + suffix;
    }

    // A message built as Kotlin's template prefix${first}middle${second}suffix.
    public static String buildMessage(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String buildRangeMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    private ConcurrentChecker() {
    }

    /** The ordinal of a size-precision flag: 1 (exact) is 0, 2 (inexact) is 1. */
    public static int ordinal(int flag) {
        if (flag == 1 || flag == 2) {
            return flag - 1;
        }
        // KeyedComparator's value types 3 (Long) and 4 (Double) follow on.
        if (flag == 3 || flag == 4) {
            return flag - 1;
        }
        throw null;
    }

    /** Orders two different value types by their type number alone. */
    public static int compareTypes(int lhsType, int rhsType) {
        return Integer.compare(lhsType, rhsType);
    }
    /**
     * Closes the activity's open floating views whose type bit is in types (the upstream bits: 1
     * folder, 2 item popup, 4 widgets sheet). Only the item popups are floating views in this
     * launcher. animate fades them out first; fromNewIntent tells a home press from a plain resume.
     */
    public static void check(android.app.Activity activity, boolean animate, boolean fromNewIntent, int types) {
        if ((types & 2) == 0 || activity.getWindow() == null) {
            return;
        }
        java.util.ArrayList<android.view.View> open = new java.util.ArrayList<>();
        collectPopups(activity.getWindow().getDecorView(), open);
        for (android.view.View popup : open) {
            android.view.ViewGroup parent = (android.view.ViewGroup) popup.getParent();
            if (parent == null) {
                continue;
            }
            if (animate) {
                popup.animate().alpha(0f).withEndAction(() -> parent.removeView(popup)).start();
            } else {
                parent.removeView(popup);
            }
        }
    }

    private static void collectPopups(android.view.View view, java.util.ArrayList<android.view.View> out) {
        if (view instanceof com.android.launcher3.popup.PopupContainerWithArrow) {
            out.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectPopups(group.getChildAt(i), out);
            }
        }
    }

    // Appends the value and the closing text, and returns the whole string.
    public static String finishString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // A pending item that no handler was prepared for: the caller throws what this returns.
    public static RuntimeException failFast(java.util.Iterator it) {
        Object item = it.next();
        return new ClassCastException(item == null ? "null" : item.getClass().getName());
    }

    /** prefix + value + suffix. */
    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Where a biased alignment puts a group in its spare room: center scaled by (base + bias), rounded. */
    public static int computeOffset(float base, float bias, float center) {
        return Math.round(center * (base + bias));
    }
}
