// Stand-in for com.android.launcher3.widget.WidgetsContainerView (upstream launcher framework): the widgets list the launcher shows in its widgets state. Each time it shows, it lists the installed widgets: one WidgetsSectionViewHolder row for each app that has any, by the app's name, with its widgets by label and preview (or the app's icon); a long press on a widget drags it to the pages.
package com.android.launcher3.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WidgetsContainerView extends ScrollView {
    private final hype.AppComponents launcher;
    private final LinearLayout rows;

    public WidgetsContainerView(hype.AppComponents launcher) {
        super(launcher);
        this.launcher = launcher;
        rows = new LinearLayout(launcher);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    // Shown, it lists the widgets installed now.
    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            bindWidgets();
        }
        super.setVisibility(visibility);
    }

    private void bindWidgets() {
        rows.removeAllViews();
        PackageManager pm = getContext().getPackageManager();
        List<AppWidgetProviderInfo> widgets = new ArrayList<>(AppWidgetManager.getInstance(getContext()).getInstalledProviders());
        widgets.sort(Comparator.comparing(info -> pm.getApplicationLabel(info.providerInfo.applicationInfo).toString()));
        Map<String, List<AppWidgetProviderInfo>> apps = new LinkedHashMap<>();
        for (AppWidgetProviderInfo info : widgets) {
            apps.computeIfAbsent(info.provider.getPackageName(), p -> new ArrayList<>()).add(info);
        }
        CellLayout page = (CellLayout) launcher.workspace.getChildAt(launcher.workspace.getCurrentPage());
        for (List<AppWidgetProviderInfo> app : apps.values()) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            BubbleTextView section = new BubbleTextView(getContext());
            section.setId(projekt.launcher.R.id.section);
            section.setText(pm.getApplicationLabel(app.get(0).providerInfo.applicationInfo));
            row.addView(section);
            LinearLayout cells = new LinearLayout(getContext());
            cells.setId(projekt.launcher.R.id.widgets_cell_list);
            row.addView(cells);
            hype.WidgetsSectionViewHolder holder = new hype.WidgetsSectionViewHolder(row);
            for (AppWidgetProviderInfo info : app) {
                TextView cell = new TextView(getContext());
                cell.setText(info.loadLabel(pm));
                Drawable preview = info.loadPreviewImage(getContext(), 0);
                cell.setCompoundDrawablesWithIntrinsicBounds(null, preview != null ? preview : info.loadIcon(getContext(), 0), null, null);
                cell.setTag(new PendingAddWidgetInfo(info, page));
                cell.setOnLongClickListener(launcher.workspace::beginDragShared);
                holder.widgetsCellList.addView(cell);
            }
            rows.addView(holder.itemView);
        }
    }
}
