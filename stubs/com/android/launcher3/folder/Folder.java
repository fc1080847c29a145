// Stand-in for com.android.launcher3.folder.Folder (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Folder extends LinearLayout {
    public static final Rect sTempRect = new Rect();

    public TextView mFolderName;
    public ImageView mIconView;

    public Folder(Context context) {
        this(context, null);
    }

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFolderName = new TextView(context);
        mIconView = new ImageView(context);
    }
}
