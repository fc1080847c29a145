package hype;

// Kotlin's Unit under a made-up name: the one value that "no result" functions return.
public final class f5ZtZhXBfpfHCuBkwmpuRm6FyXqDu {
    public static final f5ZtZhXBfpfHCuBkwmpuRm6FyXqDu INSTANCE = new f5ZtZhXBfpfHCuBkwmpuRm6FyXqDu();

    private f5ZtZhXBfpfHCuBkwmpuRm6FyXqDu() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
