/*
 * Holds a single TextView reference, assigned directly by callers.
 */
package hype;

import android.widget.TextView;

public final class ViewHolder {

  public TextView textView;
}
