/*
 * Wraps one click target of the frame editing screen, letting ButterKnife's debouncing base class
 * filter rapid repeat taps before the activity is called.
 */
package com.lorlelix.photoframes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards a debounced click to the frame editing screen
class FrameEditingClickTwo extends DebouncingOnClickListener {
    final FrameEditingActivity_ViewBinding binding;
    final FrameEditingActivity activity;

    FrameEditingClickTwo(FrameEditingActivity_ViewBinding binding, FrameEditingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes through unchanged, so onViewClicked tells targets apart by the
        // view.
        this.activity.onViewClicked(view);
    }
}
