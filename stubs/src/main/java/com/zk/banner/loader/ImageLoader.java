// Stand-in for ZBanner, NOT the real library. The app subclasses it to show one banner item (path, a
// URL or an entity) in the page's ImageView.
package com.zk.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.zk.banner.listener.OnVideoStateListener;

public abstract class ImageLoader {

    public abstract void displayView(Context context, Object path, ImageView imageView,
                                     OnVideoStateListener listener);
}
