/*
 * Dialog that shows the text passed under the "Tips" argument and can be closed only with its
 * close button. onCreate sets a no-title translucent style; onCreateView inflates the layout,
 * fills in the text, wires the button to dismiss and makes the dialog non-cancelable.
 */
package com.company.lepay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.company.lepay.R;

public class TipsDialogFragment extends DialogFragment {

    RelativeLayout tipsLayout;
    AppCompatTextView tipsText;
    AppCompatTextView closeButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TranslucentDialogNoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the activity's inflater and casts the result to RelativeLayout, the
        // layout's expected root.
        tipsLayout = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.tips_dialog_fragment,container);
        tipsText = (AppCompatTextView) tipsLayout.findViewById(R.id.dialog_fragment_tips_tx);
        closeButton = (AppCompatTextView) tipsLayout.findViewById(R.id.dialog_fragment_tips_close);
        String tips = "";
        Bundle bundle = getArguments();
        // When there are no arguments or no "Tips" key, the text stays empty.
        if (bundle != null){
            tips = bundle.getString("Tips","");
        }
        tipsText.setText(tips);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置dialog点击外部不会消失
        getDialog().setCancelable(false);
        // setCancelable(false) on the line above also ignores the back key, so the close button is
        // the only way out.
        getDialog().setCanceledOnTouchOutside(false);
        return tipsLayout;
    }
}
