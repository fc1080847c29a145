/*
 * Holds every argument an icon write needs and, when invoked with an ActionRequest and an Integer,
 * passes them all to IconWriter.write together with a bit mask from FlagUtils. It then returns
 * VoidResult.INSTANCE, so callers get no value back.
 */
package hype;

public final class IconUpdateAction implements BinaryFunction {
    public final AppContext context;
    public final long endTime;
    public final ShortcutItem item;
    public final BinaryFunction iconLoader;
    public final BinaryFunction iconSaver;
    public final BinaryFunction iconValidator;
    public final Dimension iconSize;
    public final long lastUpdate;
    public final long lastCheck;
    public final long period;
    public final long startTime;

    public IconUpdateAction(AppContext appContext, ShortcutItem shortcutItem, BinaryFunction function2, BinaryFunction function22, BinaryFunction function23, Dimension dimension, long j, long j2, long j3, long j4, long j5, int flags) {
        this.context = appContext;
        this.item = shortcutItem;
        this.iconLoader = function2;
        this.iconSaver = function22;
        this.iconValidator = function23;
        this.iconSize = dimension;
        // The five longs are stored in parameter order as start, end, last update, last check and
        // period, and invoke passes them to IconWriter in that same order.
        this.startTime = j;
        this.endTime = j2;
        this.lastUpdate = j3;
        this.lastCheck = j4;
        this.period = j5;
    }

    @Override // hype.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ActionRequest actionRequest = (ActionRequest) obj;
        ((Integer) obj2).getClass();
        int bitMask = FlagUtils.bitMask(7);
        IconWriter.write(this.context, this.item, this.iconLoader, this.iconSaver, this.iconValidator, this.iconSize, this.startTime, this.endTime, this.lastUpdate, this.lastCheck, this.period, actionRequest, bitMask);
        return VoidResult.INSTANCE;
    }
}
