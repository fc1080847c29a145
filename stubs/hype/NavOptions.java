// Stand-in for androidx.navigation's NavOptions; no member is read.
package hype;

public final class NavOptions {
}
