// Stand-in for Play billing's BillingFlowParams (renamed into hype): only the members the launcher calls.
package hype;

import java.util.ArrayList;
import java.util.List;

public final class FlowParams {
    public boolean hasPackageName;
    public TypedInstance updateParams;
    public ArrayList extraItems;
    public List productParams;
}
