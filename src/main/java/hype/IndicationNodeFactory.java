package hype;

// An indication (press feedback) that makes its own modifier node; clickable accepts only these.
public interface IndicationNodeFactory {
}
