/*
 * A LinkedValue holding one object. chain copies the reference into a new record under another
 * long, and apply takes the value of another record, which must be an ObjectStateRecord.
 */
package hype;

public final class ObjectStateRecord extends LinkedValue {
    public Object value;

    public ObjectStateRecord(long j, Object obj) {
        super(j);
        this.value = obj;
    }

    @Override
    public final LinkedValue chain(long j) {
        return new ObjectStateRecord(j, this.value);
    }

    @Override
    public final void apply(LinkedValue linkedValue) {
        this.value = ((ObjectStateRecord) linkedValue).value;
    }
}
