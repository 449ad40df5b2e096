/*
 * Shows a screen whose header, guide text and three item tags use a font loaded from assets, a
 * fixed list of twelve comments in a vertical RecyclerView, and eight tappable areas that each
 * open MainActivity. The binding class fills the view fields and wires the eight areas to click.
 * init then styles the text and builds the list. Both steps read the bound fields, so init must
 * run after binding, or those fields are still null.
 */
package com.brarotix.qimingwang.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrozo.wm.commcon.adapters.BaseAdapter;
import com.syrozo.wm.commcon.adapters.holders.CommonHolder;
import com.syrozo.wm.commcon.base.fragments.BaseFragment;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.activity.MainActivity;
import com.brarotix.qimingwang.bean.CommentBean;

import java.util.ArrayList;

public class NameFragment extends BaseFragment {
    /**
     * Keys under which newInstance stores its two strings in the arguments Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.tvGuideLanguage)
    TextView tvGuideLanguage;
    @BindView(R.id.tvItem1_tag)
    TextView tvItem1Tag;
    @BindView(R.id.tvItem2_tag)
    TextView tvItem2Tag;
    @BindView(R.id.tvItem3_tag)
    TextView tvItem3Tag;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;


    /**
     * Backing list handed to the adapter constructor in initAdapter; it is filled in place with
     * the same twelve entries on each call.
     */
    private ArrayList<CommentBean> mData = new ArrayList<>();


    private BaseAdapter<CommentBean> mAdapter;

    /**
     * @return A new instance of fragment NameFragment.
     */
    public static NameFragment newInstance(String param1, String param2) {
        NameFragment fragment = new NameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * All eight ids route to this one handler and the tapped view v is ignored, so every area
     * opens the same MainActivity screen.
     */
    @OnClick({R.id.rlItem1,R.id.rlItem2,R.id.rlItem3,R.id.llItem4,R.id.llItem5,R.id.llItem6,R.id.llItem7,R.id.llItem8})
    public void click(View v) {
        startActivity(MainActivity.class);
    }

    /**
     * The font is applied before the list is built; neither step depends on the other, but both
     * need the bound view fields.
     */
    @Override
    public void init(Bundle savedInstanceState) {

        initTextStyle();
        initAdapter();
    }

    private void initTextStyle() {
        // The font is read from assets on each call; getActivity() must be non-null, so the
        // fragment has to be attached or this throws a NullPointerException.
        Typeface font= Typeface.createFromAsset(getActivity().getAssets(), "fonts/souti.ttc");

        // The same Typeface object is shared by all five TextViews.
        tvHeadTitle.setTypeface(font);

        tvGuideLanguage.setTypeface(font);

        tvItem1Tag.setTypeface(font);

        tvItem2Tag.setTypeface(font);

        tvItem3Tag.setTypeface(font);
    }

    private void initAdapter() {

        // Cleared first, so running init again for a new view does not list the entries twice.
        mData.clear();
        // Each entry is four strings, and the order of these add calls is the order of the rows
        // from top to bottom.
        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head1.jpg", "用户A","辽宁大连","不错，特别喜欢这个名字居然都是诗经里出来的。把宝宝的名字的两句诗经保存了，到时候给他说他的名字的来历"));

        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head3.jpg", "用户B","四川绵阳","这家起名网站很专业，帮我起了好几批名字，最终选到了满意的好名字"));

        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head2.jpg", "用户C","广东东莞","良心起名网啊，我在我们广东这么去街上问起名多少钱，居然要我一千大洋，在这边价格这么亲民，并且名字非常好呢，第一批名字就选中了，哈哈"));

        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head8.jpg", "用户D","山东济宁","客服给力，非常有耐心。我们队这是我们的第一个宝宝，所以非常的重视，有点吹毛求疵了哇"));

        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head6.jpg", "用户E","江苏无锡","太多美名了，看了这个想哪个。选了两个名字备用"));

        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head5.jpg", "用户F","甘肃兰州","选了一个名字，蛮不错的。每次叫名字宝宝都开心得不得了"));
        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head11.jpg", "用户G","重庆万州","八字分析很专业，起到了很多好名字，目前还不知道选择哪个名字"));

        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head7.jpg", "用户H","吉林长春","刚支付完有点质疑，后来我把起的名字给别的老师看，老师说这名字很好，我就放心了"));
        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head12.jpg", "用户I","上海黄浦","宝宝出生，急需名字办理出生证，没想到这么快就起了这么多好名字给我选择"));

        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head9.jpg", "用户J","西藏拉萨","起名很权威，好多名字都是出自楚辞诗经"));

        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head4.jpg", "用户K","重庆万州","起到的好名字太多了，现在还没有确定选择哪个名字"));

        mData.add(new CommentBean("http://203.0.113.10/imgae/head/head10.jpg", "用户L","河南郑州","名字很好，不俗气，听起来就很有气质！这家起名网站值得推荐"));

        // The anonymous adapter inflates item_comment for each row, and convert fills that row
        // from the bean at the same position.
        mAdapter = new BaseAdapter<CommentBean>(getActivity(), R.layout.item_comment, mData) {
            @Override
            protected void convert(CommonHolder holder, CommentBean data, int position) {
                // The getHead value goes to ivHead through setCircleImage; the other three getters
                // fill plain text views.
                holder.setCircleImage(R.id.ivHead, data.getHead());
                holder.setText(R.id.tvName, data.getName());
                holder.setText(R.id.tvCity, data.getCity());
                holder.setText(R.id.tvComment, data.getComment());

            }
        };
        // A RecyclerView shows no rows until it has both an adapter and a layout manager, so both
        // are set here.
        rvComment.setAdapter(mAdapter);
        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));

    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_name;
    }

}
