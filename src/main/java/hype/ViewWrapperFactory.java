/*
 * Singleton function reference to the FolderEntryItem constructor that takes a View; invoke casts
 * its single argument to View and wraps it.
 */
package hype;

import android.view.View;

public final class ViewWrapperFactory extends FunctionAdapter implements Function1 {

	public static final ViewWrapperFactory INSTANCE = new ViewWrapperFactory(1,
			FolderEntryItem.class, "<init>", "<init>(Landroid/view/View;)V", 0);

	@Override
	public final Object invoke(Object o) {
		View view = (View) o;
		return new FolderEntryItem(view);
	}

	public ViewWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
