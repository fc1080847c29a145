/*
 * Adapts a two-argument callback into one ComposeRenderer.render call, combining the stored
 * launcher, container, info and provider with the request passed to invoke.
 */
package hype;

public final class DeferredCallback implements BinaryFunction {
    public final SettingsScreenData launcher;
    public final TriFunction container;
    public final Composer info;
    public final ForegroundInfoProvider provider;
    public final byte flagsLow;
    public final byte flagsHigh;

    public DeferredCallback(SettingsScreenData launcher, TriFunction container,
                            Composer info, ForegroundInfoProvider provider, int flagsLow, int flagsHigh) {
        this.launcher = launcher;
        this.container = container;
        this.info = info;
        this.provider = provider;
        // The narrowing casts keep only the low 8 bits, so 0x1FF becomes -1.
        this.flagsLow = (byte) flagsLow;
        this.flagsHigh = (byte) flagsHigh;
    }

    @Override
    public final Object invoke(Object request, Object value) {
        // Bit 0 is always forced on before FlagUtils.updateFlags; the second argument is ignored,
        // and request must be an ActionRequest.
        int updatedFlags = FlagUtils.updateFlags(flagsLow | 1);
        ComposeRenderer.render(launcher, container, info, provider, (ActionRequest) request, updatedFlags, flagsHigh);
        return Unit.INSTANCE;
    }
}
