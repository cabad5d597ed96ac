/*
 * Full-screen dialog for composing styled text: a preview text view, an input field with a
 * character counter, and icon buttons whose listeners call back into its package-private methods
 * to change font, texture or size. The font and texture pickers share one horizontal scroll strip,
 * and the size seek bar sits in a separate layout; showing either one hides the other. Font,
 * texture and color all change the preview's paint, and setTextColor clears a texture shader
 * before setting its color. Applying closes the dialog and passes the preview text view itself to
 * the registered TextSubmitListener.
 */
package com.lorlelix.photoframes.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.util.AppConfig;

public class TextInputDialog extends Dialog {

    private final String defaultText;
    private EditText inputField;
    private TextSubmitListener callback;
    /**
     * Package-private so CountTextWatcher can update it from outside this class.
     */
    TextView countView;
    private LinearLayout seekbarLayout;
    private TextView doneView, backView;
    private ImageView fontIcon, colorIcon, textIcon, doneIcon, textureIcon, seekbarIcon;
    private SeekBar seekBar;
    /**
     * These fields are package-private so the listener classes in this package can reach them.
     */
    FragmentManager fragmentManager;
    Context context;
    TextView textView;
    /**
     * Starts as the default string, and changeTexture writes it back into the preview before
     * applying a shader.
     */
    String currentText;
    private HorizontalScrollView styleScroll;


    public interface TextSubmitListener {
        void onTextReady(TextView textView);
    }

    /**
     * defaultText must be read before initViews runs, because initViews copies it into currentText
     * and the preview.
     */
    public TextInputDialog(Context context, FragmentManager fragmentManager) {
        super(context, R.style.AppTheme_NoActionBar);
        this.fragmentManager = fragmentManager;
        this.context = context;
        defaultText = context.getResources().getString(R.string.default_text);
        initViews();
    }

