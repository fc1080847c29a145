/*
 * Abstract base that passes null to its parent constructor; DEFAULT_FLAGS is zero.
 */
package hype;

public abstract class BaseFlags extends FlagsBase implements FlagHolder {
	public final static int DEFAULT_FLAGS = 0;
	protected BaseFlags(){
		super(null);
	}
}
