/*
 * Shows an article page in a WebView with its like count, view count and a comment list below it,
 * all fetched through CommentPresenter using the notice id from the launching intent. Like taps on
 * the article, a comment or a reply update the local count and flag at once through updateLikes,
 * then post a delayed Handler message. A repeat tap within the delay removes the pending message,
 * so only the last state reaches replyToComment. Article likes work only after showWebDetail has
 * stored the detail and installed the praise listener. Comment pages load through loadMoreData,
 * and showCommentEmpty resets paging and reloads.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.adapter.CommentRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerNestViewActivity;
import com.company.lepay.model.entity.Comment;
import com.company.lepay.model.entity.CommonWebIndexDetail;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.model.entity.ReplyComment;
import com.company.lepay.presenter.CommentPresenter;
import com.company.lepay.view.CommentView;
import com.company.lepay.ui.widget.CommentLayout;
import com.company.lepay.ui.widget.ScrollviewNestedRecyclerview;
import com.company.lepay.ui.widget.ShareDialog;
import com.company.lepay.ui.widget.praise.PraiseView;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;

import java.util.List;

public class WebViewWithCommentActivity extends BaseRecyclerNestViewActivity<CommentPresenter, Comment> implements CommentView {

    /**
     * Fields without a modifier are assigned by WebViewWithCommentActivity_ViewBinding and set
     * back to null by its unbind.
     */
    WebView webView;
    LinearLayout mBottomCommentLayout;

    /**
     * Built in initWidget by CommentLayout.delegation wrapping mBottomCommentLayout, so it exists
     * only after initWidget has run.
     */
    protected CommentLayout commentLayout;

    ScrollviewNestedRecyclerview nestedScrollView;

    RelativeLayout artical_info_area;

    TextView artical_comment_area;

    LinearLayout artical_fabulous;

    TextView artical_fabulous_number;

    TextView artical_view_number;

    PraiseView artical_fabulous_flag;

    /**
     * Initial page address; onPageStarted compares every navigation with it to decide whether the
     * comment area is shown.
     */
    private String url="";
    private String title;
    /**
     * Null until showWebDetail stores it; the 10000 message is posted only from the listener
     * installed there, so it is set whenever that message runs.
     */
    private CommonWebIndexDetail webDetail;
    Notice notice;
    /**
     * Used as the article id for the detail, comment pages, submissions and article likes; a
     * Notice extra overrides the plain "noticeId" extra.
     */
    String noticeId="";

    private Comment likedComment; //记录上一次点赞的评论
    private Comment likedReplyParent; //记录上一次点赞的评论的父评论
    private ReplyComment likedReply; //记录上一次点赞的评论的回复
    // 10000：文章点赞，10001：评论点赞，10002：回复点赞
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each branch sends the flag as 1 or -1 with a type of 1, 2 or 3; for the article the
            // flag is read when the message runs, after updateLikes has already flipped it, so the
            // new state is sent.
            if(msg.what==10000) {
                CommentPresenter presenter = (CommentPresenter) WebViewWithCommentActivity.this.presenter;
                presenter.replyToComment(WebViewWithCommentActivity.this, noticeId, webDetail.isHasFabulous() ? 1 : -1, 1, null, null);
            }else if(msg.what==10001){
                //发送评论点赞的请求
                Comment comment = msg.getData().getParcelable("comment");
                CommentPresenter presenter = (CommentPresenter) WebViewWithCommentActivity.this.presenter;
                // Ids become strings by concatenation, e.g. 42 becomes "42"; the objects come from
                // the message Bundle, while msg.obj only serves as the key for removeMessages.
                presenter.replyToComment(WebViewWithCommentActivity.this, ""+comment.getCommentId(), comment.isHasFabulousComment() ? 1 : -1, 2, comment, null);
            }else if(msg.what==10002){
                Bundle bundle=msg.getData();
                Comment comment = bundle.getParcelable("comment");
                ReplyComment replyComment = bundle.getParcelable("reply");
                CommentPresenter presenter = (CommentPresenter) WebViewWithCommentActivity.this.presenter;
                presenter.replyToComment(WebViewWithCommentActivity.this, ""+replyComment.getReplyId(), replyComment.isHasFabulousReply() ? 1 : -1, 3, comment, replyComment);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_with_comment_h5;
    }
    @Override
    protected boolean parseIntent(Bundle savedInstance) {
        Intent intent=getIntent();
        if(intent!=null) {
            url = intent.getStringExtra("url");
            noticeId = intent.getStringExtra("noticeId");
            notice = (Notice) intent.getSerializableExtra("notice");
            if(notice!=null) {
                noticeId = notice.getNoticeId();
            }
            // Title stays null when the extra is absent, which makes initWidget fall back to the
            // notification-detail string.
            title=intent.getStringExtra("title");
        }
        return super.parseIntent(savedInstance);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Returns false so the base does not page on its own; onPageStarted still toggles
        // setCanLoadMore on the refresh layout.
        return false;
    }

    @Override
    protected void loadData() {
        // Sets the error layout to type 2 and requests the article detail, which comes back
        // through showWebDetail.
        super.loadData();
        mErrorLayout.setErrorType(2);
        presenter.loadDetail(this,noticeId);
    }

    @Override
    protected void createPresenter() {
        presenter = new CommentPresenter();
    }

    @Override
    protected void handleBack() {
        // At target SDK level 5 or above, WebView history is walked first; switching to
        // cache-else-network lets returning pages load from cache instead of the no-cache mode set
        // in setupWebView.
        if (getApplicationInfo().targetSdkVersion >= 5) {
            if (webView.canGoBack()) {
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.goBack();
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        return layoutManager;
    }


    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new CommentRecyclerAdapter(this);
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP){
            //允许https页面加载http资源
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);//设置js脚本,js支持
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);//显示或隐藏缩放工具栏

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // TEXT_AUTOSIZING exists only from KITKAT on; older versions get NORMAL.
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }else{
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Any page other than the initial url hides the article info, comment header,
                // comment list and input bar and stops load-more; loading the initial url again
                // shows them all.
                if(!url.equals(WebViewWithCommentActivity.this.url)){
                    artical_info_area.setVisibility(View.GONE);
                    artical_comment_area.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    commentLayout.show(false);
                    mRefreshLayout.setCanLoadMore(false);
                }else{
                    artical_info_area.setVisibility(View.VISIBLE);
                    artical_comment_area.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    commentLayout.show(true);
                    mRefreshLayout.setCanLoadMore(true);
                }
                super.onPageStarted(view, url, favicon);
            }
        });

        webView.loadUrl(url);
    }

    @Override
    protected void initWidget() {
        // Set before super.initWidget() so the base setup already sees it.
        loadOnStart=true;
        super.initWidget();
        setupWebView();
        // Ten comments per page.
        pageSize=10;
        if(title==null){
            titleBar.setTitleText(R.string.notification_detail);
        }else{
            titleBar.setTitleText(title);
        }
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(false);
        commentLayout = CommentLayout.delegation(this,mBottomCommentLayout);
        commentLayout.setCommentHint("期待聆听您和孩子的心声");
        //点击评论区域，滚动到comment area
        commentLayout.setFavListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isFastClick(200)) {
                    return;
                }
                // Scrolls past the rendered page to the comments: content height in CSS pixels
                // times the scale gives screen pixels, plus the info area, e.g. 2000 × 1.5 + 200 =
                // 3200.
                nestedScrollView.setScrollY((int) (webView.getContentHeight()*webView.getScale()+artical_info_area.getHeight()));
            }
        });
        commentLayout.setShareListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isFastClick(200)) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(WebViewWithCommentActivity.this, notice != null ? notice.getTitle() : title, url);
                shareDialog.show();
            }
        });
        commentLayout.setCommitComment(new CommentLayout.CommitCommentCallBack() {
            @Override
            public void commit(String comment) {
                if (ClickThrottle.isFastClick(200)) {
                    return;
                }
                // Empty or null text shows a toast and returns, so only non-empty text reaches the
                // presenter.
                if (TextUtils.isEmpty(comment)) {
                    ToastHelper.getInstance(WebViewWithCommentActivity.this).showBottom("评论内容不能为空");
                    return;
                }
                CommentPresenter commentPresenter = (CommentPresenter) presenter;
                commentPresenter.submit(WebViewWithCommentActivity.this, noticeId, comment);
            }
        });

        ((CommentRecyclerAdapter)mAdapter).setReplyListener(new CommentRecyclerAdapter.CommentActionListener() {
            @Override
            public void onCommentPraised(Comment comment, boolean positiveAction) {
                // Cancels the pending request only when the same comment is tapped again;
                // removeMessages matches msg.obj by identity, so it needs the same object that was
                // posted. A tap on a different comment leaves the earlier request to be sent.
                if(likedComment!=null && likedComment.getCommentId()==comment.getCommentId()){
                    handler.removeMessages(10001, likedComment);
                }
                int likeNumber=0;
                try {
                    // Text that is not a number counts as 0; the new count follows the current
                    // flag, e.g. "5" while liked gives 4, while not liked gives 6, and it is
                    // clamped so it never drops below 0.
                    likeNumber=Integer.parseInt(comment.getCommentLikesNum());
                }catch (NumberFormatException e){
                    likeNumber=0;
                }
                if(comment.isHasFabulousComment()){ //取消点赞数量-1
                    likeNumber--;
                }else{ //点赞数量+1
                    likeNumber++;
                }
                if(likeNumber<0){  likeNumber=0;}
                // The row updates first so the tap shows at once; the request goes out 500 ms
                // later with the comment in its Bundle.
                updateLikes(formatCount(likeNumber), comment, null);
                Message msg = Message.obtain();
                msg.what=10001;
                msg.obj=comment;
                Bundle data=new Bundle();
                data.putParcelable("comment",comment);
                msg.setData(data);
                handler.sendMessageDelayed(msg,500);
                likedComment =comment;
            }

            @Override
            public void onReplyPraised(Comment parent, ReplyComment reply, boolean positiveAction) {
                // Both the parent comment id and the reply id must match the previous tap before
                // its pending message is removed.
                if(likedReplyParent!=null && likedReply!=null && likedReplyParent.getCommentId()==parent.getCommentId() &&
                        likedReply.getReplyId()==reply.getReplyId()){ //点赞内容与上一次点击一致 ，移除上一次点击的handler内容
                    handler.removeMessages(10002, likedReply);
                }
                int likeNumber=0;
                try {
                    likeNumber=Integer.parseInt(reply.getReplyLikesNum());
                }catch (NumberFormatException e){
                    likeNumber=0;
                }
                if(reply.isHasFabulousReply()){
                    likeNumber--;
                }else{
                    likeNumber++;
                }
                if(likeNumber<0){
                    likeNumber=0;
                }
                // Same order as for comments: local update first, then the request 500 ms later
                // carrying both parent and reply.
                updateLikes(formatCount(likeNumber), parent, reply);
                Message msg=Message.obtain();
                msg.what=10002;
                msg.obj=reply;
                Bundle data=new Bundle();
                data.putParcelable("comment",parent);
                data.putParcelable("reply",reply);
                msg.setData(data);
                handler.sendMessageDelayed(msg,500);
                likedReplyParent =parent;
                likedReply =reply;
            }
        });

    }

    @Override
    public void showReply(Comment parent, ReplyComment item) {
        if(parent!=null) {
            //更新判断
            List<Comment> list = mAdapter.getData();
            int count = mAdapter.getDataCount();
            int index = -1;
            for (int i = 0; i < count; i++) {
                if (list.get(i).getCommentId() == parent.getCommentId()) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                mAdapter.updateItem(index, list.get(index));
            }
        }else{
            if(webDetail!=null){
                artical_fabulous_flag.setChecked(webDetail.isHasFabulous());
            }
        }
    }

    /**
     * Flips the like flag and stores the formatted count on the matching reply, comment or
     * article; the same string goes into both the raw and formatted count fields, e.g. 37 becomes
     * "37" in both.
     */
    public void updateLikes(String likes, Comment parent, ReplyComment reply) {
        //点赞/取消点赞处理
        if(parent!=null) {
            //更新判断
            List<Comment> list = mAdapter.getData();
            int count = mAdapter.getDataCount();
            int index = -1;
            for (int i = 0; i < count; i++) {
                if (list.get(i).getCommentId() == parent.getCommentId()) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                Comment comment = list.get(index);
                if (reply != null) { //评论回复
                    // Replies are searched by reply id inside the matched comment; if none
                    // matches, nothing changes but the row is still redrawn.
                    List<ReplyComment> replies = comment.getReply();
                    int replyIndex=-1;
                    for(int i=0;i<replies.size();i++){
                        if(replies.get(i).getReplyId()==reply.getReplyId()){
                            replyIndex=i;
                            break;
                        }
                    }
                    if (replyIndex != -1) {
                        comment.getReply().get(replyIndex).setHasFabulousReply(!comment.getReply().get(replyIndex).isHasFabulousReply());
                        comment.getReply().get(replyIndex).setReplyLikesNum(likes);
                        comment.getReply().get(replyIndex).setFormatLikesNum(likes);
                    }
                } else {
                    comment.setHasFabulousComment(!comment.isHasFabulousComment());
                    comment.setCommentLikesNum(likes);
                    comment.setFormatLikesNum(likes);
                }
                mAdapter.updateItem(index, comment);
            }
        }else{
            if(webDetail!=null){
                webDetail.setLikesNum(likes);
                webDetail.setFormatLikesNum(likes);
                // The count text is read back from the raw likes field just set, which holds the
                // formatted string.
                artical_fabulous_number.setText(""+webDetail.getLikesNum());
                webDetail.setHasFabulous(!webDetail.isHasFabulous());
                artical_fabulous_flag.setChecked(webDetail.isHasFabulous());
            }
        }
    }

    @Override
    protected void updateEmptyState(){
        super.updateEmptyState();
        // With no comments the footer goes to state 1 and the empty title and description show;
        // otherwise both are cleared so they don't appear beside data.
        if(mAdapter.getDataCount()<=0){
            mAdapter.setFooterState(1,true);
            mAdapter.setEmptyTitle("暂无评论");
            mAdapter.setEmptyDesc("暂无评论");
        }else{
            mAdapter.setEmptyTitle("");
            mAdapter.setEmptyDesc("");
        }
    }

    private int page=0;
    @Override
    protected void loadMoreData() {
        super.loadMoreData();
        // A refresh restarts at page 1; otherwise page increments, so starting from 0 the first
        // call without a refresh also asks for page 1.
        if(isRefresh){
            page=1;
        }else{
            page++;
        }
        presenter.loadComments(this,noticeId,page,pageCallback);
    }

    @Override
    protected void onDataLoaded(List<Comment> result, boolean refresh) {
        super.onDataLoaded(result, refresh);
        // Shows error type 2 and switches to type 4 after 500 ms; the runnable checks for null
        // again because the view may be gone by then.
        if(mErrorLayout!=null) {
            mErrorLayout.setErrorType(2);
            mErrorLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mErrorLayout!=null){
                        mErrorLayout.setErrorType(4);
                    }
                }
            },500);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        //防重复点击
        switch (view.getId()){
            case R.id.artical_fabulous:
                // Taps on the whole like container pass the ClickThrottle check with 100 and are
                // then forwarded to the praise view.
                if (ClickThrottle.isFastClick(100)) {
                    return;
                }
                artical_fabulous_flag.performClick();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any like request still inside its delay, so taps in the last 500 or 600 ms before
        // destroy are never sent.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first pops WebView history and consumes the key; with no history the key is
            // tracked so the framework's default key-up handling can run the back action; below
            // target level 5 onBackPressed runs at once. Every back press returns true.
            if (getApplicationInfo().targetSdkVersion >= 5) {
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    webView.goBack();
                    return true;
                } else {
                    event.startTracking();
                }
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showCommentEmpty() {
        // Resets to page 1 as a refresh, clears the input, scrolls to the comments with the same
        // offset as the comment button, then calls loadData.
        page=1;
        isRefresh=true;
        commentLayout.clearText();
        nestedScrollView.setScrollY((int) (webView.getContentHeight()*webView.getScale()+artical_info_area.getHeight()));
        loadData();
    }

    /**
     * 刷新数量显示，超出1万以“万”为单位显示
     */
    private String formatCount(int count) {
        // Counts from 10000 on show whole ten-thousands, truncated: 12345 gives 1.2345, shown as
        // "1万", and 25999 gives "2万"; smaller counts print as they are.
        if(count>=10000){
            return (int)(1.0f*count/10000f*10/10.0f)+"万";
        }else {
            return String.valueOf(count);
        }
    }

    @Override
    public void showWebDetail(CommonWebIndexDetail data) {
        this.webDetail = data;
        // Fills the comment count, the formatted like and view counts and the like flag from the
        // server data.
        commentLayout.setCommentNumber(data.getCount());
        artical_fabulous_number.setText(""+data.getFormatLikesNum());
        artical_view_number.setText(""+data.getFormatClicksNum());
        artical_fabulous_flag.setChecked(data.isHasFabulous());
        artical_fabulous_flag.setOnPraisCheckedListener(new PraiseView.OnPraisCheckedListener() {
            @Override
            public void onPraisChecked(boolean isChecked) {
                // Removes any pending article request, computes the new count from the raw likes
                // field and the current flag, updates the view through updateLikes (which flips
                // the flag), then sends after 600 ms, so only the last of several quick taps is
                // sent.
                if(WebViewWithCommentActivity.this.webDetail!=null){
                    handler.removeMessages(10000);
                    int likeNumber=0;
                    try {
                        likeNumber=Integer.parseInt(WebViewWithCommentActivity.this.webDetail.getLikesNum());
                    }catch (NumberFormatException e){
                        likeNumber=0;
                    }
                    if(webDetail.isHasFabulous()){
                        likeNumber--;
                    }else{
                        likeNumber++;
                    }
                    if(likeNumber<0){
                        likeNumber=0;
                    }
                    WebViewWithCommentActivity.this.updateLikes(formatCount(likeNumber),null,null);
                    handler.sendEmptyMessageDelayed(10000,600);
                }
            }
        });
    }
}
