package projekt.launcher.appprediction;

import android.content.Context;

import hype.AppPredictionState;

/** Predicts the apps shown in the drawer's suggestion row from the apps launched. */
public final class CustomAppPredictor {
    public final Context kind;
    public final AppPredictionState state;

    public CustomAppPredictor(Context context, AppPredictionState state) {
        this.kind = context;
        this.state = state;
    }
}
