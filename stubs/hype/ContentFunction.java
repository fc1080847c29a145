// Stand-in for a text field's value-change callback type (renamed into hype); no member is called.
package hype;

public interface ContentFunction {
}
