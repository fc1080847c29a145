// Stand-in for androidx.core.content.res.TypedArrayUtils (an AAR), renamed into hype: only the member the launcher calls.
package hype;

import org.xmlpull.v1.XmlPullParser;

public final class AttributeUtils {
    private AttributeUtils() {
    }

    /** Whether the parser's current tag sets the android: attribute of that name. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
