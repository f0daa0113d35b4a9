// Stand-in for the Kiip rewards SDK's Kiip: the rewards service can't be had, so saving a moment
// gives a Poptart for it, or null when the same user's same moment gave one less than a few
// seconds before. Answers come later, on the main looper.
package me.kiip.sdk;

import android.os.Handler;
import android.os.Looper;

public final class Kiip {
    /** How long after a poptart the same moment gives none. */
    public static final long MOMENT_WINDOW_MS = 5000;
    private static final int MOMENT_MARK = 1;
    private static Kiip instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String userId;

    private Kiip() {
    }

    public static Kiip getInstance() {
        if (instance == null) {
            instance = new Kiip();
        }
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void saveMoment(String moment, Callback callback) {
        answer(moment, callback);
    }

    /** The value does not change the answer. */
    public void saveMoment(String moment, double value, Callback callback) {
        answer(moment, callback);
    }

    // The main queue holds a mark per user and moment for MOMENT_WINDOW_MS after its poptart (on
    // the looper's clock, SystemClock.uptimeMillis): a pending mark means "saved a few seconds ago".
    private void answer(String moment, final Callback callback) {
        final String mark = (userId + "/" + moment).intern();
        final Poptart poptart = main.hasMessages(MOMENT_MARK, mark) ? null : new Poptart(moment);
        if (poptart != null) {
            main.sendMessageDelayed(main.obtainMessage(MOMENT_MARK, mark), MOMENT_WINDOW_MS);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onFinished(Kiip.this, poptart);
            }
        });
    }

    public interface Callback {
        void onFinished(Kiip kiip, Poptart poptart);

        void onFailed(Kiip kiip, Exception exception);
    }
}
