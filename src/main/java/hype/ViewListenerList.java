/*
 * An ArrayList of Views that tells the owner's listeners when a view is added through add or
 * removed by index; the lookups and removal by object accept only Views and never notify.
 */
package hype;

import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewListenerList extends ArrayList {

    public final ViewListenerOwner owner;

    public ViewListenerList(ViewListenerOwner listenerOwner) {
        this.owner = listenerOwner;
    }

    @Override
    public final boolean add(Object obj) {
        // A non-View fails this cast before any listener runs; listeners hear of the child before
        // it is in the list.
        View child = (View) obj;
        for (ViewListener listener : (CopyOnWriteArrayList<ViewListener>) this.owner.listeners) {
            listener.onAttachChanged(child, true);
        }
        return super.add(child);
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-View arguments give false without searching, just as indexOf and lastIndexOf give
        // -1.
        if (obj instanceof View) {
            return super.contains((View) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof View) {
            return super.indexOf((View) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof View) {
            return super.lastIndexOf((View) obj);
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        // Here the child is already out of the list when listeners are told, with false.
        View child = (View) super.remove(i);
        for (ViewListener listener : (CopyOnWriteArrayList<ViewListener>) this.owner.listeners) {
            listener.onAttachChanged(child, false);
        }
        return child;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof View) {
            return super.remove((View) obj);
        }
        return false;
    }
}
