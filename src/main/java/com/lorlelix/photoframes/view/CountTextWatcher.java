/*
 * Updates the owning dialog's counter view as the input changes, showing how many of 100
 * characters remain and switching its color once the limit is passed.
 */
package com.lorlelix.photoframes.view;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.util.AppConfig;

class CountTextWatcher implements TextWatcher {

    final TextInputDialog owner;

    CountTextWatcher(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        long characters = AppConfig.countCharacters(s);

        // The remainder is not floored at zero, so 103 counted characters shows -3, while exactly
        // 100 shows 0 in the primary color.
        owner.countView.setText(String.valueOf(100 - characters));

        if (characters > 100) {
            owner.countView.setTextColor(ContextCompat.getColor(owner.context, R.color.colorAccent));
        } else {
            owner.countView.setTextColor(ContextCompat.getColor(owner.context, R.color.colorPrimary));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
