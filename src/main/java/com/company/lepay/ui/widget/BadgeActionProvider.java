/*
 * Supplies a menu item's action view with an icon, a dot badge and a numeric badge.
 * onCreateActionView inflates the layout and caches the three child views, and setIcon,
 * setBadgeVisible and setBadgeSum then change them. These setters must therefore be called only
 * after that view exists. A click anywhere on the view is forwarded to the caller's listener along
 * with the id stored by setOnClickListener.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

import com.company.lepay.R;

public class BadgeActionProvider extends ActionProvider {

    private ImageView mIvIcon;
    private ImageView mIvBadge;
    private TextView tv_badge;

    private OnClickListener onClickListener;
    private int clickWhat;

    public void setOnClickListener(int what, OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.clickWhat = what;
    }

    public BadgeActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        //  actionBar的大小
        int actionBarHeight = getContext().getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
        // The view is a square whose side is the default action bar height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(actionBarHeight, actionBarHeight);

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.view_menu_badge_provider, null, false);
        view.setLayoutParams(layoutParams);
        mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);
        mIvBadge = (ImageView) view.findViewById(R.id.iv_badge);
        tv_badge = (TextView) view.findViewById(R.id.tv_badge);
        view.setOnClickListener(onViewClickListener);
        return view;
    }

    /**
     * Positive sums are shown and capped, e.g. 7 shows "7" and 150 shows "99+"; zero or a negative
     * sum hides the badge.
     */
    public void setBadgeSum(int sum) {
        if (sum > 0) {
            tv_badge.setVisibility(View.VISIBLE);
            tv_badge.setText(String.valueOf(sum));
            if (sum > 99) {
                tv_badge.setText("99+");
            }
        } else {
            tv_badge.setVisibility(View.GONE);
        }
    }

    public void setBadgeVisible(boolean visible) {
        mIvBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setIcon(int resId) {
        mIvIcon.setImageResource(resId);
    }

    /**
     * 通过这个监听内部view的点击事件
     */
    private View.OnClickListener onViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onClickListener != null) {
                onClickListener.onClick(clickWhat);
            }
        }
    };

    public interface OnClickListener {
        void onClick(int what);
    }
}
