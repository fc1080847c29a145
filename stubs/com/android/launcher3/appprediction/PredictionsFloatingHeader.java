// Stand-in for com.android.launcher3.appprediction.PredictionsFloatingHeader (upstream launcher framework): the plain LinearLayout it extends, atop the drawer, with its prediction row: the apps stored under reflection_last_predictions while pref_show_predictions is on; only the members the launcher calls.
package com.android.launcher3.appprediction;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BaseRecyclerView;
import com.android.launcher3.BubbleTextView;

import hype.AppsModel;
import hype.IconShapeValidator;
import hype.PrefsProvider;
import hype.ThemeManager;

public class PredictionsFloatingHeader extends LinearLayout implements SharedPreferences.OnSharedPreferenceChangeListener {
    // The snap animation (mAnimator).
    public ValueAnimator snapAnimator = ValueAnimator.ofInt(0, 0);
    // The apps list the header floats over (mMainRV).
    public BaseRecyclerView mainList;
    // Whether the header is collapsed (mHeaderCollapsed).
    public boolean headerCollapsed;
    // Scroll position the header snapped at (mSnappedScrolledY).
    public int snappedScrolledY;
    // How far the header can move up (mMaxTranslation).
    public int maxTranslation;
    // The header's current offset (mTranslationY).
    public int translationY;

    public PredictionsFloatingHeader(Context context) {
        super(context);
    }

    public PredictionsFloatingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Moves the header to its offset, no further up than its range (apply).
    public void apply() {
        translationY = Math.max(translationY, -maxTranslation);
        setTranslationY(translationY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PrefsProvider.getInstance().preferences.registerOnSharedPreferenceChangeListener(this);
        bindPredictions();
    }

    @Override
    protected void onDetachedFromWindow() {
        PrefsProvider.getInstance().preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("reflection_last_predictions".equals(key) || "pref_show_predictions".equals(key)) {
            bindPredictions();
        }
    }

    // The predicted apps in their order, each an icon opened by a tap; hidden when there are none.
    private void bindPredictions() {
        removeAllViews();
        SharedPreferences prefs = PrefsProvider.getInstance().preferences;
        AppsModel model = ThemeManager.getInstance(getContext()).appListener.appsModel;
        if (prefs.getBoolean("pref_show_predictions", false)) {
            for (String packageName : prefs.getString("reflection_last_predictions", "").split(",")) {
                for (AppInfo app : model.apps.values()) {
                    if (app.componentName.getPackageName().equals(packageName) && model.shouldShow(app)) {
                        BubbleTextView icon = new BubbleTextView(getContext());
                        icon.setOnClickListener(IconShapeValidator.clickListener);
                        icon.applyFromApplicationInfo(app);
                        addView(icon);
                        break;
                    }
                }
            }
        }
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }
}
