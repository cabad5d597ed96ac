package app.dialog;

import android.os.Bundle;

// Receives dialog results: the dialog's tag, the button pressed and that button's extras.
public interface OnDialogResultListener {
    boolean onResult(String dialogTag, int which, Bundle extras);
}
