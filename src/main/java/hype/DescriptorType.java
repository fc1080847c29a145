package hype;

/** A message whose schema an EncodedDescriptor describes (its default instance). */
public interface DescriptorType {
}
