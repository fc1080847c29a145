// Stand-in for com.android.launcher3.allapps.AllAppsRecyclerView (upstream launcher framework): the BaseRecyclerView it extends; only the members the launcher calls.
package com.android.launcher3.allapps;

import android.content.Context;

import com.android.launcher3.BaseRecyclerView;

import hype.AppListBuilder;
import hype.DrawerScrollHelper;
import hype.SectionHeader;

public class AllAppsRecyclerView extends BaseRecyclerView {
    // The list of entries it shows (upstream's apps list).
    public AppListBuilder apps;
    // Scrolls to a section from the fast scroller.
    public DrawerScrollHelper fastScrollHelper;

    // The fast scroller's state, 0 while it is not touched (the stand-in scroller takes no touches).
    private int fastScrollerState;

    public AllAppsRecyclerView(Context context) {
        super(context);
    }

    @Override
    public int getTouchState() {
        return fastScrollerState;
    }

    @Override
    public void setFastScrollerState(int state) {
        fastScrollerState = state;
    }

    // The section shown at a fraction of the list: the last one starting at or before it.
    @Override
    public String getSectionName(float fraction) {
        String name = "";
        for (SectionHeader section : apps.sections) {
            if (section.scrollFraction <= fraction) {
                name = section.sectionName;
            }
        }
        return name;
    }
}
