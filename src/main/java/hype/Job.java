package hype;

public interface Job {

    // A constant the shadow card border hands to its content host, merged here by the shrinker; its value was not kept.
    Object LONG = new Object();
}
