/*
 * Pairs a mutable holder with a byte selector; call stores true in the holder when the selector is
 * 0 and false for any other value, then returns the Kotlin unit singleton.
 */
package hype;

public final class BooleanSetter implements Action2 {

        public final MutableValue holder;
        public final byte value;

        public BooleanSetter(MutableValue holder, byte value) {
            this.value = value;
            this.holder = holder;
        }

        @Override
        public final Object call() {
            final byte value = this.value;
            final KotlinUnit unit = KotlinUnit.INSTANCE;
            switch (value) {
                case 0:
                    BooleanSetter.this.holder.set(true);
                    break;
                default:
                    BooleanSetter.this.holder.set(false);
            }
            return unit;
        }
    }
