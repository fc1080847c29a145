package hype;

import android.content.ComponentName;

/** The apps the user has checked in an app selection. */
public interface SelectionStore {
    Boolean isChecked(ComponentName componentName);
}
