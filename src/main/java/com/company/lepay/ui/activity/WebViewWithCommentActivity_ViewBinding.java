/*
 * Binds the activity's views from the inflated layout: each field is looked up by id and cast to
 * its type, and a missing or wrongly typed view fails with the quoted field name. The like
 * container also gets a debouncing click listener that forwards to the activity's onClick. unbind
 * clears every bound field and that listener, then runs the base unbind; a second call throws
 * because target4 is already null.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerNestViewActivity_ViewBinding;
import com.company.lepay.ui.widget.ScrollviewNestedRecyclerview;
import com.company.lepay.ui.widget.praise.PraiseView;

public class WebViewWithCommentActivity_ViewBinding extends BaseRecyclerNestViewActivity_ViewBinding {
    /**
     * Holds the activity until unbind; null marks the bindings as cleared.
     */
    private WebViewWithCommentActivity target4;

    /**
     * Kept only so unbind can detach the click listener from the like container.
     */
    private View viewArticalFabulous;

    public WebViewWithCommentActivity_ViewBinding(WebViewWithCommentActivity target,View source) {
        super(target,source);

        this.target4=target;

        target.webView= Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.mBottomCommentLayout=Utils.findRequiredViewAsType(source,R.id.bottom_comment_layout,"field 'mBottomCommentLayout'", LinearLayout.class);
        target.nestedScrollView= Utils.findRequiredViewAsType(source, R.id.base_nest_refreshLayout,"field 'nestedScrollView'", ScrollviewNestedRecyclerview.class);
        target.artical_info_area= Utils.findRequiredViewAsType(source, R.id.artical_info_area, "field 'artical_info_area'", RelativeLayout.class);
        target.artical_comment_area=Utils.findRequiredViewAsType(source,R.id.artical_comment_area,"field 'artical_comment_area'",TextView.class);
        // Looked up as a plain View first because the same view is needed for both the typed field
        // and the listener.
        View view =Utils.findRequiredView(source,R.id.artical_fabulous,"field 'artical_fabulous' and method 'onClick'");
        target.artical_fabulous = Utils.castView(view,R.id.artical_fabulous,"field 'artical_fabulous'", LinearLayout.class);
        viewArticalFabulous=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.artical_fabulous_number=Utils.findRequiredViewAsType(source,R.id.artical_fabulous_number,"field 'artical_fabulous_number'",TextView.class);
        target.artical_view_number=Utils.findRequiredViewAsType(source,R.id.artical_view_number,"field 'artical_view_number'",TextView.class);
        target.artical_fabulous_flag=Utils.findRequiredViewAsType(source,R.id.artical_fabulous_flag, "field 'artical_fabulous_flag'", PraiseView.class);
    }

    @Override
    public void unbind() {
        WebViewWithCommentActivity target = target4;
        // Reads and clears target4 first, so a repeated unbind fails at once instead of touching
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target4 = null;

        target.webView = null;
        target.mBottomCommentLayout=null;
        target.nestedScrollView=null;
        target.artical_info_area=null;
        target.artical_comment_area=null;
        target.artical_fabulous=null;
        target.artical_fabulous_number=null;
        target.artical_view_number=null;
        target.artical_fabulous_flag=null;

        // The listener captures target, so removing it lets the view drop its reference to the
        // activity.
        viewArticalFabulous.setOnClickListener(null);
        viewArticalFabulous=null;

        super.unbind();
    }
}
