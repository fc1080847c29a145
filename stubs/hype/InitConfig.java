// Stand-in for the initial state a holder's state flow starts from (renamed into hype): the values as given.
package hype;

public final class InitConfig {
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final Object[] values;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;

    public InitConfig(boolean flag1, boolean flag2, boolean flag3, Object value1, Object value2, Object value3,
            Object value4, Object value5, Object value6, Object value7, boolean flag4, boolean flag5, boolean flag6) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.values = new Object[] {value1, value2, value3, value4, value5, value6, value7};
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }
}
