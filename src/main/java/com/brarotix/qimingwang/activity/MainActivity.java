/*
 * Collects the naming form and turns it into an order request. Only the submit view gets a click
 * listener, which is routed to onClick. onClick checks the surname and date, maps the checked
 * radio buttons to the Chinese values the server takes, splits the date text into date and time,
 * and posts the order while a non-cancelable loading dialog shows. A successful answer is passed
 * to OrderActivity as a Serializable extra, and this screen stays open beneath it.
 */
package com.brarotix.qimingwang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrozo.wm.commcon.base.BaseHeaderActivity;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.bean.DeviceOrderBean;
import com.brarotix.qimingwang.bean.OrderInfoBean;
import com.brarotix.qimingwang.nets.NetService;

/**
 * The naming form: surname, born or not, gender, calendar and birth date ("yyyy-MM-dd HH:mm").
 * Submit creates the order and opens OrderActivity with it.
 */
public class MainActivity extends BaseHeaderActivity {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.rbBornStatusY)
    RadioButton rbBornStatusY;
    @BindView(R.id.rbBornStatusW)
    RadioButton rbBornStatusW;
    @BindView(R.id.rgBornStatus)
    RadioGroup rgBornStatus;
    @BindView(R.id.rbMan)
    RadioButton rbMan;
    @BindView(R.id.rbWoman)
    RadioButton rbWoman;
    @BindView(R.id.rbUnknown)
    RadioButton rbUnknown;
    @BindView(R.id.rgGender)
    RadioGroup rgGender;
    @BindView(R.id.rbCalendarGuoLi)
    RadioButton rbCalendarGuoLi;
    @BindView(R.id.rbCalendarNongli)
    RadioButton rbCalendarNongli;
    @BindView(R.id.rgCalendar)
    RadioGroup rgCalendar;
    @BindView(R.id.etCalendar)
    EditText etCalendar;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindView(R.id.banner_layout)
    LinearLayout bannerLayout;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.tvView)
    TextView tvView;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected String getTitleText() {
        return "宝宝起名";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // ButterKnife binds the fields in the base onCreate before initView runs, so tvSubmit is
        // non-null here.
        tvSubmit.setOnClickListener(this::onClick);
    }

    @Override
    public void initData() {
    }

    /**
     * An empty surname or date only shows a toast; no request is made.
     */
    @Override
    public void onClick(View v) {
        String name = etName.getText().toString().trim();
        String date = etCalendar.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入宝宝姓氏");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            showToast("请输入出生日期");
            return;
        }
        // Splits on runs of whitespace: "2020-05-01 08:30" gives two parts, date and time.
        // "2020-05-01" alone gives one part, and the time falls back to "00:00".
        String[] dateAndTime = date.split("\\s+");
        DeviceOrderBean bean = new DeviceOrderBean();
        bean.setName(name);
        // Any state other than the born button being checked is sent as not yet born.
        bean.setBorn_status(rbBornStatusY.isChecked() ? "已出生" : "未出生");
        // If neither the man nor the woman button is checked, including when the unknown button
        // is, the value 未知 is sent.
        bean.setGender(rbMan.isChecked() ? "男" : rbWoman.isChecked() ? "女" : "未知");
        // Lunar is sent only when its button is checked; any other state sends the Gregorian
        // value.
        bean.setCalendar(rbCalendarNongli.isChecked() ? "农历" : "国历");
        bean.setDateTime(dateAndTime[0]);
        bean.setTime(dateAndTime.length > 1 ? dateAndTime[1] : "00:00");
        bean.setDeviceType(1);
        // The dialog is not cancelable, so the user cannot submit again until an answer hides it.
        // Both callback branches call hideLoading, and the base onDestroy hides it too.
        showLoading("提交中...", false);
        NetService.getInstance().deviceOrder(bean).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<OrderInfoBean>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideLoading();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(OrderInfoBean orderInfo) {
                        hideLoading();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderInfo", orderInfo);
                        startActivity(OrderActivity.class, bundle);
                    }
                });
    }
}
