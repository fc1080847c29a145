// Stand-in for Compose UI's CanvasDrawScope (renamed into hype): the scope a layer records its drawing in; the stand-in draws nothing.
package hype;

public class CanvasDrawScope {
}
