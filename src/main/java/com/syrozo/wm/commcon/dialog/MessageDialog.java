/*
 * A DialogFragment with a title, a message and two buttons that forwards clear and submit clicks
 * to a listener set by the caller. Title and message may be set before the dialog is shown: the
 * setters store the values, and initView reapplies them once the views exist, so either order
 * works. The dialog has a transparent background and no title bar, and touches outside do not
 * cancel it. The click handler does not dismiss it, so closing is left to the listener.
 */
package com.syrozo.wm.commcon.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrozo.wm.commcon.R;

import java.util.Objects;

public class MessageDialog extends DialogFragment implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvClear;
    private TextView tvSubmit;
    private View view;
    OnClickListener onClickListener;
    private String title;
    private String msg;

    public MessageDialog() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireNonNull throws at once if the dialog or its window is absent, instead of failing
        // later on a null.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // The title feature is removed here, before the view returned below is installed as the
        // dialog content, because window features must be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        view = inflater.inflate(R.layout.dialog_message_layout, container);
        initView();
        return view;
    }


    private void initView() {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        tvClear = view.findViewById(R.id.tvClear);
        tvSubmit = view.findViewById(R.id.tvSubmit);

        tvClear.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // Applies any message and title stored by setters that were called before these views
        // existed.
        setMsg(msg);
        setTitle(title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvClear) {
            if (onClickListener != null) {
                onClickListener.onClearClick();
            }
        } else if (id == R.id.tvSubmit) {
            if (onClickListener != null) {
                onClickListener.onSubmitClick();
            }
        }
    }


    public MessageDialog setTitle(String title) {
        this.title = title;
        // A null or empty title is stored but not displayed, so the view keeps its current text;
        // before onCreateView, tvTitle is null and only the stored value is kept.
        if (!TextUtils.isEmpty(title) && tvTitle != null)
            tvTitle.setText(title);
        // Returns this so calls can be chained, e.g. new MessageDialog().setTitle(t).setMsg(m).
        return this;
    }

    public MessageDialog setMsg(String msg) {
        this.msg = msg;
        // Same rule as setTitle: an empty message is stored but not shown, and before the view
        // exists only the stored value is kept.
        if (!TextUtils.isEmpty(msg) && tvContent != null)
            tvContent.setText(msg);
        return this;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClearClick();
        void onSubmitClick();
    }

}
