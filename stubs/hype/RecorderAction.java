// Stand-in for the effect lambda that asks a FocusRequester for focus (renamed into hype); effects are not started in the one-pass stand-in, so it is never run.
package hype;

public final class RecorderAction implements Function2<Object, Object, Object> {
    public final Recorder recorder;

    public RecorderAction(Recorder recorder, Object completion, byte id) {
        this.recorder = recorder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
