package hype;

/** A message's default instance as handed to EncodedDescriptor. */
public interface DescriptorSource extends DescriptorType {
}
