/*
 * Adapts a two-argument callback to one shared dispatcher whose behaviour is fixed by the byte
 * kind and target provider captured at construction. Most kinds read the arguments as an
 * ActionRequest and an Integer, test two low bits of that integer through the request's isAllowed,
 * and then either hand a kind-specific content object to ActionRunner.run or
 * ActionLauncher.launch, or call request.skip. Kinds 5, 11 and 13 bypass that test and render
 * directly with computed flags. Kind 0 also stores a callback on the request for reuse. Every path
 * returns KotlinUnit.INSTANCE, so callers get nothing beyond the side effects.
 */
package hype;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Both fields are final and set only in the constructors, so one instance always dispatches the
 * same kind against the same target.
 */
public final class ActionDispatcher3 implements Lambda2 {
   /**
    * Selects the switch branch in dispatch; any value outside 0 to 22 falls through to the default
    * branch.
    */
   public final byte kind;
   /**
    * Receives the content for most kinds and, for kind 1, is invoked after the folder title
    * changes; kind 0 may wrap it in a new ActionCallback instead.
    */
   public final ForegroundInfoProvider target;

   public ActionDispatcher3(ForegroundInfoProvider target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public ActionDispatcher3(ForegroundInfoProvider target, int ignored, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   // The interface's call, under the name this class gives it.
   @Override
   public final Object apply(Object first, Object second) {
      // Delegating keeps a single implementation, so both names behave identically for every kind.
      return dispatch(first, second);
   }

   // Each kind shows its own content for the target; kind 1 instead renames a drawer folder.
   @Override
   public final Object dispatch(Object first, Object second) {
      byte kind = this.kind;
      ForegroundInfoProvider target = this.target;
      // Only the kind 0 branch updates this; it records whether the request reported itself
      // pending for the target.
      boolean pending = false;
      // Returned by every branch; dispatch has no result of its own.
      KotlinUnit result = KotlinUnit.INSTANCE;
      ActionRequest request;
      int changed;
      switch (kind) {
         case 0:
            // The first argument must be an ActionRequest and the second an Integer, or the casts
            // throw ClassCastException; a null second argument throws NullPointerException when
            // unboxed into the int.
            request = (ActionRequest)first;
            changed = (Integer)second;
            // Passes bit 0 of changed and whether its two low bits differ from the pattern 10; for
            // example changed 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true).
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // Computed before the stored callback is read, so a pending request always gets a
               // fresh callback even when one is already stored.
               pending = request.isPending(target);
               Object stored = request.getCallback();
               Object callback = stored;
               // A new ActionCallback over the target replaces the stored object when the request
               // is pending or holds the EmptyMarker3.UNSAFE marker; otherwise the stored object
               // is reused.
               if (pending || stored == EmptyMarker3.UNSAFE) {
                  callback = new ActionCallback(target, (byte)1);
                  // Storing it on the request lets later dispatches for the same request reuse it
                  // instead of allocating again, unless pending forces a replacement.
                  request.setCallback(callback);
               }

               // Unlike the other ActionRunner branches, the provider passed here is the callback,
               // which must be a ForegroundInfoProvider or the cast throws; the two trailing
               // numbers match those of every other ActionRunner.run call in this method.
               ActionRunner.run(
                  (ForegroundInfoProvider)callback,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionPriority.contentForKind0,
                  request,
                  805306368,
                  510
               );
            } else {
               // A request that fails the bit test is skipped rather than run, so exactly one of
               // run or skip happens per call.
               request.skip();
            }
            break;
         case 1:
            DrawerFolderInfo folder = (DrawerFolderInfo)first;
            // The cast accepts null, so a null second argument sets a null title instead of
            // throwing.
            String title = (String)second;
            folder.title = title;
            // Invoked after the title is written, so the target observes the new title when it
            // runs.
            target.invoke();
            break;
         case 2:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // Same pattern as kind 0, but the stored target is passed directly and nothing is
               // stored on the request.
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionRunner.contentForKind2,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 3:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionRunner.contentForKind3,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 4:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // Kinds 4 and 8 go through ActionLauncher.launch instead, with a different argument
               // order: the number first, then the target, the content, and the request fifth.
               ActionLauncher.launch(
                  1572864,
                  this.target,
                  ActionGroupA.contentForKind4,
                  null,
                  request,
                  null,
                  null,
                  false
               );
            } else {
               request.skip();
            }
            break;
         case 5:
            request = (ActionRequest)first;
            ((Integer)second).intValue();
            // Kinds 5, 11 and 13 skip the isAllowed test and never call request.skip; the second
            // argument must still be a non-null Integer or the unboxing throws.
            ActionGroupA.renderForKind5(target, request, FlagUtils.updateFlags(7));
            break;
         case 6:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // Kinds 6 and 7 both take content from ActionGroupG; the rest of the call matches
               // kind 2.
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupG.contentForKind6,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 7:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupG.contentForKind7,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 8:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // Mirrors kind 4, with ActionGroupB supplying the content.
               ActionLauncher.launch(
                  1572864,
                  this.target,
                  ActionGroupB.contentForKind8,
                  null,
                  request,
                  null,
                  null,
                  false
               );
            } else {
               request.skip();
            }
            break;
         case 9:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // Kinds 9, 10, 20 and 21 share ActionGroupC as their content source.
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupC.contentForKind9,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 10:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupC.contentForKind10,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 11:
            request = (ActionRequest)first;
            ((Integer)second).intValue();
            // Same direct render as kind 5, with the same updateFlags(7) argument, but through
            // ActionHelper.
            ActionHelper.renderForKind11(target, request, FlagUtils.updateFlags(7));
            break;
         case 12:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // Kind 12 is the only branch that takes content from ActionGroupD.
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupD.contentForKind12,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 13:
            request = (ActionRequest)first;
            ((Integer)second).intValue();
            // Differs from kinds 5 and 11 in passing updateFlags(1) and calling renderForKind13.
            ActionGroupA.renderForKind13(target, request, FlagUtils.updateFlags(1));
            break;
         case 14:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // Kinds 14 and 22 and the default branch take content from ActionGroupE.
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupE.contentForKind14,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 15:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // Kinds 15 and 16 take content from ActionGroupF.
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupF.contentForKind15,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 16:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupF.contentForKind16,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 17:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // Content for kinds 2, 3, 17 and 18 lives on ActionRunner itself; the remaining run
               // branches take it from other classes.
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionRunner.contentForKind17,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 18:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionRunner.contentForKind18,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 19:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               // ActionGroupA supplies this run content as well as the launch content for kind 4
               // and the renderers for kinds 5 and 13.
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupA.contentForKind19,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 20:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupC.contentForKind20,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 21:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupC.contentForKind21,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         case 22:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupE.contentForKind22,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
            break;
         // Reached for kind 23 and above and for negative kinds, since the field is a signed byte;
         // such values run ActionGroupE's default content under the same bit test.
         default:
            request = (ActionRequest)first;
            changed = (Integer)second;
            if (request.isAllowed(changed & 1, (changed & 3) != 2)) {
               ActionRunner.run(
                  this.target,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ActionGroupE.contentForDefaultKind,
                  request,
                  805306368,
                  510
               );
            } else {
               request.skip();
            }
      }

      // Control reaches here from every branch unless a cast, an unboxing or a callee throws.
      return result;
   }
}