    /**
     * Builds the size seek bar in code; it is attached to seekbarLayout only when showSeekBar
     * runs. Progress 30 fits the default max of 100, so it is kept when the max becomes 120, and
     * the preview starts at size 30 to match. textView must already be found, which is why
     * initViews calls this last.
     */
    private void setupSeekBar() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(7, 0, 7, 0);
        seekBar = new SeekBar(context);
        seekBar.setProgress(30);
        seekBar.setMax(120);
        textView.setTextSize(seekBar.getProgress());
        seekBar.setLayoutParams(layoutParams);
        seekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(this));
    }


    /**
     * Opens a separate entry dialog, using the Material light alert theme on Lollipop and later
     * and the default theme otherwise. The field is prefilled only when currentText differs,
     * ignoring case, from the default string, so the placeholder never shows up as editable text.
     * The add and cancel listeners receive both this dialog and the entry dialog.
     */
    void showTextDialog(final String text) {
        Dialog dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);

        } else {
            dialog = new Dialog(context);
        }

        dialog.setContentView(R.layout.text_dialog);
        dialog.setTitle("Add Message Here...");

        final EditText textField = dialog.findViewById(R.id.edit_text);
        Button addButton = dialog.findViewById(R.id.add_btn);
        Button cancelButton = dialog.findViewById(R.id.cancel_btn);

        if (!currentText.equalsIgnoreCase(context.getResources().getString(R.string.default_text))) {
            textField.setText(currentText);
        }

        addButton.setOnClickListener(new AddTextClickListener(this, textField, dialog));
        cancelButton.setOnClickListener(new CancelTextClickListener(this, dialog));
        dialog.show();
    }

    private void setStyleScrollHidden(boolean isHidden) {
        if (isHidden) {
            styleScroll.setVisibility(View.GONE);
        } else {
            styleScroll.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides the seek bar and rebuilds the style strip with one 100 by 100 pixel thumbnail per
     * texture resource. Each thumbnail is tagged with its zero-based index and passed to its own
     * TextureItemClickListener.
     */
    void showTextureOptions(int[] textureArray) {
        setSeekBarHidden(true);
        setStyleScrollHidden(false);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, textureArray.length);
        linearLayout.setLayoutParams(childParams);

        for (int i = 0; i < textureArray.length; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(100, 100);
            layoutParams.setMargins(7, 0, 7, 0);
            imageView.setTag(i);
            imageView.setImageResource(textureArray[i]);
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
            imageView.setOnClickListener(new TextureItemClickListener(this, imageView));
        }

        // A HorizontalScrollView may host only one direct child, so the previous row must be
        // removed before the new one is added, or addView would throw.
        styleScroll.removeAllViews();
        styleScroll.addView(linearLayout);
        styleScroll.bringToFront();
        Log.e("TextInputDialog", "clrScrollView: " + styleScroll.getChildCount());

    }

    /**
     * Works like showTextureOptions, but each entry is a label 150 pixels high, drawn in the
     * typeface loaded from the font asset folder, so every option previews its own font. Labels
     * count from 1 while tags keep the zero-based index, so "Style 1" carries tag 0. Every
     * typeface is loaded again each time the strip opens.
     */
    void showFontOptions(String[] fontArray) {
        setSeekBarHidden(true);
        setStyleScrollHidden(false);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, fontArray.length);
        linearLayout.setLayoutParams(childParams);
        linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));

        for (int i = 0; i < fontArray.length; i++) {
            TextView fontView = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 150);
            layoutParams.setMargins(7, 0, 7, 0);
            fontView.setTag(i);
            fontView.setText("Style " + (i + 1));
            fontView.setTextSize(25f);
            fontView.setLayoutParams(layoutParams);

            Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/" + fontArray[i]);
            fontView.setTypeface(tf);


            linearLayout.addView(fontView);
            fontView.setOnClickListener(new FontItemClickListener(this, fontView));
        }

        styleScroll.removeAllViews();
        styleScroll.addView(linearLayout);
        styleScroll.bringToFront();
        Log.e("TextInputDialog", "clrScrollView: " + styleScroll.getChildCount());

    }

    /**
     * Dismisses first so the keyboard is hidden, then hands the preview TextView, not the typed
     * string, to the callback. With no callback set, the dialog just closes.
     */
    final void applyText() {
        dismiss();
        if (callback != null) {
            if (!TextUtils.isEmpty(inputField.getText())) {
                inputField.getText().toString();
            }
            callback.onTextReady(textView);
        }
    }

    /**
     * fontPosition indexes AppConfig.fonts, so a value outside that array throws. Only the
     * typeface changes, so a texture shader already on the paint stays in effect.
     */
    void changeFont(int fontPosition) {
        String fontName = AppConfig.fonts[fontPosition];
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/" + fontName);
        textView.setTypeface(tf);
        Log.e("TextInputDialog", "changeTexture: Shader Checking " + textView.getPaint().getShader());

    }

    private void setSeekBarHidden(boolean isHidden) {
        if (isHidden) {
            seekbarLayout.setVisibility(View.GONE);
        } else {
            seekbarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the layout and wires every view and listener. It uses context and defaultText, so
     * the constructor must set both before calling it. The done label is painted through a
     * repeating bitmap shader, so its glyphs show the pattern image.
     */
    private void initViews() {
        setContentView(R.layout.view_input_dialog);
        currentText = defaultText;
        doneView = findViewById(R.id.tv_action_done);
        backView = findViewById(R.id.tv_back);
        textView = findViewById(R.id.tv_string);
        styleScroll = findViewById(R.id.hr_scrollView);
        seekbarLayout = findViewById(R.id.seekbar_linear);
        Bitmap image = BitmapFactory.decodeResource(context.getResources(), R.drawable.pattern2);
        BitmapShader imageShader = new BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        doneView.getPaint().setShader(imageShader);
        inputField = findViewById(R.id.et_bubble_input);
        countView = findViewById(R.id.tv_show_count);
        textView.setText(currentText);

        textView.setOnClickListener(new EditTextClickListener(this));
        inputField.addTextChangedListener(new CountTextWatcher(this));


        inputField.setOnEditorActionListener(new DoneEditorActionListener(this));

        backView.setOnClickListener(new DismissClickListener(this));
        doneView.setOnClickListener(new ApplyClickListener(this));

        // Eight opaque ARGB colors. A null positions array spaces them evenly across x from 0 to
        // 300, and CLAMP extends the end colors beyond that range.
        int[] gradientColors = new int[]{
                0xFF000000,
                0xFF0000FF,
                0xFF00FF00,
                0xFF00FFFF,
                0xFFFF0000,
                0xFFFF00FF,
                0xFFFFFF00,
                0xFFFFFFFF
        };


        LinearGradient gradient = new LinearGradient(0, 0, 300, 0, gradientColors, null, Shader.TileMode.CLAMP);

        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        shapeDrawable.getPaint().setShader(gradient);


        // This gradient styles the layout's own seekbar_font, which is separate from the
        // code-built seekBar that showSeekBar attaches.
        SeekBar fontSeekBar = findViewById(R.id.seekbar_font);
        fontSeekBar.setProgressDrawable(shapeDrawable);


        textIcon = findViewById(R.id.img_dlg_text);
        fontIcon = findViewById(R.id.img_dlg_font);
        colorIcon = findViewById(R.id.img_dlg_color);
        textureIcon = findViewById(R.id.img_dlg_texture);
        doneIcon = findViewById(R.id.img_done);
        seekbarIcon = findViewById(R.id.img_dlg_seekbar);

        textIcon.setOnClickListener(new TextIconClickListener(this));
        fontIcon.setOnClickListener(new FontClickListener(this));
        textureIcon.setOnClickListener(new TextureClickListener(this));
        doneIcon.setOnClickListener(new DoneClickListener(this));
        seekbarIcon.setOnClickListener(new SeekBarIconClickListener(this));
        colorIcon.setOnClickListener(new ColorIconClickListener(this));

        // Must come last, because setupSeekBar sets the preview's text size and needs textView
        // already found.
        setupSeekBar();

    }

    /**
     * Resets the preview to currentText, then paints its glyphs through a repeating bitmap of the
     * chosen texture. textureId indexes AppConfig.textures, so it must be in range. The typeface
     * is left unchanged, so a chosen font survives a texture change.
     */
    final void changeTexture(int textureId) {
        textView.setText(currentText);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), AppConfig.textures[textureId]);
        Log.e("TextInputDialog", "changeTexture: " + bitmap);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        textView.getPaint().setShader(bitmapShader);
        Log.e("TextInputDialog", "changeTexture: TypeFace Checking " + textView.getPaint().getTypeface());

    }

    /**
     * Swaps the style strip for the seek bar layout. Clearing the layout detaches seekBar from its
     * only parent, so re-adding it each time never adds a view that already has a parent.
     */
    final void showSeekBar() {
        setStyleScrollHidden(true);
        setSeekBarHidden(false);
        seekbarLayout.removeAllViews();
        seekbarLayout.addView(seekBar);
        seekbarLayout.bringToFront();
    }

    /**
     * Clears any texture shader first, because a shader on the paint takes over from the solid
     * color when the text is drawn.
     */
    public void setTextColor(int textColor) {
        textView.getPaint().setShader(null);
        textView.setTextColor(textColor);
    }

    /**
     * Stores the listener that applyText calls; with null, applying only closes the dialog.
     */
    public void setCallback(final TextSubmitListener callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        // Every close path, including apply, comes through here, so the keyboard is always hidden
        // using the input field's window token, read before the window is removed.
        // Hide the keyboard
        InputMethodManager imm = (InputMethodManager) inputField.getContext().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        super.dismiss();

    }

    @Override
    public void show() {
        super.show();

    }
}
