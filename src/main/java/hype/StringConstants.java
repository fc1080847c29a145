/*
 * LINE is built by StringUtils.repeat with 10 and "H", and DOUBLE_LINE joins two copies of LINE
 * with a newline.
 */
package hype;

public abstract class StringConstants {
    public static final String LINE = StringUtils.repeat(10, "H");
    public static final String DOUBLE_LINE = LINE + '\n' + LINE;
}
