// Stand-in for androidx.lifecycle.ReportFragment (lifecycle-runtime AAR, renamed into hype): passes the activity's lifecycle events on to its lifecycle holder.
package hype;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

@SuppressWarnings("deprecation")
public class ReportFragment extends Fragment {
    public static void dispatch(Activity activity, LifecycleEvent event) {
        if (activity instanceof ViewModelOwner) {
            ViewModelHolder holder = ((ViewModelOwner) activity).getViewModelHolder();
            if (holder != null) {
                holder.handleLifecycleEvent(event);
            }
        }
    }

    private void dispatch(LifecycleEvent event) {
        // From API 29 on, ActivityCallbacksRegistrar reports the events.
        if (android.os.Build.VERSION.SDK_INT < 29) {
            dispatch(getActivity(), event);
        }
    }

    /**
     * Create, start and resume go only to the activity's holder here; the library's fragment also
     * tells its process listener of each of them first.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(LifecycleEvent.ON_DESTROY);
    }
}
