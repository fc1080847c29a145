package hype;

/** A BinaryFunction whose body is written as applyAction. */
public interface BinaryAction extends BinaryFunction {
    Object applyAction(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return applyAction(first, second);
    }
}
