/*
 * Builds a footer row in code, a spinner beside a text, adds it to the given ListView and becomes
 * that list's scroll listener. The caller's loading code moves the footer between the numbered
 * states with setState. In state 3, reaching the end of the list switches to state 1 and calls
 * onLoadMore. The same happens when onBtnTextClick runs in state 3 or 4. After that the caller
 * must set 2, 3 or 4 before another load can start.
 */
package com.company.lepay.ui.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.company.lepay.R;

import butterknife.ButterKnife;

/**
 * Footer row of a paged ListView. States: 0 hidden, 1 loading, 2 no more pages, 3 more pages
 * (loaded when the list reaches the end or the text is tapped), 4 failed (tap to retry).
 */
public class LoadMoreFooter implements AbsListView.OnScrollListener {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    View iconLoading;
    TextView tvText;

    private final LoadMoreListener listener;
    private int state = 0;

    public LoadMoreFooter(Context context, ListView listView, LoadMoreListener listener) {
        this.listener = listener;
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        // 12dp in pixels; it is also half the spinner's size, so the spinner is a 24dp square.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setId(R.id.icon_loading);
        footer.addView(progressBar, new LinearLayout.LayoutParams(padding * 2, padding * 2));
        TextView textView = new TextView(context);
        textView.setId(R.id.tv_text);
        footer.addView(textView);
        ButterKnife.bind(this, footer);
        // The footer is added as not selectable, so tapping it does not fire the list's item
        // click.
        listView.addFooterView(footer, null, false);
        // This replaces any scroll listener already set on the list.
        listView.setOnScrollListener(this);
        // This call comes last because setState reads iconLoading and tvText.
        setState(0);
    }

    public void setState(int state) {
        this.state = state;
        iconLoading.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        // Every state except 0 shows the text view; an unknown number shows it with empty text.
        tvText.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
        switch (state) {
            case 1:
                tvText.setText("加载中…");
                break;
            case 2:
                tvText.setText("没有更多了");
                break;
            case 3:
                tvText.setText("点击加载更多");
                break;
            case 4:
                tvText.setText("加载失败，点击重试");
                break;
            default:
                tvText.setText("");
                break;
        }
    }

    void onBtnTextClick() {
        // Only states 3 and 4 start a load, so a second call while loading does nothing.
        if (state == 3 || state == 4) {
            setState(1);
            listener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer; e.g. first 12, 8 visible and 20 in total gives 12 +
        // 8 >= 20, which loads. Moving to state 1 first stops later scroll callbacks from loading
        // again.
        if (state == 3 && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            setState(1);
            listener.onLoadMore();
        }
    }
}
