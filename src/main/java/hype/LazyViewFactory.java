package hype;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ImageView;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * Builds one of the launcher's lazily made parts; id picks which: 0 the locked-desktop prompt, 1
 * the pro dialog, 2 the dock's container, 3 an icon view, 4 and 5 the animators that the
 * lifecycle observer retargets on pause and resume.
 */
public final class LazyViewFactory implements ValueProvider {
    public final ProjektLauncher launcher;
    public final byte id;

    public LazyViewFactory(ProjektLauncher launcher, byte id) {
        this.launcher = launcher;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0: {
                LauncherDialog dialog = new AlertDialogBuilder(launcher)
                        .setTitle(R.string.desktop_locked_title)
                        .setMessage(R.string.desktop_locked_msg)
                        .setPositiveButton(R.string.desktop_unlock_once, new DialogActionListener(launcher, (byte) 0))
                        .configure()
                        .create();
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, launcher.getText(R.string.desktop_unlock_always),
                        new DialogActionListener(launcher, (byte) 1));
                launcher.tintDialogOnShow(dialog);
                return dialog;
            }
            case 1: {
                LauncherDialog dialog = new AlertDialogBuilder(launcher)
                        .setTitle(R.string.pro_dialog_title)
                        .setMessage(R.string.pro_dialog_msg)
                        .setPositiveButton(R.string.pro_dialog_button, new DialogActionListener(launcher, (byte) 2))
                        .configure()
                        .create();
                launcher.tintDialogOnShow(dialog);
                return dialog;
            }
            case 2:
                // The dock sits in the root view; that root is its container.
                return (ViewGroup) launcher.hotseatView.getParent();
            case 3:
                return new ImageView(launcher);
            default: {
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(200L);
                animator.setInterpolator(AnimationInterpolators.standard);
                return animator;
            }
        }
    }
}
