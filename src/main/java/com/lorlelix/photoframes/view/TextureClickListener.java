package com.lorlelix.photoframes.view;

import android.view.View;

import com.lorlelix.photoframes.util.AppConfig;

class TextureClickListener implements View.OnClickListener {

    final TextInputDialog owner;

    TextureClickListener(TextInputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Passes AppConfig.textures so item positions match the indices changeTexture expects.
        owner.showTextureOptions(AppConfig.textures);
    }
}
