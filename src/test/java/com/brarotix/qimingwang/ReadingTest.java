/*
 * Drives the horoscope, article-category, tag-reading and single-article screens under Robolectric
 * and checks what each shows and which screen each tap opens. Each test launches a screen through
 * AppHost, waits with waitFor or idle for loads to land, then reads views by id and takes the
 * intent the screen started from nextStarted. Robolectric records started intents without running
 * them, so a follow-on screen is launched by hand from that intent. Failures are forced with
 * StandInServer.setConfig on a request path before the screen loads or refreshes. The shared
 * paging and pull-to-refresh steps sit in checkPaging and pullDown.
 */
package com.brarotix.qimingwang;

import static com.brarotix.qimingwang.AppHost.idle;
import static com.brarotix.qimingwang.AppHost.launch;
import static com.brarotix.qimingwang.AppHost.nextStarted;
import static com.brarotix.qimingwang.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarotix.qimingwang.activity.ArticleActivity;
import com.brarotix.qimingwang.activity.HomeActivity;
import com.brarotix.qimingwang.activity.HoroscopeActivity;
import com.brarotix.qimingwang.activity.HoroscopeInfoActivity;
import com.brarotix.qimingwang.activity.ReadActivity;
import com.brarotix.qimingwang.activity.ReadClassActivity;
import com.brarotix.qimingwang.bean.ArticleBean;
import com.brarotix.qimingwang.fragment.KnowledgeFragment;
import com.brarotix.qimingwang.widget.WrapLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Jobs 13 to 16: horoscope, articles by category, reading by tags and one article.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Rule
    public final TestRule host = AppHost.eachTest();

    /**
     * Casts without checking, so a view that is not a TextView throws ClassCastException; callers
     * pass only title, label and tab views.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * A finger dragging the list down from its top and letting go.
     */
    private static void pullDown(View frame) {
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // All events share the down time t. The moves step y from 100 to 600 with event times
        // t+100 to t+600, so the finger travels from y=10 to y=600 (590 px) before lifting at
        // t+700.
        for (int y = 100; y <= 600; y += 100) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    /**
     * Checks the paged list of a screen: ten rows, the rest at the end, then no more; a pull
     * starts again from the first page. Returns the list.
     */
    private static RecyclerView checkPaging(RecyclerView list, int total) {
        // Traced for total 13: the first page gives 10 rows, and scrolling to row 9 (the last)
        // triggers the next load, reaching 13. Scrolling to row 12 and idling 500 ms must load
        // nothing more, so the count stays 13. Back at the top, a pull on the list's parent
        // reloads and the count returns to 10.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == total);
        list.scrollToPosition(total - 1);
        idle(500);
        assertEquals(total, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        idle(100);
        // The list's parent is taken to be the pull-to-refresh container. The pull only refreshes
        // with the list at row 0, hence the scroll and idle before it.
        pullDown((View) list.getParent());
        waitFor("the refreshed first page", () -> list.getAdapter().getItemCount() == 10);
        return list;
    }

    private static Intent openFirstRow(Activity activity, RecyclerView list) {
        // getChildAt(0) is null until the list has laid out rows, so the main looper is idled
        // first; the first visible row's click must start a screen, whose intent is returned.
        idle(100);
        list.getChildAt(0).performClick();
        return nextStarted(activity);
    }

    @Test
    public void job13_fortuneTabOpensASign() {
        HomeActivity home = launch(HomeActivity.class, null);
        // The idle lets the fortune tab's fragment attach before its list is looked up.
        home.findViewById(R.id.rbTab1).performClick();
        idle(100);
        RecyclerView signs = home.findViewById(R.id.rvContent);
        assertEquals(12, signs.getAdapter().getItemCount());
        // Index 2 is the third of the 12 signs, so the intent must carry id gemini, its title and
        // the image s_3.
        signs.getChildAt(2).performClick();
        Intent sign = nextStarted(home);
        assertEquals(HoroscopeActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("gemini", sign.getStringExtra("id"));
        assertEquals("双子座", sign.getStringExtra("title"));
        assertEquals(R.mipmap.s_3, sign.getIntExtra("img", 0));
    }

    @Test
    public void job13_signShowsCharacterFiguresAndPagedArticles() {
        HoroscopeActivity sign = launch(HoroscopeActivity.class, new Intent()
                .putExtra("id", "aries").putExtra("title", "白羊座").putExtra("img", R.mipmap.s_1));
        // The character text is expected to come from the string resource matching the id extra
        // (aries), while the title shows the title extra as passed.
        assertEquals(sign.getString(R.string.aries), text(sign.findViewById(R.id.horoscopeCharacter)));
        assertEquals("白羊座", text(sign.findViewById(R.id.tvTitle)));
        // A non-empty tvShortComment marks the figures as loaded; only then is luck_num checked
        // against the served value 7.
        waitFor("the figures", () -> !text(sign.findViewById(R.id.tvShortComment)).isEmpty());
        assertEquals("7", text(sign.findViewById(R.id.luck_num)));
        // 13 articles: 10 on the first page and 3 on the next.
        RecyclerView list = checkPaging(sign.findViewById(R.id.rvContent), 13);
        Intent article = openFirstRow(sign, list);
        assertEquals(HoroscopeInfoActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("h1", article.getStringExtra("id"));
    }

    private static KnowledgeFragment knowledgeTab(HomeActivity home) {
        home.findViewById(R.id.rbTab4).performClick();
        idle(100);
        // findFirst().get() throws NoSuchElementException if no KnowledgeFragment has been added
        // when the lookup runs.
        return (KnowledgeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(KnowledgeFragment.class::isInstance).findFirst().get();
    }

    @Test
    public void job14_oneTabAndPagePerCategory_andAdsBecomeArticles() {
        HomeActivity home = launch(HomeActivity.class, null);
        KnowledgeFragment knowledge = knowledgeTab(home);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The pager's adapter is set only once the categories load, so it can be null at first; 4
        // categories give 4 pages.
        waitFor("the categories", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // Child 0 of the tab layout is its strip, with one TextView per page, so 4 pages give 4
        // tabs and the first tab shows the first category's name.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals("起名知识", text(tabs.getChildAt(0)));
        // Child 0 of the pager is taken as the first category's page, a RecyclerView expected to
        // fill with 10 articles.
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        waitFor("the first page's articles", () -> page.getAdapter().getItemCount() == 10);
        Intent article = openFirstRow(home, page);
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());

        // Ads come back as ArticleBean values, told apart by the tag and title checked below.
        ArticleBean ad = knowledge.getAd();
        assertEquals("广告", ad.getTags());
        assertTrue(ad.getTitle().startsWith("广告标题"));
    }

    @Test
    public void job14_failedLoadShowsTheOverlay_aTapRetries() {
        // The category request app/article/type fails from launch, so the first load fails and the
        // flEmpty overlay must appear.
        StandInServer.setConfig("fail", "app/article/type");
        HomeActivity home = launch(HomeActivity.class, null);
        knowledgeTab(home);
        View empty = home.findViewById(R.id.flEmpty);
        waitFor("the overlay", () -> empty.getVisibility() == View.VISIBLE);
        // Clearing the fail setting before the tap lets the retry succeed; the overlay then goes
        // GONE and the pager gets its 4 pages.
        System.clearProperty("standin.config.fail");
        empty.performClick();
        waitFor("the retry", () -> empty.getVisibility() == View.GONE);
        assertEquals(4, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void job15_tagMarksOpenTheirPagedArticles() {
        HomeActivity home = launch(HomeActivity.class, null);
        knowledgeTab(home);
        waitFor("the categories", () -> ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter() != null);
        // btnRead is tapped only after the categories load; its intent is taken from nextStarted
        // and ReadClassActivity is launched from it by hand.
        home.findViewById(R.id.btnRead).performClick();
        ReadClassActivity classes = launch(ReadClassActivity.class, nextStarted(home));
        LinearLayout groups = classes.findViewById(R.id.llParent);
        // Index 1 is the first category's WrapLayout, so the count of 6 counts two children for
        // each category with tags2 and none for the one without.
        assertEquals("three categories with tags2, one without", 6, groups.getChildCount());
        WrapLayout marks = (WrapLayout) groups.getChildAt(1);
        assertEquals("取名技巧", text(marks.getChildAt(0)));
        // Tapping a mark must pass its category as tag and the mark's own text as tag2.
        marks.getChildAt(0).performClick();
        Intent tagPair = nextStarted(classes);
        assertEquals("起名知识", tagPair.getStringExtra("tag"));
        assertEquals("取名技巧", tagPair.getStringExtra("tag2"));

        ReadActivity read = launch(ReadActivity.class, tagPair);
        // 12 articles: 10, then 2.
        RecyclerView list = checkPaging(read.findViewById(R.id.gank_recycler_view), 12);
        assertEquals(ArticleActivity.class.getName(), openFirstRow(read, list).getComponent().getClassName());
    }

    @Test
    public void job13_job15_aFailedRefreshLeavesNoRowToTap() {
        HoroscopeActivity sign = launch(HoroscopeActivity.class, new Intent()
                .putExtra("id", "aries").putExtra("title", "白羊座").putExtra("img", R.mipmap.s_1));
        ReadActivity read = launch(ReadActivity.class, new Intent().putExtra("tag", "起名知识").putExtra("tag2", "取名技巧"));
        // Both lists go through the same steps; the fail path is picked by comparing the list with
        // the sign screen's rvContent by identity.
        for (RecyclerView list : List.<RecyclerView>of(sign.findViewById(R.id.rvContent), read.findViewById(R.id.gank_recycler_view))) {
            // A first page must show before the failure is set, so the check is that a failed
            // refresh empties rows that were there.
            waitFor("the first page", () -> list.getChildCount() > 0);
            StandInServer.setConfig("fail", list == sign.findViewById(R.id.rvContent) ? "queryHoroscopeArticle" : "app/getArticleF");
            pullDown((View) list.getParent());
            idle(500);
            // No child rows may remain after the failed refresh, so no row from the old page is
            // left to tap.
            assertEquals(0, list.getChildCount());
        }
    }

    @Test
    public void job16_articleShowsTitleAndHtmlContent() {
        for (Class<? extends ArticleActivity> screen : List.of(ArticleActivity.class, HoroscopeInfoActivity.class)) {
            // ArticleActivity is read with id 3, and its subclass HoroscopeInfoActivity with id
            // h1.
            String id = screen == ArticleActivity.class ? "3" : "h1";
            ArticleActivity article = launch(screen, new Intent().putExtra("id", id));
            TextView content = article.findViewById(R.id.tvContent);
            waitFor("the article", () -> content.getText().length() > 0);
            // No literal <p> may remain, showing the content was rendered from HTML rather than
            // set as raw markup.
            assertFalse(content.getText().toString().contains("<p>"));
            assertFalse(text(article.findViewById(R.id.tvTitle)).isEmpty());
        }
    }
}
