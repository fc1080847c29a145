/*
 * Matches only work specs whose constraints ask for network type 5, and creates a tag at class
 * load.
 */
package hype;

public final class NetworkMeteredController extends BaseConstraintController {



	@Override
	public final boolean isMatch(WorkSpecInfo info) {
		return info.constraints.networkType == 5;
	}



	public NetworkMeteredController(StateTracker adapter) {
		super(adapter);
	}



	static {
		Analytics.createTag("NetworkMeteredCtrlr");
	}
}
