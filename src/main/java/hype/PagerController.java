package hype;

import android.view.View;

/** Pages shown in a container view, with listeners for the previous and next page. */
public class PagerController {
    public final View containerView;
    public final PageList pageList = new PageList();
    public int previousPosition = -1;
    public int nextPosition = -1;
    public PageListener LONG_VALUE;
    public PageListener nextListener;
    public final OffsetBindings offsetXBindings = new OffsetBindings();
    public final OffsetBindings offsetYBindings = new OffsetBindings();
    public GroupPresenter appliedGroup;

    public PagerController(View containerView) {
        this.containerView = containerView;
    }

    public PageList getPageList() {
        return this.pageList;
    }

    // Pages map one to one onto adapter positions.
    public int toAdapterPosition(int position) {
        return position;
    }

    public Object pageFor(PageHolder holder) {
        return holder.content;
    }

    public void applyGroup(GroupPresenter presenter) {
        this.appliedGroup = presenter;
    }
}
