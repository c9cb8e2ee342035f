/*
 * A centred dialog that shows a QR code image fetched from a URL. The constructor sets the
 * window's style, size and dismiss behaviour. onCreate inflates the layout and finds the image
 * view. showQrCode calls show first because the image view is only looked up in onCreate, which
 * runs when the dialog is first shown; it then starts a Glide load into that view.
 */
package com.company.lepay.ui.activity.pickupInfo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;

public class QrCodeDialog extends Dialog {
    private Context context;
    private ImageView imageView;

    public QrCodeDialog(Context context) {
        super(context, R.style.SingleDialogStyles);
        this.context = context;

        // WRAP_CONTENT lets the window take the size of its content. Removing the decor view's
        // padding keeps extra space from appearing around the image.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Both a tap outside the dialog and the back key dismiss it.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    /**
     * The same dialog can be shown again with another URL; each call starts a fresh load with the
     * default card drawable as placeholder and error image.
     */
    public void showQrCode(String url) {
        super.show();
        // Clears whatever image an earlier call left in the view before the new request starts.
        imageView.setImageDrawable(null);
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(url);
        drawableRequestBuilder.apply(new RequestOptions().error(R.drawable.homepage_card_default)
                .placeholder(R.drawable.homepage_card_default));
        drawableRequestBuilder.transition(new DrawableTransitionOptions().crossFade(200));
        drawableRequestBuilder.into(imageView);
    }

    /**
     * The layout is only set here, on first show, which is why showQrCode relies on super.show
     * before it touches imageView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singleqccodedialog_layout);
        imageView = (ImageView) findViewById(R.id.singleqccodedialog_img);
    }
}
