// Stand-in for androidx.core's WindowInsetsCompat builder for API 30 (an AAR, renamed into hype): holds the insets it builds from.
package hype;

public class InsetsImplApi30 extends InsetsImpl {
    public final InsetsValue insets;

    public InsetsImplApi30() {
        this(null);
    }

    public InsetsImplApi30(InsetsValue insets) {
        this.insets = insets;
    }

    @Override
    public InsetsValue getRootInsets() {
        return insets != null ? insets : super.getRootInsets();
    }
}
