package crypto.bitslice;

import android.view.View;

/**
 * Base of the hand-written layout bindings: the root view of one inflated layout.
 */
public abstract class ViewBinding {
    private final View root;

    ViewBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
