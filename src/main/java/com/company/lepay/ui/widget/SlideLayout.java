/*
 * Lets a row slide left to reveal a menu: the first child is the content, the second child is the
 * menu laid out just past the content's right edge, and the layout's scroll offset moves between 0
 * (closed) and the menu width (open). onFinishInflate captures the two children, onMeasure records
 * their sizes, and onLayout places the menu, so that order must hold before any touch handling.
 * Horizontal drags move the scroll offset directly; on release the Scroller animates to open or
 * closed through computeScroll. The listener is told when a gesture starts and when the menu is
 * set to open or close.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 1.新建一个类继承自FrameLayout
 * 2.在onMeasure方法中，获取内容View和菜单view的长度
 * 3.在onLayout方法中，摆放菜单View的位置
 * 4.在onTouchEvent方法中，触摸移动的时候，让View随着手指移动，抬起手指的时候，执行关闭和打开的方法
 * 5.弹性移动
 */
public class SlideLayout extends FrameLayout {

    private static final String TAG = SlideLayout.class.getSimpleName();
    private OnStateChangeListenter onStateChangeListenter;
    private View contentView;
    private View menuView;
    //内容的宽度
    private int contentWidth;
    /**
     * Also the largest allowed scroll offset, so the menu is fully visible at scrollX equal to
     * this width.
     */
    private int menuWidth;
    private int viewHeight;
    //按下时手指的坐标
    private float downX;
    /**
     * downX and downY hold where the gesture began and feed the 8-pixel drag threshold, while
     * startX and startY hold the previous event position for per-move deltas.
     */
    private float downY;
    //开始的坐标
    private float startX;
    private float startY;
    private boolean disableSlide = false;


    //创建一个Scroller对象
    private Scroller scroller;

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context,attrs);

        //创建一个Scroller对象
        scroller = new Scroller(context);

    }

    public void closeMenu(){
        //关闭菜单：滚动回原点，偏移量为 0 - scrollX
        int startX = 0 - getScrollX();

        // Animates from the current offset by minus scrollX; for example scrollX 120 scrolls by
        // -120 back to 0.
        scroller.startScroll(getScrollX(),getScrollY(),startX-0,getScrollY());
        //触发重绘的方法
        invalidate();

        // The listener is notified when the animation starts, not when it finishes.
        if (this.onStateChangeListenter!=null) this.onStateChangeListenter.onClose(this);

    }

    /**
     * 内部的方法,在invalidate()执行后，会执行
     */
    @Override
    public void computeScroll() {
        // Each frame scrolls to the Scroller's current position and invalidates again, repeating
        // until computeScrollOffset returns false.
        super.computeScroll();
        /*
         * computeScrollOffset() 返回值是true 表示移动没有完成；
         * 返回false时，移动完成
         */
        if (this.scroller.computeScrollOffset()) {
            //移动的过程中，执行移动的方法
            this.scrollTo(this.scroller.getCurrX(),this.scroller.getCurrY());

            invalidate();
        }
    }

    public boolean isDisableSlide() {
        return disableSlide;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //获取孩子view对象 ，在获取下标为0（内容View），1（菜单导航View）
        contentView = getChildAt(0);
        menuView = getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // With sliding disabled no events are stolen, so children receive all touches.
        if (disableSlide) return false;

        boolean isIntercept = false;

        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float downX = event.getX();
                // Recording startX here matters because once the move is intercepted, onTouchEvent
                // never sees this down event and uses this value as its first baseline.
                this.downX = startX = downX;
                if(onStateChangeListenter!=null) onStateChangeListenter.onDown(this);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();

                // Only a horizontal move of more than 8 pixels from the down point is intercepted,
                // so taps and small jitters still reach the children.
                if (Math.abs(moveX - this.downX) > 8) {
                    isIntercept = true;
                }

                startX = event.getX();
                break;
        }

        if (isIntercept)
            return true;

        return false;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        //菜单View，摆放在内容View的右边
        this.menuView.layout(this.contentWidth, 0, this.contentWidth + this.menuWidth, viewHeight);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //获取内容的宽度
        int contentWidth = this.contentView.getMeasuredWidth();
        this.contentWidth = contentWidth;
        //获取菜单的宽度
        int menuWidth = this.menuView.getMeasuredWidth();
        this.menuWidth = menuWidth;
        //获取控件的高度
        int viewHeight = this.getMeasuredHeight();
        this.viewHeight = viewHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        if (disableSlide) return super.onTouchEvent(event);

        int action = event.getAction();
        switch(action) {
            //接触屏幕
            case MotionEvent.ACTION_DOWN:
                float downX = event.getX();
                float downY = event.getY();
                this.downX = startX = downX;
                this.downY = startY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                //得到偏移量 移动距离
                float disX = moveX - startX;
                //考虑到滑出边界
                int scrollX =(int) (getScrollX() - disX);
                // Clamps the offset to 0 through menuWidth; for example scrollX 50 with a 20-pixel
                // drag left gives 70, while a 100-pixel drag left with menuWidth 80 stops at 80.
                if (scrollX < 0) {
                    scrollX = 0;
                } else if (scrollX > this.menuWidth) {
                    scrollX = this.menuWidth;
                }

                //实现View随着手指移动
                this.scrollTo(scrollX,getScrollY());

                //重新算一遍
                startX = event.getX();
                startY = event.getY();
                //判断是左右滑动还是上下滑动
                float xxx = Math.abs(moveX - this.downX);
                float yyy = Math.abs(moveY - this.downY);
                // When horizontal travel beats vertical travel and exceeds 8 pixels, the parent is
                // asked not to intercept, so a vertical list will not take over mid-swipe.
                if (xxx > yyy && xxx > 8) {
                    //禁止父View拦截触摸事件
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //如果scrollX < this.menuWidth /2 关闭菜单
                if (this.getScrollX() < this.menuWidth/2) {
                    //关闭
                    closeMenu();
                }else {
                    //打开
                    openMenu();
                }
                break;
        }

        // Every event is consumed so this view keeps receiving the move and up events of the
        // gesture.
        return true;
    }


    /**
     * 打开菜单
     */
    public void openMenu() {
        //偏移距离
        int startX = menuWidth - getScrollX();

        scroller.startScroll(getScrollX(),getScrollY(),startX,getScrollY());
        //触发重绘的方法
        invalidate();
        if (this.onStateChangeListenter!=null) this.onStateChangeListenter.onOpen(this);
    }

    /**
     * When set, both touch methods stop sliding, but openMenu and closeMenu still move the menu.
     */
    public void setDisableSlide(boolean disableSlide) {
        this.disableSlide = disableSlide;
    }

    public void setOnStateChangeListenter(OnStateChangeListenter onStateChangeListenter) {
        this.onStateChangeListenter = onStateChangeListenter;
    }

    public interface OnStateChangeListenter {
        void onOpen(SlideLayout slideLayout);
        void onClose(SlideLayout slideLayout);
        void onDown(SlideLayout slideLayout);
    }
}
