package hype;

public interface Job {
}
