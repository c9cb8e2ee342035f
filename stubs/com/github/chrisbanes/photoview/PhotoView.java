// Stand-in for PhotoView (not served by the registry): only the members this app calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that PhotoViewAttacher makes tappable and zoomable. */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        // Adds no zoom or tap handling, whereas the library's PhotoView attaches its own
        // PhotoViewAttacher here.
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
