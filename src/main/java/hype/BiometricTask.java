/*
 * A single Function1 that carries three unrelated callbacks, chosen by the constructor used: each
 * constructor stores its five arguments in the shared generic fields and sets state, and invoke
 * casts them back according to state. State 0 places every position through a renderer using
 * aligned offsets, state 1 reacts to a biometric result code, and state 2 runs checks on a node
 * only while it is the tracker's current node.
 */
package hype;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.LinkedHashMap;

import projekt.launcher.R;

public final class BiometricTask implements Function1 {

	/**
	 * Selects the invoke branch: 0, 1, or any other value for the node check; the meaning of
	 * payload, extra, other and third depends on it.
	 */
	public final byte state;
	public final int code;
	public final Object payload;
	public final Object extra;
	public final Object other;
	public final Object third;

	/**
	 * State 1: context for toasts and intents, prefsHost for the dialog, valueHolder3 set on
	 * success, b handed to the dialog's setter.
	 */
	public BiometricTask(int code, Context context, BaseActivity prefsHost, ValueHolder3 valueHolder3, MutableValue b) {
		state = 1;
		this.code = code;
		this.payload = context;
		this.extra = prefsHost;
		this.other = valueHolder3;
		this.third = b;
	}

	/**
	 * State 0: metrics must have at least as many entries as positions, since metrics[j] is read
	 * for each one.
	 */
	public BiometricTask(Position2[] positions, ResolverHolder holder, int code, LayoutHost host, int[] metrics) {
		state = 0;
		this.payload = positions;
		this.extra = holder;
		this.code = code;
		this.other = host;
		this.third = metrics;
	}

	/**
	 * State 2 compares view against the tracker's current node of node.
	 */
	public BiometricTask(Node view, Node node, Settings settings, int code, Ctx ctx) {
		state = 2;
		this.payload = view;
		this.extra = node;
		this.other = settings;
		this.code = code;
		this.third = ctx;
	}

	@Override
	public final Object invoke(Object args) {
		byte state = this.state;
		Boolean result = null;
		Object third = this.third;
		int code = this.code;
		Object other = this.other;
		Object extra = this.extra;
		Object payload = this.payload;
		switch (state) {
            case 0: {
                Position2[] heights2 = (Position2[]) payload;
                ResolverHolder holder = (ResolverHolder) extra;
                LayoutHost host = (LayoutHost) other;
                int[] metrics = (int[]) third;
                Renderer renderer = (Renderer) args;
                int len = heights2.length;
                // j advances with i, so position k is paired with metrics[k].
                int j = 0;
                for (int i = 0; i < len; i++) {
                    Position2 position = heights2[i];
                    int jj = (j + 1);
                    Object tag = position.getTag();
                    ViewOwner owner;
                    if (tag instanceof ViewOwner) {
                        owner = (ViewOwner) tag;
                    } else {
                        owner = null;
                    }
                    LayoutDirection direction = host.getLayoutDirection();
                    Measurer measurer;
                    if (owner != null) {
                        measurer = owner.measurer;
                    } else {
                        measurer = null;
                    }
                    int c;
                    // A measurer from the tag's owner takes precedence; positions whose tag is not
                    // a ViewOwner use the holder's fallback resolver.
                    if (measurer != null) {
                        c = measurer.resolver.align(position.index, code, direction);
                    } else {
                        c = holder.fallback.align(position.index, code, direction);
                    }
                    Renderer.apply(renderer, position, c, metrics[j]);
                    j = jj;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) payload;
                BaseActivity prefsHost = (BaseActivity) extra;
                ValueHolder3 valueHolder3 = (ValueHolder3) other;
                MutableValue b = (MutableValue) third;
                boolean enabled = (Boolean) args;
                // Code 0 uses enabled to choose between setting the value and opening the dialog;
                // any other code only shows feedback.
                if (code != 0) {
                    if (code != 11) {
                        // For example, code 5 shows "err 5".
                        Toast.makeText(context, "err " + code, Toast.LENGTH_SHORT).show();
                    } else {
                        // Reading the field initializes LockedAppChecker
                        LinkedHashMap apps = LockedAppChecker.UNSAFE;
                        Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                        // FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // A missing settings screen is ignored, and the toast below is still
                        // shown.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                        Toast.makeText(context, R.string.biometric_none_enroll, Toast.LENGTH_SHORT).show();
                    }
                } else if (enabled) {
                    valueHolder3.setValue(Boolean.TRUE);
                } else {
                    SettingsDialogs.showSettings(prefsHost, prefsHost.getString(R.string.pref_biometrics),
                            prefsHost.getString(R.string.biometric_title_settings_subtitle),
                            new BooleanSetter(b, (byte) 1), null, 8);
                }
                // State 1 returns FALSE for every code.
                return Boolean.FALSE;
            }
            default: {
                Node view = (Node) payload;
                Node node = (Node) extra;
                Settings settings = (Settings) other;
                Ctx ctx = (Ctx) third;
                Checker checker = (Checker) args;
                // If view is no longer the current node, the result is TRUE and the checks are
                // skipped.
                if (view != ((NodeOwner) VirtualView.getStatus(node)).tracker.getCurrentNode()) {
                    result = Boolean.TRUE;
                } else {
                    boolean passed = BiometricChecks.check(code, ctx, node, settings);
                    Boolean passedValue = passed;
                    // checker.check() runs only when the checks failed; in that case a true from
                    // checker leaves result null, while a false returns FALSE.
                    if (passed || !checker.check()) {
                        result = passedValue;
                    }
                }
                return result;
            }
        }
	}
}
