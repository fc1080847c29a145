// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl (an AAR, renamed into hype): the builder below API 29.
package hype;

public class InsetsImplBase extends InsetsImpl {
}
