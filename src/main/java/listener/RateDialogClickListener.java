/*
 * Serves both buttons of the rate dialog. The kind given at construction chooses the action; the
 * which argument is ignored.
 */
package listener;

import android.app.Activity;
import android.content.DialogInterface;

import utils.AppUtils;

/**
 * The rate dialog's buttons: kind 1 (Yes) opens the store page, kind 0 (No) closes the dialog
 * and leaves the activity that the back key asked to leave.
 */
public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final AppUtils appUtils;
    public final int kind;

    public RateDialogClickListener(AppUtils appUtils, int kind) {
        this.appUtils = appUtils;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                ((Activity) appUtils.context).finish();
                break;
            case 1:
                // Only opens the store page; the activity keeps running.
                appUtils.rateApp();
                break;
        }
    }
}
