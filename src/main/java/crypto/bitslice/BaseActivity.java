package crypto.bitslice;

import android.support.v4.app.FragmentActivity;

import me.kiip.sdk.Poptart;

/**
 * Shows Kiip's poptarts and reports to the subclass whether each one could be shown.
 */
public abstract class BaseActivity extends FragmentActivity implements PoptartHost {

    @Override
    public void showPoptart(Poptart poptart) {
        try {
            poptart.show(this);
            onPoptartResult(this, poptart, null);
        } catch (RuntimeException e) {
            onPoptartFailed(this, e);
        }
    }

    public abstract void onPoptartResult(PoptartHost host, Poptart poptart, Exception exc);

    public abstract void onPoptartFailed(PoptartHost host, Exception exc);
}
