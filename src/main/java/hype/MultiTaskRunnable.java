/*
 * Packs several unrelated launcher jobs into one Runnable: the constructor stores four untyped
 * arguments and a type code, and run() casts them to the types that code expects. Code 0 updates a
 * drag view's clip and color filter, 1 binds a deep shortcut row, 2 launches an item's intent, and
 * 3 fills a smartspace text view. Any other code writes a session's user id, custom keys and
 * rollout state to files. The runtime types of the arguments must match the chosen code, because a
 * mismatch throws ClassCastException only when run() executes, not at construction.
 */
package hype;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.LauncherAppTransitionManager;
import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONObject;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.smartspace.DoubleShadowTextView;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * Handles multiple tasks via a single common type
 */
public final class MultiTaskRunnable implements Runnable {

  /**
   * Selects the branch in run(); every value other than 0 to 3 falls through to the default
   * session-persistence branch.
   */
  public final byte taskType;
  /**
   * Positional slots whose meaning depends on taskType; for code 2, for example, target is the
   * launcher activity, subject the clicked view (may be null), extra the Intent and other the item
   * tag (may be null).
   */
  public final Object target, subject, extra, other;

  public MultiTaskRunnable(
      Object target,
      Object subject,
      Object extra,
      Object other,
      byte taskType
  ) {
    this.taskType = taskType;
    this.target = target;
    this.subject = subject;
    this.extra = extra;
    this.other = other;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0: // Update the drag view's clip path and color filter
        TaskHost host = (TaskHost) target;
        Path path = (Path) subject;
        Drawable drawable = (Drawable) extra;
        LauncherItem item = (LauncherItem) other;
        BlurredDragView v = host.target;
        v.clipPath = path;
        // kind is true whenever the dragged drawable is not an IconDrawableHolder.
        v.kind = !(drawable instanceof IconDrawableHolder);
        // A disabled item gets the same greyed filter that FastBitmapDrawable applies in its
        // disabled state; an enabled item keeps whatever baseColorFilter the view already holds.
        if (item.isDisabled()) {
          // Borrow the color filter that a disabled FastBitmapDrawable puts on its paint
          FastBitmapDrawable complexDrawable = new FastBitmapDrawable(null, 0);
          complexDrawable.setIsDisabled(true);
          v.baseColorFilter = (ColorMatrixColorFilter) complexDrawable.paint.getColorFilter();
        }
        // Called after clipPath, kind and baseColorFilter are assigned, so the refresh works from
        // this task's values.
        v.updateColorFilter();
        break;

      case 1: // Bind a deep shortcut
        DeepShortcutView v1 = (DeepShortcutView) target;
        ShortcutInfo info1 = (ShortcutInfo) subject;
        ShortcutLabel label = (ShortcutLabel) extra;
        PopupContainerWithArrow container = (PopupContainerWithArrow) other;
        v1.shortcutInfo = info1;
        v1.label = label;
        // applyInfo runs first because the next line copies the text view's background onto the
        // container.
        v1.textView.applyInfo(info1, false);
        v1.container.setBackground(v1.textView.background);
        CharSequence text = v1.label.getLabelText();
        // Width left for text inside the padding; for example, width 300 with total paddings 40
        // and 20 leaves 240 pixels.
        int right =
            v1.textView.getWidth()
                - v1.textView.getTotalPaddingLeft()
                - v1.textView.getTotalPaddingRight();
        // An empty label, or one measuring wider than that space, makes the row show the fallback
        // text instead.
        boolean labelFits =
            !TextUtils.isEmpty(text) && v1.textView.getPaint().measureText(text.toString()) <= right;
        v1.textView.setText(labelFits ? text : v1.label.getFallbackText());
        v1.textView.setOnClickListener(IconShapeValidator.clickListener);
        // The popup container receives long-press and touch events, so drags that start on the
        // shortcut are handled by the popup.
        v1.textView.setOnLongClickListener(container);
        v1.textView.setOnTouchListener(container);
        break;

      case 2: // Launch an item's intent
        ProjektLauncher context = (ProjektLauncher) target;
        View v2 = (View) subject;
        Intent intent = (Intent) extra;
        LauncherItem tag = (LauncherItem) other;
        // The drawer collapses before launching only when both the close-on-pause setting and the
        // feature check are on.
        if (context.closeDrawerOnPause
            && context.isFeatureEnabled(ComponentKeys.other)) {
          context.drawerController.collapse(ComponentKeys.kind);
        }
        // In safe mode any intent that is not a system app's is refused with a toast, and nothing
        // is launched.
        if (context.isSafeMode && !LauncherUtilities.isSystemAppIntent(context,intent)) {
          Toast.makeText(context,R.string.safemode_shortcut_error,Toast.LENGTH_SHORT).show();
          return;
        }
        Bundle optsBundle = null;
        // Transition options are built only when there is a source view and the intent does not
        // carry that extra; otherwise optsBundle stays null.
        if (v2 != null && !intent.hasExtra("com.android.launcher3.intent.extra.shortcut.INGORE_LAUNCH_ANIMATION")) {
          ActivityOptions opts = LauncherAppTransitionManager.makeTransitionOptions(context, v2);
          if (opts != null) {
            // Adjusts the options before toBundle() so that the bundle carries the adjusted
            // values.
            OptionsHelper.fixOptions(opts);
          }
          optsBundle = opts != null ? opts.toBundle() : null;
        }
        // With no tag the user is null, which later selects the plain same-user startActivity
        // path.
        UserHandle user = tag != null?tag.user:null;
        // Every launch is started as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HashSet lockedApps = App.initCallbacks;
        // When the preference is on and the target component is locked, the launched task is kept
        // out of recents.
        if (PrefsProvider.getInstance().prefs
            .getBoolean("hide_locked_apps_on_recents",false) && LockedAppChecker.isLocked(context,intent.getComponent())) {
          intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        if (v2 != null) {
          // These bounds are also passed on as the source bounds for the cross-profile launch
          // below.
          intent.setSourceBounds(
              LauncherActivityBase.getViewBounds(v2));
        }
        try {
          // Picks one of three launch paths: a shortcut whose itemType is 1 or 6 and which lacks
          // flag 3 goes through startItemActivity; otherwise a null or current user uses
          // startActivity, and a different profile starts the component through
          // LauncherAppsCompat.
          if (LauncherUtilities.supportsDrawerTabs
              && (tag instanceof ShortcutInfo)
              && (tag.itemType == 1 || tag.itemType == 6)
              && !((ShortcutInfo) tag).hasFlag(3)) {
            context.startItemActivity(intent,optsBundle,tag);
          } else if (user == null || user.equals(Process.myUserHandle())) {
            context.startActivity(intent,optsBundle);
          } else {
            LauncherAppsCompat.getInstance(context)
                .startActivityForProfile(intent.getComponent(),user,intent.getSourceBounds(),
                    optsBundle);
          }
          // Reached only after a start call returns without throwing, so only successful launches
          // are reported.
          context.getUserEventDispatcher().onItemLaunched(v2,intent);
        } catch (ActivityNotFoundException | SecurityException e) {
          Toast.makeText(context,R.string.activity_not_found,Toast.LENGTH_SHORT).show();
          Log.e("BaseDraggingActivity","Unable to launch. tag=" + tag + " intent=" + intent,e);
          return;
        }
        // A launched icon stays pressed and becomes the new highlighter, and any previous
        // highlighter is cleared first.
        if (v2 instanceof BubbleTextView) {
          BubbleTextView btv = (BubbleTextView) v2;
          btv.pressed = true;
          btv.refreshDrawableState();
          if (context.highlighter != null) {
            context.highlighter.clearHighlight();
          }
          context.highlighter = btv;
        }
        break;

      case 3: // Smartspace
        SmartspaceView view4 = (SmartspaceView) target;
        String primary = (String) subject;
        Drawable drawable3 = (Drawable) extra;
        Context context3 = (Context) other;
        // With double shadow the primary view is filled, otherwise the secondary view; in both
        // cases nothing changes unless that view is a DoubleShadowTextView.
        boolean useDoubleShadow = view4.useDoubleShadow;
        ClickHandler clickHandler3 = view4.clickHandler;
        if (useDoubleShadow) {
          TextView textView3 = view4.primaryView;
          DoubleShadowTextView shadowTextView3 =
              textView3 instanceof DoubleShadowTextView ? (DoubleShadowTextView) textView3 : null;
          if (shadowTextView3 != null) {
            shadowTextView3.setText(primary);
            // When supportsDrawerTabs is set, the icon is wrapped in a ShadowDrawable whose radius
            // is scaled from the text size and which uses the view's shadow color; otherwise the
            // raw drawable is used.
            Drawable drawable4 =
                LauncherUtilities.supportsDrawerTabs
                    ? new ShadowDrawable(drawable3, context3,
                        IconShapeValidator.getScaledRadius(shadowTextView3.getTextSize()),
                        shadowTextView3.shadowColor)
                    : drawable3;
            shadowTextView3.setCompoundDrawablesWithIntrinsicBounds(drawable4, null, null, null);
            shadowTextView3.setOnClickListener(clickHandler3);
            shadowTextView3.setVisibility(View.VISIBLE);
          }
        } else {
          CompoundView compoundView3 = view4.secondaryView;
          DoubleShadowTextView shadowTextView3 =
              compoundView3 instanceof DoubleShadowTextView
                  ? (DoubleShadowTextView) compoundView3
                  : null;
          if (shadowTextView3 != null) {
            shadowTextView3.setText(primary);
            Drawable drawable5 =
                LauncherUtilities.supportsDrawerTabs
                    ? new ShadowDrawable(drawable3, context3,
                        IconShapeValidator.getScaledRadius(shadowTextView3.getTextSize()),
                        shadowTextView3.shadowColor)
                    : drawable3;
            shadowTextView3.setCompoundDrawablesWithIntrinsicBounds(drawable5, null, null, null);
            shadowTextView3.setOnClickListener(clickHandler3);
            shadowTextView3.setVisibility(View.VISIBLE);
          }
        }
        break;

      default: // Persist user data, custom keys and rollouts state of a session
        // Here target is the session state, subject the session id, extra the custom keys and
        // other the list of rollout states.
        SessionState2 state = (SessionState2) target;
        String sessionId = (String) subject;
        Map keys = (Map) extra;
        List states = (List) other;
        SessionFileStore fileStore = (SessionFileStore) state.fileStore;
        AtomicMarkableReference usrIdRef = (AtomicMarkableReference) state.userIdRef;
        String userId;

        // The user-data file is written only when a user id is present; a null reference leaves
        // any existing file untouched.
        if (((String) usrIdRef.getReference()) != null) {
          userId = (String) usrIdRef.getReference();
          File userDataFile = fileStore.sessionDirs.getSessionFile(sessionId, "user-data");
          String json = null;
          Closeable closeable = null;
          BufferedWriter writer = null;

          // FileOutputStream truncates the file, so it ends up holding just the single JSON object
          // with the userId field.
          try {
            JSONObject userJson = new UserJson();
            userJson.put("userId", userId);
            json = userJson.toString();
            closeable = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(userDataFile), SessionFileStore.charset));
            writer = (BufferedWriter) closeable;
            writer.write(json);
            writer.flush();
          } catch (Exception ex) {
            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ex);
          } finally {
            // Runs on success and on failure alike; closeable is still null if opening the stream
            // threw.
            Closer.close(closeable, "Failed to close user metadata file.");
          }
        }

        // An empty key map skips the keys write entirely.
        if (!keys.isEmpty()) {
          fileStore.persistKeys(sessionId, keys, false);
        }

        if (!states.isEmpty()) {
          File rolloutFile = fileStore.sessionDirs.getSessionFile(sessionId, "rollouts-state");
          if (states.isEmpty()) {
            SessionFileStore.logWarning(rolloutFile, "Rollout state is empty for session: " + sessionId);
          } else {
            Closeable closeable = null;
            BufferedWriter writer = null;

            try {
              // The rollout list is serialized before the file is opened, so a serialization error
              // leaves the file unopened.
              String rolloutJson = SessionFileStore.serializeRollouts(states);
              closeable = new BufferedWriter(
                  new OutputStreamWriter(new FileOutputStream(rolloutFile), SessionFileStore.charset));
              writer = (BufferedWriter) closeable;
              writer.write(rolloutJson);
              writer.flush();
            } catch (Exception ex) {
              Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", ex);
              // After a failed write the rollout file is deleted rather than left half-written.
              SessionFileStore.deleteFile(rolloutFile);
            } finally {
              Closer.close(closeable, "Failed to close rollouts state file.");
            }
          }
        }
        break;
    }
  }
}
