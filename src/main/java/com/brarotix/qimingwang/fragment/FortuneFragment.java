/*
 * A grid of the twelve signs in three columns. Three parallel arrays share one index: the
 * adapter's items are the ids, and convert and the click handler read the name and image at the
 * same position. The arrays must therefore keep the same order and length. A tap passes the id,
 * the display name and the image resource on to the horoscope screen.
 */
package com.brarotix.qimingwang.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.wm.commcon.adapters.BaseAdapter;
import com.syrozo.wm.commcon.adapters.holders.CommonHolder;
import com.syrozo.wm.commcon.base.fragments.BaseFragment;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.activity.HoroscopeActivity;

import java.util.Arrays;

/**
 * The twelve signs; a tap opens that sign in HoroscopeActivity.
 */
public class FortuneFragment extends BaseFragment {
    /**
     * NAMES and IMAGES follow this order: index 4 pairs "leo" with 狮子座 and s_5.
     */
    private static final String[] IDS = {"aries", "taurus", "gemini", "cancer", "leo", "virgo",
            "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces"};
    private static final String[] NAMES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final int[] IMAGES = {R.mipmap.s_1, R.mipmap.s_2, R.mipmap.s_3, R.mipmap.s_4,
            R.mipmap.s_5, R.mipmap.s_6, R.mipmap.s_7, R.mipmap.s_8, R.mipmap.s_9, R.mipmap.s_10,
            R.mipmap.s_11, R.mipmap.s_12};

    @Override
    public int getContentViewId() {
        return R.layout.fragment_fortune;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        RecyclerView rvContent = requireView().findViewById(R.id.rvContent);
        // Arrays.asList gives a fixed-size view of IDS, so there are always exactly twelve rows.
        BaseAdapter<String> adapter = new BaseAdapter<String>(getContext(), R.layout.item_sign, Arrays.asList(IDS)) {
            @Override
            protected void convert(CommonHolder holder, String id, int position) {
                ((ImageView) holder.getView(R.id.ivImage)).setImageResource(IMAGES[position]);
                holder.setText(R.id.tvName, NAMES[position]);
            }
        };
        adapter.setOnItemClickListener((view, holder, id, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("title", NAMES[position]);
            // A drawable resource id rather than an image path, so the receiving screen can set it
            // directly.
            bundle.putInt("img", IMAGES[position]);
            startActivity(HoroscopeActivity.class, bundle);
        });
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }
}
