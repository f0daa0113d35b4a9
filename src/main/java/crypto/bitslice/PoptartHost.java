package crypto.bitslice;

import me.kiip.sdk.Poptart;

/**
 * A screen that can show Kiip's poptarts.
 */
public interface PoptartHost {
    void showPoptart(Poptart poptart);
}
