/*
 * A RecyclerView whose items are reordered by dragging a bitmap snapshot that floats in its own
 * window above the list. An ItemTouchHelper attached at construction runs the drag. When a drag
 * starts, it snapshots the item, adds the snapshot to the WindowManager and fades the real item
 * out. onTouchEvent keeps the snapshot centred on the finger, and onMove reorders the list and
 * records where the snapshot should land. On release the snapshot slides back and is removed, and
 * clearView fades the item in. The fields touchEnabled and dragging, and dragView's tag,
 * coordinate these callbacks.
 */
package com.company.lepay.ui.activity.homePageSettings.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.company.lepay.R;

import java.util.Collections;
import java.util.List;

//支持长按拖动排序的RecyclerView，拖动时在window上显示条目的快照
public class DropRecyclerView<T> extends RecyclerView {

    /**
     * Backing list, set through setData and reordered in place by onMove.
     */
    private List<T> items;
    /**
     * Told of every target position during a drag; may be null.
     */
    private OnItemMoveListener moveListener;
    /**
     * Window position and size of the floating snapshot, reused for every drag.
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * True from the start of a drag until the snapshot is removed.
     */
    private boolean dragging = false;
    /**
     * Screen point the snapshot returns to: the item's start position first, then each move
     * target's position.
     */
    private int[] dragLocation;
    /**
     * Floating snapshot; its tag is 1 while it is added to the window and 0 after removal.
     */
    private ImageView dragView;
    /**
     * Used only as the animator target in animateReturn, where its translation supplies the
     * progress value.
     */
    private TextView floatingLabel;
    private WindowManager windowManager;
    /**
     * While false, every touch is intercepted so child views get none; it is cleared while fade
     * animations run.
     */
    private boolean touchEnabled = true;
    //用来控制item序号是否变动
    public boolean sortEnabled = true;

