package hype;

/** The list of all apps that model tasks are handed along with the model. */
public final class TaskRunner {
}
