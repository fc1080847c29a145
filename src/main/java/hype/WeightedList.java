/*
 * Keeps weighted items together with the running sum of their weights, adjusted on each successful
 * add, update or remove.
 */
package hype;

import java.util.ArrayList;

public class WeightedList {
	public final PackageUser owner;
	public int totalWeight;
	public final ArrayList items;

	public WeightedList(PackageUser owner) {
		this.owner = owner;
		this.items = new ArrayList();
	}

	public final boolean removeItem(WeightedItem item) {
		// Removes only the first equal item; the total drops only if one was found.
		boolean removed = this.items.remove(item);
		if (removed) {
			this.totalWeight -= item.weight;
		}
		return removed;
	}

	public final boolean addOrUpdate(WeightedItem newItem) {
		// list.indexOf() uses .equals().
		int index = this.items.indexOf(newItem);
		WeightedItem comparator = index == -1 ? null : (WeightedItem) this.items.get(index);

		if (comparator != null) {
			if (comparator.weight == newItem.weight) {
				return false;
			}
			// Example: total 10, stored weight 3, new weight 5 gives 10 - 3 + 5 = 12; the stored
			// object stays and only its weight changes.
			this.totalWeight = this.totalWeight - comparator.weight + newItem.weight;
			comparator.weight = newItem.weight;
			return true;
		}
		
		// Item not found. Add as new item.
		boolean added = this.items.add(newItem);
		if (added) {
			this.totalWeight += newItem.weight;
		}
		return added;
	}
}
