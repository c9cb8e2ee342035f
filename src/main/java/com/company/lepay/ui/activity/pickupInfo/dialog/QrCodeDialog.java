package com.company.lepay.ui.activity.pickupInfo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f;
import com.bumptech.glide.load.l.d.b_2;
import com.bumptech.glide.request.d_2;
import com.company.lepay.R;

/**
 * A centred dialog sized to its content. It closes on back or an outside touch and shows one QR
 * image loaded from a URL.
 */
public class QrCodeDialog extends Dialog {
    private Context context;
    private ImageView imageView;

    public QrCodeDialog(Context context) {
        super(context, R.style.SingleDialogStyles);
        this.context = context;

        // Window attributes are set in the constructor, before the first show.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    public void showQrCode(String url) {
        // show must come first. imageView is assigned only in onCreate, which runs on the first
        // show, so loading before that would hit a null view.
        super.show();
        // Clears the previous code so a stale image isn't visible while the new URL loads.
        imageView.setImageDrawable(null);
        f<Drawable> drawableRequestBuilder = c_2.e(context).a(url);
        drawableRequestBuilder.a(new d_2().b(R.drawable.homepage_card_default)
                .a(R.drawable.homepage_card_default));
        drawableRequestBuilder.a(new b_2().a(200));
        drawableRequestBuilder.a(imageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singleqccodedialog_layout);
        imageView = (ImageView) findViewById(R.id.singleqccodedialog_img);
    }
}
