// Stand-in for com.android.launcher3.graphics.DrawableFactory (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3.graphics;

import android.app.ActivityThread;
import android.content.Context;

import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.ItemInfoWithIcon;

public class DrawableFactory {
    private static final Object LOCK = new Object();
    private static DrawableFactory instance;
    private static Context instanceContext;

    /**
     * The factory of the application: as upstream, the class named by the string resource
     * drawable_factory_class, made with the application context; the plain factory otherwise.
     */
    public static DrawableFactory getInstance() {
        synchronized (LOCK) {
            Context context = ActivityThread.currentApplication();
            if (instance == null && context == null) {
                // No application yet: nothing to name the factory, and nothing is kept.
                return new DrawableFactory();
            }
            // One factory per application, as upstream's object lives with the app's process.
            if (instance == null || (context != null && context != instanceContext)) {
                instanceContext = context;
                DrawableFactory factory = null;
                if (context != null) {
                    int id = context.getResources().getIdentifier("drawable_factory_class", "string", context.getPackageName());
                    if (id != 0) {
                        try {
                            factory = (DrawableFactory) Class.forName(context.getString(id))
                                    .getDeclaredConstructor(Context.class).newInstance(context);
                        } catch (ReflectiveOperationException | ClassCastException e) {
                            factory = null;
                        }
                    }
                }
                instance = factory != null ? factory : new DrawableFactory();
            }
            return instance;
        }
    }

    public static DrawableFactory get() {
        return getInstance();
    }

    public FastBitmapDrawable getFromItemInfo(ItemInfoWithIcon info) {
        return new FastBitmapDrawable(info.iconBitmap, info.iconColor);
    }
}
