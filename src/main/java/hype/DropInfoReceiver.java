package hype;

import android.view.View;

/** Told the drag being dropped on a target and whether the target will accept it. */
public interface DropInfoReceiver {
    void setDropInfo(View target, Animator2 dragInfo, boolean willAccept);
}
