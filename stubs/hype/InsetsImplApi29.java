// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29 (an AAR, renamed into hype): the builder for API 29.
package hype;

public class InsetsImplApi29 extends InsetsImpl {
}
