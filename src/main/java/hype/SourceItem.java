package hype;

// An item handed out by a SingletonSupplier.
public interface SourceItem {
}
