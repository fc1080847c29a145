// Stand-in for androidx.lifecycle's ViewModelStoreOwner (an AAR, renamed into hype): its store maps keys to view models.
package hype;

import java.util.Map;

public interface StoreOwner {
    Map<String, Object> getModelStore();
}
