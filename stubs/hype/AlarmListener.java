// Stand-in for com.android.launcher3.OnAlarmListener (upstream launcher framework), renamed into hype.
package hype;

public interface AlarmListener {
    /** The alarm went off. */
    void onAlarm();
}
