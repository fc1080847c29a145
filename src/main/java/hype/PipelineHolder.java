/*
 * Wraps a single Pipeline built from two stages and a config when the holder is constructed.
 */
package hype;

public final class PipelineHolder {
    public final Pipeline pipeline;

    public PipelineHolder(Stage first, Stage second, Config config) {
        this.pipeline = new Pipeline(first, second, config, (byte) 16);
    }
}
