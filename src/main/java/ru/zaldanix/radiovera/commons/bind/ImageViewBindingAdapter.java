/*
 * Static helpers for putting images into an ImageView and an adapter into a RecyclerView. The URL
 * loaders hand the string to Glide, adding a placeholder drawable, an error drawable, both or
 * neither. loadImageB instead treats the string as Base64 image bytes, decodes it into a bitmap
 * and shows that. The methods share no state and can be called in any order.
 */
package ru.zaldanix.radiovera.commons.bind;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Base64;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;

public class ImageViewBindingAdapter {
  /**
   * The placeholder shows while Glide's request is running, and the error drawable replaces it if
   * the load fails; both go into one RequestOptions applied before into(view).
   */
  public static void loadImage(ImageView view, String url, Drawable error,
                               Drawable placeholder) {
    RequestOptions options = new RequestOptions()
        .placeholder(placeholder)
        .error(error);
    Glide.with(view.getContext()).load(url).apply(options).into(view);
  }

  public static void loadImageP(ImageView view, String url, Drawable placeholder) {
    RequestOptions options = new RequestOptions()
        .placeholder(placeholder);
    Glide.with(view.getContext()).load(url).apply(options).into(view);
  }

  public static void loadImageE(ImageView view, String url, Drawable error) {
    RequestOptions options = new RequestOptions()
        .error(error);
    Glide.with(view.getContext()).load(url).apply(options).into(view);
  }

  public static void loadImage(ImageView view, String url) {
    Glide.with(view.getContext()).load(url).into(view);
  }

  /**
   * A null string leaves the view unchanged. Otherwise the decoded bitmap is written as
   * "MyImage.png" under the data directory, and then shown; a failed write is caught and printed,
   * so the view is still set.
   */
  public static void loadImageB(ImageView view, String url) {
    if(url != null) {
      byte[] imageByteArray = Base64.decode(url, Base64.DEFAULT);
      Bitmap bmp = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);

      File root = Environment.getDataDirectory();

      File imgFile = new File(root, "MyImage.png");
      try {
        FileOutputStream out = new FileOutputStream(imgFile);

        // Android's PNG encoder is lossless and ignores the quality argument, so 90 has no effect
        // here.
        bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
        out.flush();
        out.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
      view.setImageBitmap(bmp);
    }
  }


  public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
    view.setAdapter(adapter);
  }
}
