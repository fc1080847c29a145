package hype;

// Settings a Play services client is built with (account, scopes...); none are read here.
public final class ClientSettings {
}
