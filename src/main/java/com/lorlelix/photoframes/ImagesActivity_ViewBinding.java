/*
 * Looks up the recycler view by id and assigns it to ImagesActivity.recyclerView. unbind clears
 * the field and throws IllegalStateException if it was already cleared. The bind fails immediately
 * if the layout lacks that id.
 */
package com.lorlelix.photoframes;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mountain.wilde.scenary.naturephotoframes.R;

public class ImagesActivity_ViewBinding implements Unbinder {
  private ImagesActivity target;

  public ImagesActivity_ViewBinding(ImagesActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
