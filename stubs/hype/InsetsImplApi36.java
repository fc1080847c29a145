// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl36 (an AAR, renamed into hype): the builder for API 36.
package hype;

public class InsetsImplApi36 extends InsetsImplApi30 {
}
