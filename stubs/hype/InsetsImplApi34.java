// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl34 (an AAR, renamed into hype): the builder for API 34.
package hype;

public class InsetsImplApi34 extends InsetsImplApi30 {
}
