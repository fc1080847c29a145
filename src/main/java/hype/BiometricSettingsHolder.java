/*
 * Holds one shared ResultCode built from the default measurement handler and the number 11.
 */
package hype;

public final class BiometricSettingsHolder {

	public static final ResultCode RESULT_CODE;

	static {
		EventSessionHandler eventSessionHandler = MeasurementConfig.DEFAULT;
		RESULT_CODE = new ResultCode(eventSessionHandler, 11);
	}
}
