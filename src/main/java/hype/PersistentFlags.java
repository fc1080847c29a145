/*
 * Holds the launcher's persisted flag bits, read from the "pref_persistent_flags" preference at
 * construction and written back whenever the masked value changes.
 */
package hype;

import projekt.launcher.ProjektLauncher;

public final class PersistentFlags {
   public final AppComponents launcher;
   public float opacity;
   public int persistentFlags = 0;
   public boolean dirty = false;
   public OverlayCallback callback;
   public Callback2 store;
   public boolean flagsPending = false;

   public PersistentFlags(ProjektLauncher launcher) {
      this.launcher = launcher;
      this.persistentFlags = com.android.launcher3.PlatformUtilities.getPrefs(launcher).getInt("pref_persistent_flags", 0);
   }

   public final void setPersistentFlags(int flags) {
      // Only bits 0x18 (8 and 16) are kept, so 0x1F is stored as 0x18.
      int persistentFlags = flags & 0x18;
      // An unchanged masked value skips the preference write and leaves dirty as it was. apply()
      // writes asynchronously.
      if (persistentFlags != this.persistentFlags) {
         this.dirty = true;
         this.persistentFlags = persistentFlags;
         com.android.launcher3.PlatformUtilities.getPrefs(this.launcher).edit().putInt("pref_persistent_flags", persistentFlags).apply();
      }
   }
}
