// Stand-in for com.android.launcher3.BubbleTextView (upstream launcher framework): the plain TextView it extends.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView {
    // Stays drawn pressed after a launch until the launcher resumes.
    public boolean pressed;
    // The icon drawn with the text.
    public android.graphics.drawable.Drawable background;
    // The icon's size in px (upstream's mIconSize); 0 draws it at its own size.
    public int maxWidth;
    // The title's size the view was made with, which the launcher's text scales apply to.
    public final float baseTextSize = getTextSize();
    // Shown in an open folder.
    public boolean inFolder;
    public boolean iconMasked;
    // Styled as a drawer icon (the icon preview's drawer row sets it).
    public boolean textStyled;
    private boolean labelVisible = true;
    private final android.graphics.Paint dotPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public BubbleTextView(Context context) {
        super(context);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows a shortcut's title and icon; the tag is the shortcut, for the click handler.
    public void applyInfo(ShortcutInfo info, boolean promiseStateChanged) {
        setTag(info);
        setText(info.title);
        if (info.iconBitmap != null) {
            this.background = com.android.launcher3.graphics.DrawableFactory.getInstance().getFromItemInfo(info);
            setCompoundDrawablesWithIntrinsicBounds(this.background, null, null, null);
        }
    }

    // Shows an app's title and icon, drawn by the launcher's drawable factory (live clocks, themed icons); the tag is the app, for the click handler.
    public void applyFromApplicationInfo(AppInfo info) {
        setTag(info);
        setText(info.title);
        if (info.iconBitmap != null) {
            this.background = com.android.launcher3.graphics.DrawableFactory.getInstance().getFromItemInfo(info);
            setCompoundDrawablesWithIntrinsicBounds(null, this.background, null, null);
        }
        // The drawer's icon and title settings.
        hype.ProfileInstaller.applyIconTextStyle(this);
    }

    // Shows a home-screen item's title with its icon above, as the drawer's apps; the tag is the item, for the click handler.
    public void applyFromShortcutInfo(ShortcutInfo info) {
        applyInfo(info, false);
        setCompoundDrawablesWithIntrinsicBounds(null, this.background, null, null);
        // The home screen's, dock's or folder's icon and title settings.
        hype.ProfileInstaller.applyFolderLabelStyle(this, true);
    }

    public void setIconSize(int size) {
        this.maxWidth = size;
    }

    // Draws the icon above the title, at the icon size when one is set.
    public void setIconDrawable(android.graphics.drawable.Drawable icon) {
        this.background = icon;
        if (maxWidth > 0) {
            icon.setBounds(0, 0, maxWidth, maxWidth);
        } else {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        setCompoundDrawables(null, icon, null, null);
    }

    public boolean isLabelVisible() {
        return labelVisible;
    }

    // A hidden title is drawn clear (upstream's setTextVisibility); the stand-in does not animate.
    public void setLabelVisible(boolean visible, boolean animate) {
        this.labelVisible = visible;
        setTextColor(getCurrentTextColor() & 0x00FFFFFF | (visible ? 0xFF000000 : 0));
    }

    public void setIconMasked(boolean masked, boolean animate) {
        this.iconMasked = masked;
        invalidate();
    }

    public void clearHighlight() {
        this.pressed = false;
        refreshDrawableState();
    }

    @Override
    public boolean isPressed() {
        return this.pressed || super.isPressed();
    }

    // Draws a solid dot at the icon's top corner while the launcher's popup data holds notifications of the item's package and user, in the colour set for it (the launcher's dotColor), else in the hue opposite the icon's colour.
    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        android.graphics.drawable.Drawable icon = getCompoundDrawables()[1];
        if (icon != null && getTag() instanceof ItemInfoWithIcon && getContext() instanceof hype.LauncherActivityBase
                && ((hype.LauncherActivityBase) getContext()).createItemHandler((ItemInfoWithIcon) getTag()) != null) {
            float[] hsv = new float[3];
            android.graphics.Color.colorToHSV(((ItemInfoWithIcon) getTag()).iconColor, hsv);
            int colour = ((hype.AppComponents) getContext()).dotColor;
            dotPaint.setColor(colour != 0 ? colour : android.graphics.Color.HSVToColor(new float[] {(hsv[0] + 180) % 360, 1, 1}));
            float radius = icon.getBounds().width() / 8f;
            float right = getCompoundPaddingLeft() + (getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight() + icon.getBounds().width()) / 2f;
            canvas.drawCircle(right - radius, getPaddingTop() + radius, radius, dotPaint);
        }
    }
}
