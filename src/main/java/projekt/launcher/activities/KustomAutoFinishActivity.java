/*
 * An activity that finishes as soon as it is created, started by start with an explicit intent
 * from any context.
 */
package projekt.launcher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import hype.BaseActivity;

public class KustomAutoFinishActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, KustomAutoFinishActivity.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }
}
