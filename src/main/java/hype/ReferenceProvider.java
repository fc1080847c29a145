package hype;

// Something that holds a reference for others to read (see ReferenceHolder).
public interface ReferenceProvider {
}
