// Stand-in for Compose UI's LayoutDirection (renamed into hype).
package hype;

public enum LayoutDirection {
    Ltr,
    Rtl
}
