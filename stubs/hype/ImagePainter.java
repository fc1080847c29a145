// Stand-in for Compose UI's Painter (renamed into hype): what an image draws; nothing is drawn here.
package hype;

public abstract class ImagePainter {
}
