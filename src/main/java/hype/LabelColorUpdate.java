package hype;

import android.widget.TextView;

import com.android.launcher3.BubbleTextView;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Gives a label each colour the flow emits (kind 8: a folder item's label; kind 9: a drawer icon's label). */
public final class LabelColorUpdate implements FlowCollector {
    public final Object target;
    public final byte kind;

    public LabelColorUpdate(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ((TextView) target).setTextColor(((Number) value).intValue());
        // A drawer icon's label stays shown or hidden as its setting made it.
        if (kind == 9) {
            ((BubbleTextView) target).setLabelVisible(((BubbleTextView) target).isLabelVisible(), false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
