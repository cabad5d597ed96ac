/*
 * Changes the text's texture when a texture item is tapped, passing the owner the index held in
 * that item's ImageView tag.
 */
package com.lorlelix.photoframes.view;

import android.view.View;
import android.widget.ImageView;

class TextureItemClickListener implements View.OnClickListener {

    final TextInputDialog owner;
    final ImageView imageView;

    TextureItemClickListener(TextInputDialog owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The tag is the item's position in AppConfig.textures.
        owner.changeTexture((Integer) imageView.getTag());
    }
}
