/*
 * Writes a boolean array as one nested array structure without boxing its elements, and reads by
 * accumulating into a fresh empty boolean array.
 */
package hype;

import java.util.Iterator;

public abstract class BooleanArrayAdapter extends PrimitiveArrayAdapter {

	public final ElementDescriptor elementAdapter;

	public BooleanArrayAdapter(ElementSerializer loader) {
		super(loader);
		elementAdapter = new ElementDescriptor(loader.getType());
	}

	@Override
	public final DecodeContext getValueType() {
		return elementAdapter;
	}

	@Override
	public final void writeTo(StructureWriter out, Object array) {

		int count = sizeOf(array);

		/* All elements are written inside one nested structure */
		StructureWriter child = out.beginArray(elementAdapter);
		// Each of the first count elements, as sizeOf reports, is written as a name carrying its
		// index followed by its value.
		writeElements(child, array, count);
		child.endArray();
	}

	public Object emptyArray() {
		return new boolean[0];
	}

	public void writeElements(StructureWriter out, Object array, int len) {
		boolean[] values = (boolean[]) array;
		for (int i = 0; i < len; ++i) {
			boolean value = values[i];
			out.name(elementAdapter, i);
			out.value(value);
		}
	}

	@Override
	public final Iterator toIterator(Object array) {
		// Iteration is always refused, so any caller must go through writeTo instead.
		throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
	}

	@Override
	public final Object read() {
		return createAccumulator(emptyArray());
	}

	@Override
	public final Object readFrom(StructureReader in) {
		return readAccumulated(in);
	}
}
