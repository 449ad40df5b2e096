/*
 * Dialog that lets the user pick how to pay. The price and the visibility of each choice live in
 * fields, and updateViews copies them to the views only after onCreateView has found them, so the
 * setters may run before the dialog is shown. A tap posts one of two string constants on the
 * default EventBus and closes the dialog; subscribers tell the choices apart by string equality.
 */
package com.brarotix.qimingwang.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.brarotix.qimingwang.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The price and the ways to get the names: Alipay (ALL_PAY) or watching a video (LOOK_VIDEO).
 * The choice is posted on EventBus. The setters work before and after the view exists.
 */
public class OrderPayDialog extends DialogFragment implements View.OnClickListener {
    public static final String ALL_PAY = "ALL_PAY";
    public static final String LOOK_VIDEO = "LOOK_VIDEO";
    private String payMoney;
    /**
     * Both choices are visible unless a setter turns one off.
     */
    private boolean alipay = true;
    private boolean adPay = true;
    private TextView tvPrice;
    private View tvAliPay;
    private View tvLookVideo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_order_pay, container);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvAliPay = view.findViewById(R.id.tvAliPay);
        tvLookVideo = view.findViewById(R.id.tvLookVideo);
        tvAliPay.setOnClickListener(this);
        tvLookVideo.setOnClickListener(this);
        updateViews();
        return view;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
        updateViews();
    }

    public void isAlipay(boolean alipay) {
        this.alipay = alipay;
        updateViews();
    }

    public void isAdPay(boolean adPay) {
        this.adPay = adPay;
        updateViews();
    }

    private void updateViews() {
        // tvPrice marks that the views exist; before onCreateView the values are only stored.
        if (tvPrice == null) {
            return;
        }
        // A payMoney that was never set shows as "¥null", by Java string concatenation.
        tvPrice.setText("¥" + payMoney);
        tvAliPay.setVisibility(alipay ? View.VISIBLE : View.GONE);
        tvLookVideo.setVisibility(adPay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Any click other than the pay button, which here can only be tvLookVideo, posts
        // LOOK_VIDEO.
        EventBus.getDefault().post(v.getId() == R.id.tvAliPay ? ALL_PAY : LOOK_VIDEO);
        dismiss();
    }
}
