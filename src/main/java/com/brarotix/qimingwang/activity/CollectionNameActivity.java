/*
 * Lists the names the user has collected. It reads the stored order id and a comma-separated id
 * string from preferences and asks the server for those names. Each name is shown with the order's
 * surname in front. The surname is set from the response before notifyDataSetChanged, so every row
 * binds with it. Rows reuse the name-list layout with its masks and collect icon hidden.
 */
package com.brarotix.qimingwang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.wm.commcon.adapters.BaseAdapter;
import com.syrozo.wm.commcon.adapters.holders.CommonHolder;
import com.syrozo.wm.commcon.base.BaseHeaderActivity;
import com.syrozo.wm.commcon.data.DataSharedPreferences;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.bean.NameListBean;
import com.brarotix.qimingwang.nets.NetService;

import java.util.ArrayList;
import java.util.List;

/**
 * The names collected in NameListActivity (preferences "order" and "nameCollectionData").
 */
public class CollectionNameActivity extends BaseHeaderActivity {
    private final List<NameListBean.NamesBean> names = new ArrayList<>();
    private BaseAdapter<NameListBean.NamesBean> adapter;
    /**
     * Filled from the response's order info; convert puts it in front of each given name.
     */
    private String surname = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_collection_name;
    }

    @Override
    protected String getTitleText() {
        return "我的收藏";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        RecyclerView rvContent = findViewById(R.id.rvContent);
        adapter = new BaseAdapter<NameListBean.NamesBean>(ctx, R.layout.item_name_layout, names) {
            @Override
            protected void convert(CommonHolder holder, NameListBean.NamesBean item, int position) {
                // Example: surname 张 and name 子涵 give the row text 张子涵.
                holder.setText(R.id.tvName, surname + item.getName());
                // Shows the two characters' elements joined by a dash, such as 金-水.
                holder.setText(R.id.tvNameWuxing, item.getFont1_wuxing() + "-" + item.getFont2_wuxing());
                holder.setText(R.id.tvNameChucu, item.getPoem());
                holder.setText(R.id.tvNameYuyi, item.getSense());
                // The two mask images and the collect icon are turned off for every row, which
                // leaves the poem and meaning text visible.
                holder.getView(R.id.ivMaskChucu).setVisibility(View.GONE);
                holder.getView(R.id.ivMaskYuyi).setVisibility(View.GONE);
                holder.getView(R.id.ivCollection).setVisibility(View.GONE);
            }
        };
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new LinearLayoutManager(ctx));
    }

    @Override
    public void initData() {
        String orderId = DataSharedPreferences.getString("order");
        String nameIds = DataSharedPreferences.getString("nameCollectionData");
        // Stripping commas also catches a value such as ",,", which holds separators but no ids;
        // it counts as no collection, so no request is sent.
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(nameIds.replace(",", ""))) {
            showToast("暂无收藏的名字");
            return;
        }
        NetService.getInstance().nameCollection(orderId, nameIds).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<NameListBean>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(NameListBean nameListBean) {
                        // The list is only appended to and never cleared; the base class calls
                        // initData once per onCreate.
                        surname = nameListBean.getOrderInfo().getName();
                        names.addAll(nameListBean.getNames());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
