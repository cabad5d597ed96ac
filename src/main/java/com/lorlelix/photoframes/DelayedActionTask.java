/*
 * Runs after the delay set in AdActivity.showDelayedProgress: it closes the progress dialog, then
 * calls the onDelayedActionDone hook.
 */
package com.lorlelix.photoframes;

class DelayedActionTask implements Runnable {
    final AdActivity activity;

    DelayedActionTask(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissProgressDialog();
        activity.onDelayedActionDone();
    }
}
