// Stand-in for a Compose host's configuration (renamed into hype).
package hype;

public class HostConfig {
}
