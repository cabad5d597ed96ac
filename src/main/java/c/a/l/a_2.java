package c.a.l;

import android.os.Bundle;

// Receives dialog results: the dialog's tag, the button pressed and that button's extras.
public interface a_2 {
    boolean a(String dialogTag, int which, Bundle extras);
}
