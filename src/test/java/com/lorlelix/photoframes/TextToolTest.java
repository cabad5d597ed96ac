/*
 * Opens the frame editor on a generated blue photo, taps the text control, and drives the
 * resulting TextInputDialog through its child views. Setup leaves the activity, the dialog and its
 * preview TextView in fields that both tests and the instance helpers read. openColourDialog,
 * swatch and colourOf reach into the colour dialog, and strip reaches into the shared font and
 * texture row. idle runs the main looper after each tap whose effect is posted, such as showing or
 * closing a dialog or a fragment.
 */
package com.lorlelix.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorlelix.photoframes.view.EditableFrameView;
import com.lorlelix.photoframes.view.TextInputDialog;
import com.mountain.wilde.scenary.naturephotoframes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The editor's text control: TextInputDialog, its entry dialog and the colour dialog, up to the
 * text layer that Done puts on the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToolTest {

    private FrameEditingActivity activity;
    private TextInputDialog dialog;
    private TextView preview;

    @Before
    public void openTextTool() throws Exception {
        AppTestSupport.grantPermissions();
        File photo = AppTestSupport.writeJpeg(new File(AppTestSupport.appFolder(), "photo.jpg"), Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameEditingActivity.class)
                .putExtra("selectedImagePath", photo.getAbsolutePath())
                .putExtra("imgframe", 0);
        activity = Robolectric.buildActivity(FrameEditingActivity.class, intent).setup().get();
        // layoutRight opens the text tool, and the editor keeps that open dialog in its
        // colorPicker field.
        activity.findViewById(R.id.layoutRight).performClick();
        // The looper is run so anything the tap posted has finished before the dialog is read.
        idle();
        dialog = activity.colorPicker;
        assertTrue(dialog.isShowing());
        preview = dialog.findViewById(R.id.tv_string);
        assertEquals(activity.getString(R.string.default_text), preview.getText().toString());
    }

    @Test
    public void styledTextBecomesALayerOnThePicture() throws Exception {
        // Tapping the preview opens the entry dialog; Add copies its text into the preview and
        // closes it.
        preview.performClick();
        Dialog entry = ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.edit_text)).setText("Hello frame");
        entry.findViewById(R.id.add_btn).performClick();
        idle();
        assertEquals("Hello frame", preview.getText().toString());
        assertFalse(entry.isShowing());

        // Font: item 1 is DejaVuSansMono, so narrow and wide glyphs then measure alike.
        dialog.findViewById(R.id.img_dlg_font).performClick();
        ViewGroup fonts = strip();
        assertEquals(3, fonts.getChildCount());
        fonts.getChildAt(1).performClick();
        assertEquals(preview.getPaint().measureText("iiii"), preview.getPaint().measureText("WWWW"), 0.01f);

        // The size button swaps the font strip for the slider area, whose first child is the
        // SeekBar.
        dialog.findViewById(R.id.img_dlg_seekbar).performClick();
        LinearLayout sliderArea = dialog.findViewById(R.id.seekbar_linear);
        assertEquals(View.VISIBLE, sliderArea.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.hr_scrollView).getVisibility());
        ((SeekBar) sliderArea.getChildAt(0)).setProgress(60);
        // Progress maps straight to scaled pixels: 60 gives the same size as 60sp through the
        // display metrics.
        assertEquals(sp(60), preview.getTextSize(), 0.01f);

        AlertDialog colours = openColourDialog();
        View swatch = swatch(colours, 3);
        swatch.performClick();
        // OK applies the tapped swatch's own background colour, and the dialog fragment is removed
        // from the manager.
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(colourOf(swatch), preview.getCurrentTextColor());
        assertFalse(colours.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("COLOR_DIALOG"));

        // Done adds the styled text as one EditableFrameView, recorded in views and appended after
        // the existing children of mainFrame.
        int layersBefore = activity.mainFrame.getChildCount();
        dialog.findViewById(R.id.tv_action_done).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, activity.views.size());
        assertTrue(activity.views.get(0) instanceof EditableFrameView);
        assertEquals(layersBefore + 1, activity.mainFrame.getChildCount());
        assertSame(activity.views.get(0), activity.mainFrame.getChildAt(layersBefore));
    }

    @Test
    public void entryCounterTextureAndColourRules() throws Exception {
        // An empty Add neither closes the entry nor changes the preview; only Cancel closes it.
        String placeholder = preview.getText().toString();
        dialog.findViewById(R.id.img_dlg_text).performClick();
        Dialog entry = ShadowDialog.getLatestDialog();
        entry.findViewById(R.id.add_btn).performClick();
        idle();
        assertTrue("empty Add keeps the entry open", entry.isShowing());
        assertEquals(placeholder, preview.getText().toString());
        entry.findViewById(R.id.cancel_btn).performClick();
        idle();
        assertFalse(entry.isShowing());
        assertEquals(placeholder, preview.getText().toString());

        // The counter shows 100 minus the length. 105 characters give -5 in the accent colour, and
        // 100 give 0 in the primary colour.
        EditText input = dialog.findViewById(R.id.et_bubble_input);
        TextView counter = dialog.findViewById(R.id.tv_show_count);
        input.setText(repeat(105));
        assertEquals("-5", counter.getText().toString());
        assertEquals(activity.getColor(R.color.colorAccent), counter.getCurrentTextColor());
        input.setText(repeat(100));
        assertEquals("0", counter.getText().toString());
        assertEquals(activity.getColor(R.color.colorPrimary), counter.getCurrentTextColor());

        // Texture item 2 paints the text through a BitmapShader.
        dialog.findViewById(R.id.img_dlg_texture).performClick();
        strip().getChildAt(2).performClick();
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);
        int colourBefore = preview.getCurrentTextColor();

        // Cancel: a swatch was tapped, but the colour and the texture stay.
        AlertDialog colours = openColourDialog();
        swatch(colours, 0).performClick();
        colours.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(colours.isShowing());
        assertEquals(colourBefore, preview.getCurrentTextColor());
        assertNotNull(preview.getPaint().getShader());

        // OK starts disabled and is enabled by the first swatch tap.
        colours = openColourDialog();
        View ok = colours.getButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse("OK before a swatch is picked", ok.isEnabled());
        View swatch = swatch(colours, 1);
        swatch.performClick();
        assertTrue(ok.isEnabled());
        ok.performClick();
        idle();
        // The swatch must differ from the earlier colour for the next check to prove a change;
        // picking a colour also drops the shader.
        assertNotEquals(colourBefore, colourOf(swatch));
        assertEquals(colourOf(swatch), preview.getCurrentTextColor());
        assertNull("a colour clears the texture", preview.getPaint().getShader());
    }

    /**
     * Opens the colour picker and runs the looper so the fragment transaction commits. It then
     * returns the dialog of the fragment tagged COLOR_DIALOG.
     */
    private AlertDialog openColourDialog() {
        dialog.findViewById(R.id.img_dlg_color).performClick();
        idle();
        DialogFragment fragment = (DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("COLOR_DIALOG");
        assertNotNull(fragment);
        AlertDialog colours = (AlertDialog) fragment.getDialog();
        assertTrue(colours.isShowing());
        return colours;
    }

    /**
     * Swatches are the children of the first child of customView, in index order.
     */
    private static View swatch(AlertDialog colours, int index) {
        ViewGroup holder = colours.findViewById(R.id.customView);
        return ((ViewGroup) holder.getChildAt(0)).getChildAt(index);
    }

    /**
     * Expects the swatch background to be a ColorDrawable; the cast fails otherwise.
     */
    private static int colourOf(View swatch) {
        return ((ColorDrawable) swatch.getBackground()).getColor();
    }

    /**
     * Font and texture share one horizontal strip; this returns its row of items after checking
     * that the strip is showing.
     */
    private ViewGroup strip() {
        HorizontalScrollView scroll = dialog.findViewById(R.id.hr_scrollView);
        assertEquals(View.VISIBLE, scroll.getVisibility());
        return (ViewGroup) scroll.getChildAt(0);
    }

    /**
     * Converts sp to pixels with the activity's display metrics, which is how the text size is
     * compared.
     */
    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                activity.getResources().getDisplayMetrics());
    }

    /**
     * Builds n copies of 'a', used to reach the counter limit exactly and to pass it.
     */
    private static String repeat(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append('a');
        return s.toString();
    }

    /**
     * Runs every task queued on the main looper, so posted dialog and fragment changes take effect
     * before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
