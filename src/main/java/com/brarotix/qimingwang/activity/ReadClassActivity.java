/*
 * Builds a category page from a list of ArticleBean passed as a Serializable extra named "data".
 * Each bean with a non-empty tags2 adds two children to llParent: a row with a red bar and the
 * bean's tags text, then a WrapLayout showing the comma-separated parts of tags2 as separate
 * marks. Tapping a mark opens ReadActivity with the mark view's tag as "tag" and its text as
 * "tag2". All views are built once in initView, and initData does nothing.
 */
package com.brarotix.qimingwang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syrozo.wm.commcon.base.BaseHeaderActivity;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.bean.ArticleBean;
import com.brarotix.qimingwang.widget.WrapLayout;

import java.util.ArrayList;
import java.util.List;

public class ReadClassActivity extends BaseHeaderActivity {

    @BindView(R.id.llParent)
    LinearLayout llParent;
    private ArrayList<ArticleBean> articleBeans;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The cast is unchecked, and the extra must be present: if it is null, the loop below
        // throws.
        articleBeans= (ArrayList<ArticleBean>) getIntent().getSerializableExtra("data");
        for (ArticleBean a:articleBeans){
            // A bean with an empty or null tags2 adds nothing, neither a heading nor a row of
            // marks.
            if(TextUtils.isEmpty(a.getTags2())){
                continue;
            }
            LinearLayout linearLayout=new LinearLayout(ctx);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            View bar=new View(ctx);
            linearLayout.addView(bar);
            // Size is given in pixels, 10 wide by 40 tall, and the bar sits to the left of the
            // heading text.
            bar.setLayoutParams(new LinearLayout.LayoutParams(10,40));
            bar.setBackgroundResource(R.color.red);

            TextView tvTag =new TextView(ctx);
            tvTag.setText(a.getTags());
            tvTag.setPadding(20,0,0,0);
            linearLayout.addView(tvTag);
            llParent.addView(linearLayout);

            // For example "a,b,c" splits into three marks; a value with no comma gives a single
            // mark.
            String[] split = a.getTags2().split(",");
            WrapLayout flowLayout = new WrapLayout(ctx);
            flowLayout.setStyle(WrapLayout.TEXTVIEW_STYLE);
            flowLayout.setData(List.of(split), a.getTags(), ctx, 15, 10, 5, 10, 5, 10, 15, 5, 5);
            llParent.addView(flowLayout);

            flowLayout.setMarkClickListener(new WrapLayout.MarkClickListener() {
                @Override
                public void clickMark(View view) {
                    // Only TextView marks open ReadActivity; the view's tag is cast to String, so
                    // it must be a String or null.
                    if(view instanceof TextView){
                        TextView textView= (TextView) view;
                        Bundle bundle=new Bundle();
                        bundle.putString("tag", (String) view.getTag());
                        bundle.putString("tag2", textView.getText().toString());
                        startActivity(ReadActivity.class,bundle);
                    }
                }
            });
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_read_class;
    }

    @Override
    protected String getTitleText() {
        return "分类阅读";
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }
}
