// Stand-in for BoomMenu's TextOutsideCircleButton: the builder's image in a circle of its normal
// colour (highlighted colour while pressed), with its text below, outside the circle.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nightonke.boommenu.Util;

public final class TextOutsideCircleButton extends BoomButton {
    TextOutsideCircleButton(Context context, Builder builder) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Util.dp2px(8);
        setPadding(padding, padding, padding, padding);
        // Only the circle colour follows the press here; BoomMenu's button also switches to the
        // builder's highlighted image and text while pressed.
        StateListDrawable circle = new StateListDrawable();
        circle.addState(new int[] {android.R.attr.state_pressed}, circle(builder.highlightedColor(context)));
        circle.addState(new int[0], circle(builder.normalColor(context)));
        ImageView image = new ImageView(context);
        image.setImageResource(builder.normalImageRes);
        image.setBackground(circle);
        image.setDuplicateParentStateEnabled(true);
        int size = Util.dp2px(56);
        addView(image, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText(builder.normalText);
        text.setGravity(Gravity.CENTER);
        addView(text);
    }

    private static Drawable circle(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        return circle;
    }

    public static final class Builder extends BoomButtonBuilder {
        @Override
        public BoomButton build(Context context) {
            return new TextOutsideCircleButton(context, this);
        }
    }
}
