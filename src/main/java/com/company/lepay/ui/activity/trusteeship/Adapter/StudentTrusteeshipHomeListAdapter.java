/*
 * Shows trusteeship list entries in a RecyclerView. Each row shows the teacher, enrolled count,
 * fee, enrolment window and trusteeship window, plus an image button. The button's picture and
 * clickability depend on the item's status, its enrolStatus and the adapter's listType. Taps on
 * the button go to an optional OnSignUpClickListener along with the item and its bound position.
 * listType is read while binding, so set it before rows are bound; the listener is read only at
 * click time.
 */
package com.company.lepay.ui.activity.trusteeship.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.TrusteeshipHomeListData;

public class StudentTrusteeshipHomeListAdapter extends BaseRecyclerAdapter<TrusteeshipHomeListData> {
    private Activity activity;
    private OnSignUpClickListener signUpListener;
    /**
     * Only zero versus non-zero matters. Zero enables the images and clicks for statuses 0 and 1;
     * any other value leaves those rows blank and changes the status 2 images.
     */
    private int listType = 0;
    public StudentTrusteeshipHomeListAdapter(Activity activity) {
        super(activity, 2);
        this.activity = activity;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the XML root's layout params are not applied against the
        // RecyclerView.
        return new ViewHolder(
                View.inflate(activity, R.layout.trusteeship_home_listitem, null));
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final TrusteeshipHomeListData item, final int position) {
        ViewHolder h = (ViewHolder) holder;
        h.trusteeship_teacher.setText("托管老师: " + item.getTeacherName());
        h.trusteeship_number.setText("已报名: " + item.getEnroledNum());
        h.trusteeship_price.setText("托管费: " + item.getFee());
        h.trusteeship_registrationtime.setText("报名时间: " + item.getEnrolStartDate() + "~" + item.getEnrolEndDate());
        h.trusteeship_time.setText("托管时间: " + item.getTrustStartDate() + "~" +item.getTrustEndDate());
        // Rows are reused, so the previous row's listener and image are cleared first; any path
        // below that sets nothing leaves the button transparent and inert.
        h.trusteeship_signup.setOnClickListener(null);
        h.trusteeship_signup.setImageResource(R.color.trans);
        // Status values other than 0, 1 and 2 keep the cleared button.
        switch (item.getStatus()) {
            case 0:
                if(listType == 0) {
                    h.trusteeship_signup.setImageResource(R.mipmap.trusteeship_apply_gray);
                }
                break;
            case 1:
                if(listType == 0) {
                    // Example: status 1 with enrolStatus 1 and listType 0 shows the applied image,
                    // yet the button stays clickable just like the apply image.
                    if (item.getEnrolStatus() == 0 || item.getEnrolStatus() == 2) {
                        h.trusteeship_signup.setImageResource(R.mipmap.trusteeship_apply);
                    } else {
                        h.trusteeship_signup.setImageResource(R.mipmap.trusteeship_signup_applied);
                    }
                    // item and position are captured at bind time, so the listener receives the
                    // position this row had when it was last bound.
                    h.trusteeship_signup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (signUpListener != null) {
                                signUpListener.onSignUpClick(item, position);
                            }
                        }
                    });
                }
                break;
            case 2:
                // Status 2 never sets a listener. Example: enrolStatus 2 gives the cancel image
                // for both list types, while enrolStatus 0 gives the finish image when listType is
                // 0 and the cancel image otherwise.
                if(listType == 0) {
                    if (item.getEnrolStatus() == 1) {
                        h.trusteeship_signup.setImageResource(R.mipmap.trusteeship_signup_applied_gray);
                    } else {
                        if (item.getEnrolStatus() == 2) {
                            h.trusteeship_signup.setImageResource(R.mipmap.trusteeship_cancel);
                        } else {
                            h.trusteeship_signup.setImageResource(R.mipmap.trusteeship_finish);
                        }
                    }
                    break;
                }
                else {
                    if (item.getEnrolStatus() == 1) {
                        h.trusteeship_signup.setImageResource(R.mipmap.trusteeship_signup_applied_gray);
                    } else {
                        h.trusteeship_signup.setImageResource(R.mipmap.trusteeship_cancel);
                    }
                    break;
                }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView trusteeship_teacher;
        TextView trusteeship_number;
        TextView trusteeship_price;
        TextView trusteeship_time;
        TextView trusteeship_registrationtime;
        ImageView trusteeship_signup;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface OnSignUpClickListener {
        void onSignUpClick(TrusteeshipHomeListData item, int position);
    }
    public void setSignUpListener(OnSignUpClickListener signUpListener) {
        this.signUpListener = signUpListener;
    }
}
