// Stand-in for Compose UI's DrawCache (renamed into hype): the image a canvas keeps between draws; nothing is drawn here.
package hype;

public class DrawCache {
    public Object cachedImage;
}
