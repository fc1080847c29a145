/*
 * Passes both constructor forms straight through to InsetsImplApi30 and adds no state.
 */
package hype;

public class ConfigBase extends InsetsImplApi30 {
    public ConfigBase() {
        super();
    }

    public ConfigBase(InsetsValue insetsValue) {
        super(insetsValue);
    }
}
