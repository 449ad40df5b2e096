/*
 * One page of article previews for a single tag. newInstance stores the tag in the fragment
 * arguments, which the platform keeps across recreation. init builds the adapter over the shared
 * articles list, opens the detail screen with the article id on a tap, and requests articles for
 * the tag. The answer is appended to the list the adapter reads, and the adapter is notified, so
 * rows appear once the request returns. The request ends with the fragment's lifecycle binding.
 */
package com.brarotix.qimingwang.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.wm.commcon.adapters.BaseAdapter;
import com.syrozo.wm.commcon.adapters.holders.CommonHolder;
import com.syrozo.wm.commcon.base.fragments.BaseFragment;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.activity.ArticleActivity;
import com.brarotix.qimingwang.bean.ArticleBean;
import com.brarotix.qimingwang.nets.NetService;

import java.util.ArrayList;

/**
 * One category page of the knowledge tab: the articles of its tag; a tap opens the article.
 */
public class ArticleFragment extends BaseFragment {
    private static final String ARG_TAG = "tag";
    private final ArrayList<ArticleBean> articles = new ArrayList<>();

    public static ArticleFragment newInstance(String tags) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAG, tags);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_article;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireView throws if the fragment has no view yet, so init needs the view to be created
        // first.
        RecyclerView rvContent = requireView().findViewById(R.id.rvContent);
        BaseAdapter<ArticleBean> adapter = new BaseAdapter<ArticleBean>(getContext(), R.layout.item_artcle, articles) {
            @Override
            protected void convert(CommonHolder holder, ArticleBean item, int position) {
                holder.setImage(R.id.ivImage, item.getImage());
                holder.setText(R.id.tvTitle, item.getTitle());
                holder.setText(R.id.tvTags, item.getDescription());
                holder.setText(R.id.tvTags2, item.getTags2());
            }
        };
        // The click receives the tapped row's item from the adapter, so the id always matches the
        // article shown in that row.
        adapter.setOnItemClickListener((view, holder, article, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", article.getArticleID());
            startActivity(ArticleActivity.class, bundle);
        });
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only this one request is made: the list is not paged further or refreshed here.
        NetService.getInstance().getArticles(requireArguments().getString(ARG_TAG), null, 0)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<ArticleBean>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ArrayList<ArticleBean> list) {
                        // The list must stay the same object the adapter holds, so it is filled in
                        // place rather than replaced.
                        articles.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
