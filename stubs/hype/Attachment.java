// Stand-in for a Crashlytics report attachment (renamed into hype).
package hype;

public class Attachment {
}
