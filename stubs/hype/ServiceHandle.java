// Stand-in for the measurement service's component handle (Firebase Analytics, renamed into hype): the service it reaches.
package hype;

public final class ServiceHandle {
    public final Object service;

    public ServiceHandle(Object service) {
        this.service = service;
    }
}
