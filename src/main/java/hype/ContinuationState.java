/*
 * Holds the saved locals and the resume label of one suspending call. On resume it records the
 * incoming result and re-enters ExceptionHelper.coroutineFactory with itself as the frame.
 */
package hype;

public final class ContinuationState extends ContinuationImpl {
    public Object savedArg;
    public Object savedFifth;
    public Object savedFirst;
    public Object savedFourth;
    public Object savedInput;
    public Object savedResult;
    public Object savedSecond;
    public Object savedTarget;
    public Object savedThird;
    public UnaryFunction owner;
    /**
     * The label is carried in the low bits and the sign bit is set on resume; for example, label 1
     * becomes 0x80000001.
     */
    public int resumeState;
    public ContinuationState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is saved before re-entry so that the re-entered function can read it
        // from the frame.
        this.savedInput = result;
        // Flag the frame as resumed before re-entering the suspending function.
        this.resumeState |= Integer.MIN_VALUE;
        return ExceptionHelper.coroutineFactory(null, null, null, null, null, this);
    }
}
