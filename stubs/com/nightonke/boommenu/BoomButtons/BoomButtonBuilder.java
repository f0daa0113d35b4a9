// Stand-in for BoomMenu's BoomButtonBuilder: keeps a menu button's look; each setter returns the
// builder. The stand-in's buttons draw no shadow or ripple, but keep those values too.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

public abstract class BoomButtonBuilder {
    int normalImageRes;
    String normalText;
    int normalColor = Color.WHITE;
    int normalColorRes;
    int highlightedColor = Color.LTGRAY;
    int highlightedColorRes;
    int shadowColor;
    int shadowOffsetX;
    int shadowOffsetY;
    int shadowRadius;
    int shadowCornerRadius;
    boolean rippleEffect;

    /** Makes the button that the menu shows for this builder. */
    public abstract BoomButton build(Context context);

    /**
     * Setters return the base builder type, whereas the library's builder is generic in its
     * subclass, so a chain that passes one of these cannot call a subclass's own setters without a
     * cast.
     */
    public BoomButtonBuilder normalImageRes(int normalImageRes) {
        this.normalImageRes = normalImageRes;
        return this;
    }

    public BoomButtonBuilder normalText(String normalText) {
        this.normalText = normalText;
        return this;
    }

    public BoomButtonBuilder normalColorRes(int normalColorRes) {
        this.normalColorRes = normalColorRes;
        return this;
    }

    public BoomButtonBuilder highlightedColor(int highlightedColor) {
        this.highlightedColor = highlightedColor;
        return this;
    }

    public BoomButtonBuilder highlightedColorRes(int highlightedColorRes) {
        this.highlightedColorRes = highlightedColorRes;
        return this;
    }

    public BoomButtonBuilder shadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public BoomButtonBuilder shadowOffsetX(int shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
        return this;
    }

    public BoomButtonBuilder shadowOffsetY(int shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
        return this;
    }

    public BoomButtonBuilder shadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public BoomButtonBuilder shadowCornerRadius(int shadowCornerRadius) {
        this.shadowCornerRadius = shadowCornerRadius;
        return this;
    }

    public BoomButtonBuilder rippleEffect(boolean rippleEffect) {
        this.rippleEffect = rippleEffect;
        return this;
    }

    /** A colour resource, once set, wins over a plain colour. */
    int normalColor(Context context) {
        return normalColorRes != 0 ? ContextCompat.getColor(context, normalColorRes) : normalColor;
    }

    int highlightedColor(Context context) {
        return highlightedColorRes != 0 ? ContextCompat.getColor(context, highlightedColorRes) : highlightedColor;
    }
}
