package hype;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Gives a label each colour the flow emits (kind 8: a folder item's label). */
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
        return kotlin.Unit.INSTANCE;
    }
}
