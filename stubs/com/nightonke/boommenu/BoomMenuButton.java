// Stand-in for BoomMenu's BoomMenuButton, the menu view in a layout. boom() shows, in a
// full-screen dialog over the dim colour, one button per added builder; a click on button i hides
// them and calls onClicked(i, button), a click outside the buttons calls onBackgroundClick and
// hides, and back hides them when setBackPressListened(true).
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.BoomButtonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain View that draws nothing and ignores taps, so the menu opens only when code calls boom(),
 * whereas the library's button is drawn in the layout and booms when tapped.
 */
public final class BoomMenuButton extends View {
    private final List<BoomButtonBuilder> builders = new ArrayList<>();
    private int dimColor = 0x55000000;
    private boolean backPressListened;
    private OnBoomListener listener;
    private Dialog dialog;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBuilder(BoomButtonBuilder builder) {
        builders.add(builder);
    }

    public void setDimColor(int dimColor) {
        this.dimColor = dimColor;
    }

    public void setBackPressListened(boolean backPressListened) {
        this.backPressListened = backPressListened;
    }

    public void setOnBoomListener(OnBoomListener listener) {
        this.listener = listener;
    }

    public void boom() {
        listener.onBoomWillShow();
        FrameLayout background = new FrameLayout(getContext());
        background.setBackgroundColor(dimColor);
        background.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackgroundClick();
                hideButtons();
            }
        });
        GridLayout buttons = new GridLayout(getContext());
        // Buttons appear at once in a three-column grid, with none of the library's boom
        // animation.
        buttons.setColumnCount(3);
        for (int i = 0; i < builders.size(); i++) {
            final int index = i;
            final BoomButton button = builders.get(i).build(getContext());
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideButtons();
                    listener.onClicked(index, button);
                }
            });
            buttons.addView(button);
        }
        background.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (backPressListened) {
                    hideButtons();
                }
            }
        };
        dialog.setContentView(background);
        dialog.show();
        listener.onBoomDidShow();
    }

    private void hideButtons() {
        listener.onBoomWillHide();
        dialog.dismiss();
        listener.onBoomDidHide();
    }
}
