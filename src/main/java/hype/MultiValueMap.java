/*
 * HashMap that maps each key to an ArrayList of every value added under it.
 */
package hype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MultiValueMap extends HashMap {
	@Override
	public final MultiValueMap clone() {
		MultiValueMap newMap = new MultiValueMap(this.size());
		Iterator it = this.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry)it.next();
			newMap.put(entry.getKey(), new ArrayList((Collection)entry.getValue()));
		}
		return newMap;
	}

	public final void addValue(Object name, Object item) {
		// The first value for a key creates that key's list, and later values are appended.
		// Duplicates are kept.
		ArrayList values = (ArrayList)this.get(name);
		if (values == null) {
			ArrayList newValues = new ArrayList();
			newValues.add(item);
			this.put(name, newValues);
		} else {
			values.add(item);
		}
	}

	public MultiValueMap() {}

	public MultiValueMap(int size) {
		super(size);
	}



}
