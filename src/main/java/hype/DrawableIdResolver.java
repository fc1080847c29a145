package hype;

import android.content.Context;

import java.util.function.ToIntFunction;

/**
 * Resolves a drawable name to its resource id in an icon pack context; 0 when missing.
 */
public final class DrawableIdResolver implements ToIntFunction<Object> {
    public final String name;
    public final String packageName;

    public DrawableIdResolver(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    @Override
    public int applyAsInt(Object packContext) {
        return ((Context) packContext).getResources().getIdentifier(this.name, "drawable", this.packageName);
    }
}
