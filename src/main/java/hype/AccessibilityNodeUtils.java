/*
 * Stateless static helpers, each forwarding straight to one AccessibilityNodeInfo method or
 * constant, plus one JobScheduler namespace lookup; the abstract class adds no logic of its own.
 */
package hype;

import android.app.job.JobScheduler;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeUtils
{
  public static boolean isDataSensitive(AccessibilityNodeInfo info)
  {
    return info.isAccessibilityDataSensitive();
  }
  
  public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect rect)
  {
    // Fills the caller-supplied rect in place; nothing is returned.
    info.getBoundsInWindow(rect);
  }
  
  public static void setDataSensitive(AccessibilityNodeInfo info, boolean sensitive)
  {
    info.setAccessibilityDataSensitive(sensitive);
  }
  
  public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction()
  {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
  }
  
  public static CharSequence getContainerTitle(AccessibilityNodeInfo info)
  {
    return info.getContainerTitle();
  }
  
  public static JobScheduler forWorkManagerNamespace(JobScheduler scheduler)
  {
    // Scopes the scheduler to a fixed namespace so the jobs seen through it stay apart from the
    // default namespace.
    return scheduler.forNamespace("androidx.work.systemjobscheduler");
  }
}
