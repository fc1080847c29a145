package hype;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * The composable content of ActionChooserActivity, a merged lambda: {@link #id} selects the body;
 * only body 0 (the CREATE_SHORTCUT chooser) is used. It shows the shortcut action picker; a picked
 * action ends the activity with the shortcut intent as its result (an intent that starts the action
 * through ActionHandlerActivity), a dismiss ends it without one.
 */
public final class ChooserContent implements Function2<Object, Object, Object> {
    public static final String START_ACTION = "projekt.launcher.action.START_ACTION";

    public final Activity activity;
    public final byte id;

    public ChooserContent(Activity activity, byte id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ActionRequest request = (ActionRequest) composer;
        int flags = (Integer) changed;
        if (!request.shouldRun(flags & 1, (flags & 3) != 2)) {
            request.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        AndroidLocals.provideContext(request, activity);
        ContentBlock onPicked = new ContentBlock() {
            @Override
            public Object invoke(Object choice) {
                pick(choice);
                return UnitValue.INSTANCE;
            }
        };
        Action2 onDismiss = new Action2() {
            @Override
            public Object invoke() {
                activity.finish();
                return UnitValue.INSTANCE;
            }
        };
        DeviceUtils.ShortcutActionPicker(onPicked, onDismiss, Collections.emptySet(), false, null, request, 0);
        return UnitValue.INSTANCE;
    }

    /**
     * Ends the chooser with the shortcut for the picked action: a value/label pair, or the bare
     * action value. The empty value ("nothing") makes no shortcut.
     */
    public void pick(Object choice) {
        String value;
        String label;
        if (choice instanceof Pair) {
            value = String.valueOf(((Pair) choice).getFirst());
            label = String.valueOf(((Pair) choice).getSecond());
        } else if (choice instanceof BundlePair) {
            value = String.valueOf(((BundlePair) choice).kind);
            label = String.valueOf(((BundlePair) choice).value);
        } else {
            value = choice == null ? "" : String.valueOf(choice);
            label = value;
        }
        if (value.isEmpty()) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        Intent action = new Intent(START_ACTION)
                .setClassName(activity.getPackageName(), "projekt.launcher.activities.ActionHandlerActivity")
                .putExtra("action", value);
        Intent result = new Intent()
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, action)
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
