package hype;

// State of an image painter's load (empty, loading, success, error); each state may carry a painter.
public interface PainterState {
    ImagePainter getPainter();
}
