/*
 * Shows a paged list of articles for a pair of tag strings taken from the launching intent.
 * initView reads the two tags, shows the second as the title and builds the list, the
 * pull-to-refresh frame and their listeners. initData asks NetService for one page of articles and
 * appends the result to the shared list mData, which the adapter reads. Pull-to-refresh empties
 * the list and sets page back to 0, and load-more adds one to page, and both then call initData.
 * Tapping a row opens ArticleActivity with that article's id.
 */
package com.brarotix.qimingwang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrozo.wm.commcon.adapters.BaseAdapter;
import com.syrozo.wm.commcon.adapters.MultiItemTypeAdapter;
import com.syrozo.wm.commcon.adapters.holders.CommonHolder;
import com.syrozo.wm.commcon.base.BaseHeaderActivity;
import com.syrozo.wm.commcon.cptr.PtrClassicFrameLayout;
import com.syrozo.wm.commcon.cptr.PtrDefaultHandler;
import com.syrozo.wm.commcon.cptr.PtrFrameLayout;
import com.syrozo.wm.commcon.cptr.loadmore.OnLoadMoreListener;
import com.syrozo.wm.commcon.cptr.recyclerview.RecyclerAdapterWithHF;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.syrozo.wm.commcon.utils.LogUtil;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.bean.ArticleBean;
import com.brarotix.qimingwang.nets.NetService;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class ReadActivity extends BaseHeaderActivity {

  @BindView(R.id.gank_recycler_view)
    RecyclerView gankRecyclerView;
    /**
     * The same list instance is given to the BaseAdapter, so rows change only by changing this
     * list and then notifying mAdapter; it is never replaced.
     */
    private List<ArticleBean> mData=new ArrayList<>();
    @BindView(R.id.ptrContent)
    PtrClassicFrameLayout mPtrFrame;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Page index sent with each request, starting at 0; refresh sets it back to 0 and load-more
     * adds one before it asks.
     */
    private int page=0;
    private String tag;
    private String tag2;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The "tag" and "tag2" extras go to every request unchanged; if one is absent it stays
        // null.
        tag=getIntent().getStringExtra("tag");
        tag2=getIntent().getStringExtra("tag2");
        tvTitle.setText(tag2);
        initAdapter();
    }

    @Override
    public void initData() {
        // The current values of tag, tag2 and page are read when the request is built, so callers
        // must update page before calling this.
        NetService.getInstance()
                .getArticles(tag,tag2,page)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<ArticleBean>>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        // After a failed request load-more is turned off; page keeps whatever
                        // value it had, so the next successful load decides again.
                        LogUtil.e(e.getDisplayMessage());
                        mPtrFrame.setLoadMoreEnable(false);
                    }

                    @Override
                    public void onNext(ArrayList<ArticleBean> articleBeans) {
                        // Results are added to the list, not swapped in, which is why refresh must
                        // clear mData before it calls initData.
                        mData.addAll(articleBeans);
                        mAdapter.notifyDataSetChanged();
                        // A page with fewer than 10 items is taken as the last one: 7 items turns
                        // load-more off, 10 leaves it on, and a final page of exactly 10 turns it
                        // off only after the next request comes back shorter.
                        if(articleBeans.size()<10){
                            mPtrFrame.setLoadMoreEnable(false);
                        }else{
                            mPtrFrame.setLoadMoreEnable(true);
                        }
                    }
                });
    }

    private void initAdapter() {
        BaseAdapter baseAdapter=new BaseAdapter<ArticleBean>(ctx,R.layout.item_artcle,mData) {
            @Override
            protected void convert(CommonHolder holder, ArticleBean item, int position) {

                ((TextView)holder.getView(R.id.tvTags)).setTextSize(11);
                holder.setImage(R.id.ivImage,item.getImage());
                holder.setText(R.id.tvTitle,item.getTitle());

                // An empty description is replaced by the title on the item itself, so the change
                // stays in mData for later binds.
                if(TextUtils.isEmpty(item.getDescription())){
                    item.setDescription(item.getTitle());
                }
                RichText.fromHtml(item.getDescription()).into(holder.getView(R.id.tvTags));
                if(!TextUtils.isEmpty(item.getTags2())){
                    holder.setText(R.id.tvTags2,item.getTags2());
                }else{
                    holder.getView(R.id.tvTags2).setVisibility(View.GONE);
                }
            }
        };
        // The base adapter is wrapped for header and footer support; every notify call in this
        // class goes to the wrapper, mAdapter.
        mAdapter = new RecyclerAdapterWithHF<>(baseAdapter);

        gankRecyclerView.setAdapter(mAdapter);
        gankRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The list is cleared and page reset before the new request, and refreshComplete()
                // is called at once, so the header closes without waiting for data.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                page=0;
                mPtrFrame.refreshComplete();
                initData();
            }
        });
       mPtrFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
           @Override
           public void loadMore() {
               // page is raised before the request, so initData fetches the next page and its
               // items are added after the current ones.
               page++;
               initData();
           }
       });
       baseAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<ArticleBean>() {
           @Override
           public void onItemClick(View view, RecyclerView.ViewHolder holder, ArticleBean data, int position) {
               Bundle bundle=new Bundle();
               // The article id is passed under the key "id" for ArticleActivity to read.
               bundle.putString("id",data.getArticleID());
               startActivity(ArticleActivity.class,bundle);
           }
       });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_read;
    }

    /**
     * No fixed title is returned; initView sets the title text from tag2.
     */
    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void onClick(View view) {

    }
}
