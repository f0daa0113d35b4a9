// Stand-in for the Kiip rewards SDK's Poptart: the reward for a saved moment, shown as a plain
// dialog naming the moment.
package me.kiip.sdk;

import android.app.AlertDialog;
import android.content.Context;

public final class Poptart {
    private final String moment;

    public Poptart(String moment) {
        this.moment = moment;
    }

    public String getMoment() {
        return moment;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Reward unlocked")
                .setMessage("You earned a reward for " + moment + ".")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
