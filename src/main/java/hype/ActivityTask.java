/*
 * Renders an action button inside a composition-style scope, with the tag choosing the variant.
 * Tag 0 builds an ActivityAction with variant 1 and renders it with ActionGroupE.primary, and
 * every other tag builds variant 0 with ActionGroupE.secondary. The action is kept as the scope's
 * remembered value and rebuilt only when the activity or callback has changed or nothing has been
 * stored yet, so later passes reuse the same instance.
 */
package hype;

import android.app.Activity;

public final class ActivityTask implements BinaryFunction {
   // Selects which action variant is rendered.
   public final byte tag;
   public final Activity activity;
   public final ForegroundInfoProvider callback;

   public ActivityTask(Activity activity, ForegroundInfoProvider callback, byte tag) {
      this.tag = tag;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      UnitValue unit = UnitValue.INSTANCE;
      EmptyMarker empty = ComposerKeys.EMPTY;
      ForegroundInfoProvider callback = this.callback;
      Activity activity = this.activity;
      switch (this.tag) {
         case 0: {
            ComposerScope scope = (ComposerScope) composer;
            int flags = (Integer) changed;
            // Bit 0 of flags is passed through, and the second argument is false only when bits
            // 0–1 equal 2. For example, flags 6 gives 6 & 3 = 2, so false is passed. When this
            // returns false, skipToGroupEnd leaves the earlier output in place.
            if (scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The non-short-circuit | makes both hasChanged and hasInstanceChanged run on every
               // pass, even when the first already reports a change.
               boolean invalid = scope.hasChanged(activity) | scope.hasInstanceChanged(callback);
               Object action = scope.rememberedValue();
               if (invalid || action == empty) {
                  action = new ActivityAction(activity, callback, (byte) 1);
                  scope.updateRememberedValue(action);
               }

               ActionRunner.render((ForegroundInfoProvider) action, null, false, null, null, null, ActionGroupE.primary, scope, 805306368, 510);
            } else {
               scope.skipToGroupEnd();
            }

            return unit;
         }
         // Covers every tag other than 0. It mirrors case 0 but uses the opposite action variant
         // and the secondary group.
         default: {
            ComposerScope scope = (ComposerScope) composer;
            int flags = (Integer) changed;
            if (scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
               boolean invalid = scope.hasChanged(activity) | scope.hasInstanceChanged(callback);
               Object action = scope.rememberedValue();
               if (invalid || action == empty) {
                  action = new ActivityAction(activity, callback, (byte) 0);
                  scope.updateRememberedValue(action);
               }

               ActionRunner.render((ForegroundInfoProvider) action, null, false, null, null, null, ActionGroupE.secondary, scope, 805306368, 510);
            } else {
               scope.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
