/*
 * A full-screen popup with a title, content text and two buttons, built on BasePopupWindows with
 * the dialog_download layout. Button clicks are passed to a listener set by the caller, identified
 * by view id. dismiss does nothing unless the clear button was clicked first. needDownload(true)
 * hides the clear button, so the flag can no longer be set by a click.
 */
package com.syrozo.wm.commcon.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syrozo.wm.commcon.R;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class DownloadDolog extends BasePopupWindows implements View.OnClickListener {
    private TextView tvContent;
    private TextView tvDownload;
    private TextView tvClear;
    private TextView tvTitle;
    private View rlParent;
    private ClickListener clickListener;
    public interface ClickListener {
        void onClick(int id);
    }
    /**
     * Dismiss gate: a clear click sets it, and the next dismiss call consumes it.
     */
    boolean isDismiss = false;

    public DownloadDolog(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected int getView() {
        return R.layout.dialog_download;
    }

    @Override
    protected void init() {
        // Called from the superclass constructor after the layout is inflated, so view is ready,
        // but fields of this class are not yet initialized.
        initViews();
    }


    private void initViews() {
        tvDownload = view.findViewById(R.id.tvDownload);
        tvClear = view.findViewById(R.id.tvClear);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        rlParent = view.findViewById(R.id.rlParent);
        tvDownload.setOnClickListener(this);
        tvClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvClear){
            // Only the flag is set here; the listener is still called and decides whether to call
            // dismiss.
            isDismiss = true;
        }
        if (clickListener != null)
            clickListener.onClick(v.getId());
    }

    @Override
    public void dismiss() {
        if (isDismiss){
            // Reset before closing so that a later dismiss needs another clear click.
            isDismiss = false;
            super.dismiss();
        }
    }

    public void setTitle(String str){
        tvTitle.setText(str);
    }

    public void setContent(String str, boolean isRich){
        if (isRich){
            // With isRich true the string is rendered by the RichText library into the content
            // view; otherwise it is shown as plain text.
            RichText.from(str).into(tvContent);
        }else
            tvContent.setText(str);
    }

    public void setClearText(String str){
        tvClear.setText(str);
    }

    public void setConfirmText(String str){
        tvDownload.setText(str);
    }

    public void needDownload(boolean isNeed){
        tvClear.setVisibility(isNeed ? View.GONE : View.VISIBLE);
    }

    public void setOnClick(ClickListener clickListener){
        this.clickListener = clickListener;
    }

}
