// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl35 (an AAR, renamed into hype): the builder for API 35.
package hype;

public class InsetsImplApi35 extends InsetsImplApi30 {
}
