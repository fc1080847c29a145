package hype;

/** The launcher's hold on its model; ProjektLauncher keeps a slot for it. */
public final class ModelHolder {
}
