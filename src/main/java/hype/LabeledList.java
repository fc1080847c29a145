/*
 * Pairs a label, null until assigned, with a raw list that starts empty.
 */
package hype;

import java.util.ArrayList;

public final class LabeledList {
    public String label;
    public final ArrayList entries = new ArrayList();
}