    /**
     * Kept for the vibrator service used when a drag starts.
     */
    private Context context;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning true takes the gesture away from child views while an animation is running.
        if (!touchEnabled) return true;
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && dragging) {
            // Centres the snapshot under the finger: a raw x of 540 with a 200-pixel-wide snapshot
            // gives x 440.
            layoutParams.x = (int) (event.getRawX() - dragView.getWidth() / 2);
            layoutParams.y = (int) (event.getRawY() - dragView.getHeight() / 2);
            windowManager.updateViewLayout(dragView, layoutParams);
        } else if (event.getAction() == MotionEvent.ACTION_UP && dragging) {
            // On release the snapshot slides back to dragLocation and is removed when the
            // animation ends; touches are blocked until then.
            animateReturn(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    touchEnabled = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The tag check lets only the first of this path and clearView remove the
                    // snapshot; removing it twice would fail.
                    if ((int) dragView.getTag() == 1) {
                        windowManager.removeView(dragView);
                        dragView.setTag(0);
                    }
                    dragging = false;
                    touchEnabled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        // The event still goes to RecyclerView, which feeds it to the attached ItemTouchHelper.
        return super.onTouchEvent(event);
    }

    /**
     * The touchHelper field initialiser has already run when a constructor calls this, so it is
     * not null here.
     */
    private void init(Context context) {
        this.context= context;
        layoutParams = new WindowManager.LayoutParams();
        dragView = new ImageView(context);
        floatingLabel = new TextView(context);
        windowManager = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        touchHelper.attachToRecyclerView(this);
    }

    public DropRecyclerView(final Context context) {
        super(context);
        init(context);
    }

    public DropRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DropRecyclerView(final Context context, final AttributeSet attrs, final int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        init(context);
    }

    /**
     * onMove reorders this list in place, so it should be the adapter's own data for
     * notifyItemMoved to match. Long-press dragging is off, so drags start only when the caller
     * passes a holder to startDrag on the returned helper.
     */
    public ItemTouchHelper setData(List<T> items, OnItemMoveListener onItemMoveListener) {
        this.items = items;
        this.moveListener = onItemMoveListener;
        return touchHelper;
    }

    //拖动的快照渐隐并移回条目原来的位置
    private void animateReturn(final Animator.AnimatorListener onEnd) {
        // The start point is captured because the update listener overwrites layoutParams on every
        // frame.
        final int startX = layoutParams.x;
        final int startY = layoutParams.y;
        // floatingLabel's translationX, run from 0 to 200 over 300 ms, serves only as a clock for
        // the update listener.
        final ObjectAnimator obja = ObjectAnimator.ofFloat(floatingLabel, "translationX", 0, 200);
        obja.setDuration(300);
        obja.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//绑定监听器
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                float value = (Float) (animation.getAnimatedValue());
                // Progress runs from 0 to 1. With startX 500, a target x of 100 and a value of
                // 100, progress is 0.5, so x becomes 300 and alpha 0.5.
                float progress = value / 200;
                dragView.setAlpha(1 - progress);
                layoutParams.x = (int) (startX - (startX - dragLocation[0]) * progress);
                layoutParams.y = (int) (startY - (startY - dragLocation[1]) * progress);
                windowManager.updateViewLayout(dragView, layoutParams);
            }
        });
        obja.addListener(onEnd);
        obja.start();
    }

    /**
     * Fades a view between two alpha values; onEnd is optional.
     */
    private void animateAlpha(final View draggedItem, float fromAlpha, float toAFlpha, int duration, final Animator.AnimatorListener onEnd) {
        ObjectAnimator obja = ObjectAnimator.ofFloat(draggedItem, "alpha", fromAlpha, toAFlpha);
        obja.setDuration(duration);
        if (onEnd != null) {
            obja.addListener(onEnd);
        }
        obja.start();
    }

    private ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public float getMoveThreshold(final RecyclerView.ViewHolder viewHolder) {
            // A move fires once the item has been dragged a tenth of its size over a neighbour.
            return .1f;
        }

        // Drawing nothing keeps the held item from being translated in the list; the floating
        // snapshot shows the motion instead.
        @Override
        public void onChildDraw(
                final Canvas c,
                final RecyclerView recyclerView,
                final RecyclerView.ViewHolder viewHolder,
                final float dX, final float dY,
                final int actionState,
                final boolean isCurrentlyActive) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(
                final RecyclerView recyclerView,
                final RecyclerView.ViewHolder viewHolder,
                final RecyclerView.ViewHolder target) {
            final int fromPosition = viewHolder.getAdapterPosition();
            final int toPosition = target.getAdapterPosition();

            if (moveListener != null) {
                // The listener is told the target position even when sortEnabled is false.
                moveListener.onItemMoved(toPosition);
            }

            // With sorting off, neither the list nor dragLocation changes, so the snapshot returns
            // to where the drag began.
            if(!sortEnabled) return true;
            // Adjacent swaps move a single item. Moving from 1 to 4 swaps (1,2), (2,3) and (3,4),
            // which leaves the moved item at 4 and shifts the old items at 2, 3 and 4 to 1, 2 and
            // 3.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(items, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(items, i, i - 1);
                }
            }
            // The target slot's screen position becomes where the snapshot lands on release.
            dragLocation = new int[2];
            target.itemView.getLocationOnScreen(dragLocation);
            getAdapter().notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(
                final RecyclerView.ViewHolder viewHolder, final int direction) {
        }

        @Override
        public int getMovementFlags(
                final RecyclerView recyclerView,
                final RecyclerView.ViewHolder viewHolder) {
            final int dragFlags;
            // GridLayoutManager is checked first because it is also a LinearLayoutManager.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                //上、下、左、右
                dragFlags = 15;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                //上、下
                dragFlags = 3;
            } else {
                // Other layout managers get no drag directions, so no item can be dragged.
                dragFlags = 0;
            }

            // Swipe directions are 0, so swiping is off.
            final int swipeFlags = 0;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public void clearView(
                final RecyclerView recyclerView,
                final RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

            // Restores the icon that was hidden when the drag began.
            viewHolder.itemView.findViewById(R.id.imageView_icon).setVisibility(View.VISIBLE);
            // Fades the item back in from alpha 0 over 100 ms, with touches blocked meanwhile.
            animateAlpha(viewHolder.itemView, 0, 1, 100, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(final Animator animation) {
                    touchEnabled = false;
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    touchEnabled = true;
                    // If the release path has not already removed the snapshot, it is removed
                    // here.
                    if (dragging) {
                        if ((int) dragView.getTag() == 1) {
                            windowManager.removeView(dragView);
                            dragView.setTag(0);
                        }
                        dragging = false;
                    }
                    getAdapter().notifyDataSetChanged();  //清除拖动的效果
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                    touchEnabled = true;
                }

                @Override
                public void onAnimationRepeat(final Animator animation) {

                }
            });
        }

        @Override
        public void onSelectedChanged(
                final RecyclerView.ViewHolder vh, final int actionState) {
            //非空闲状态，即开始拖动
            if (actionState != 0) {
                // The icon is hidden before the cache is built, so the snapshot bitmap omits it.
                final View draggedItem = vh.itemView;
                draggedItem.findViewById(R.id.imageView_icon).setVisibility(View.INVISIBLE);
                ((Vibrator) (context.getSystemService(Context.VIBRATOR_SERVICE))).vibrate(70);
                // The drawing cache is switched on only to read a bitmap of the item, then
                // switched off again.
                draggedItem.setDrawingCacheEnabled(true);
                draggedItem.buildDrawingCache();
                Bitmap bm = Bitmap.createBitmap(draggedItem.getDrawingCache());
                draggedItem.setDrawingCacheEnabled(false);

                // The snapshot window matches the item's size and starts exactly over the item's
                // screen position.
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                layoutParams.width = bm.getWidth();
                layoutParams.height = bm.getHeight();

                dragLocation = new int[2];
                draggedItem.getLocationOnScreen(dragLocation);
                layoutParams.x = dragLocation[0];
                layoutParams.y = dragLocation[1];
                // The window is neither focusable nor touchable, so touches keep reaching the
                // list, whose onTouchEvent moves the snapshot.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                // A translucent format lets the snapshot's alpha fades show.
                layoutParams.format = PixelFormat.TRANSLUCENT;
                layoutParams.windowAnimations = 0;

                //如果在拖动过程中，flag不为1，会直接加入拖动的view
                if ((dragView.getTag() != null) && ((int) dragView.getTag() == 1)) {
                    windowManager.removeView(dragView);
                    dragView.setTag(0);
                }
                dragView.setImageBitmap(bm);
                windowManager.addView(dragView, layoutParams);
                // Tag 1 records that the snapshot is now in the window.
                dragView.setTag(1);
                dragView.setAlpha(1);
                // From here on, onTouchEvent makes the snapshot follow the finger.
                dragging = true;

                // hides the view
                animateAlpha(vh.itemView, 1f, 0f, 100, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(final Animator animation) {
                        touchEnabled = false;
                    }

                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        // The item stays invisible until clearView makes it visible again.
                        draggedItem.setVisibility(View.INVISIBLE);
                        touchEnabled = true;
                    }

                    @Override
                    public void onAnimationCancel(final Animator animation) {
                        touchEnabled = true;
                    }

                    @Override
                    public void onAnimationRepeat(final Animator animation) {

                    }
                });

            }
            // Always passes the change on, including the idle state that ends a drag.
            super.onSelectedChanged(vh, actionState);
        }
    });

    public interface OnItemMoveListener {
        void onItemMoved(final int position);
    }
}
