/*
 * Follows a naming order from the form, through the order details and either payment or a watched
 * video, to the names list, collections and history, with every answer coming from StandInServer.
 * The helpers chain together: submitForm fills MainActivity and returns the intent it starts,
 * openOrder launches OrderActivity from that intent, openPayDialog opens the pay dialog, and
 * watchVideoForNames takes the video path to the NameListActivity intent. The payment outcome is
 * the static PayTask.setPaidForTest switch, which tests set and tearDown resets. Tests that need a
 * restart build NameListActivity through an ActivityController, destroy it, and reopen it with the
 * same intent.
 */
package com.brarotix.qimingwang;

import static com.brarotix.qimingwang.AppHost.idle;
import static com.brarotix.qimingwang.AppHost.launch;
import static com.brarotix.qimingwang.AppHost.nextStarted;
import static com.brarotix.qimingwang.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.brarotix.qimingwang.activity.CollectionNameActivity;
import com.brarotix.qimingwang.activity.HistoryActivity;
import com.brarotix.qimingwang.activity.MainActivity;
import com.brarotix.qimingwang.activity.NameListActivity;
import com.brarotix.qimingwang.activity.OrderActivity;
import com.brarotix.qimingwang.bean.NameListBean;
import com.brarotix.qimingwang.bean.OrderInfoBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Jobs 5 to 12: the naming order from the form to the names, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderFlowTest {

    @Rule
    public final TestRule host = AppHost.eachTest();

    @After
    public void tearDown() {
        // Resets the paid switch after every test, so a test that turns it on cannot make a later
        // test's payment succeed.
        PayTask.setPaidForTest(false);
    }

    /**
     * Fills in the form as a user does and submits it; returns what it starts.
     */
    private static Intent submitForm(String surname, String date) {
        // Fills the form the way a user would, with the woman button checked. The intent read
        // after submit is what the order tests launch.
        MainActivity form = launch(MainActivity.class, null);
        ((EditText) form.findViewById(R.id.etName)).setText(surname);
        ((RadioButton) form.findViewById(R.id.rbWoman)).setChecked(true);
        ((EditText) form.findViewById(R.id.etCalendar)).setText(date);
        form.findViewById(R.id.tvSubmit).performClick();
        return nextStarted(form);
    }

    private static OrderActivity openOrder() {
        return launch(OrderActivity.class, submitForm("王", "2024-03-06 14:30"));
    }

    private static DialogFragment openPayDialog(OrderActivity order) {
        // Pressing the order's submit is expected to add a framework DialogFragment tagged pay.
        // The lookup returns null if no dialog with that tag was added.
        order.findViewById(R.id.tvSubmit).performClick();
        idle(100);
        return (DialogFragment) order.getFragmentManager().findFragmentByTag("pay");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(Activity activity, int position) {
        // Returns the RecyclerView's attached child at that index, which matches the adapter
        // position only while the list is unscrolled.
        return ((RecyclerView) activity.findViewById(R.id.rvContent)).getChildAt(position);
    }

    /**
     * The names of a new order, as the video path opens them (masked while paying is on).
     */
    private static Intent watchVideoForNames() {
        OrderActivity order = openOrder();
        openPayDialog(order).getDialog().findViewById(R.id.tvLookVideo).performClick();
        return nextStarted(order);
    }

    @Test
    public void job5_formCreatesTheOrderAndOpensIt() {
        Intent next = submitForm("王", "2024-03-06 14:30");
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        // The order travels in the intent as a Serializable OrderInfoBean. Its gender comes from
        // the checked woman button, and the year and zodiac animal come from the submitted date.
        OrderInfoBean.OrderBean order = ((OrderInfoBean) next.getSerializableExtra("orderInfo")).getOrder();
        assertEquals("王", order.getName());
        assertEquals("女", order.getGender());
        assertEquals(2024, order.getYelar());
        assertEquals("龙", order.getAnimal());
    }

    @Test
    public void job5_emptySurnameOrDateOnlyToasts() {
        // Each empty field gives its own toast and starts nothing. A missing surname is reported
        // first, and a date of a single space also counts as empty.
        MainActivity form = launch(MainActivity.class, null);
        ((EditText) form.findViewById(R.id.etCalendar)).setText("2024-03-06");
        form.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入宝宝姓氏", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etName)).setText("王");
        ((EditText) form.findViewById(R.id.etCalendar)).setText(" ");
        form.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入出生日期", ShadowToast.getTextOfLatestToast());
        // Waits so that any delayed start would be recorded before asserting that none happened.
        idle(500);
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void job6_orderDetailsShowTheServersOrder() {
        OrderActivity order = openOrder();
        assertEquals("王", text(order, R.id.tvName));
        // The details must match the server's order field by field, down to the progress bar value
        // of 37.
        assertEquals("星期三", text(order, R.id.tvWeek));
        assertEquals("2024-3-6 14:30 (国历)", text(order, R.id.tvTimeG));
        assertEquals("甲辰 丁卯 己巳 辛未时", text(order, R.id.tvBz));
        assertEquals(37, ((ProgressBar) order.findViewById(R.id.pbTu)).getProgress());
        assertTrue(text(order, R.id.tvFenxi).startsWith("五行旺衰："));
        assertTrue(text(order, R.id.tvName1).startsWith("王"));
        assertFalse(text(order, R.id.tvNameChucu1).isEmpty());
    }

    @Test
    public void job6_noOrderCloses_andConfigSwitchesToFree() {
        // With no intent there is no order, so the screen toasts and finishes at once.
        OrderActivity empty = launch(OrderActivity.class, null);
        assertEquals("请重新下单", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        // is_pay off is picked up by a fresh order screen and shows in tvBanner once the config
        // request answers, hence the wait.
        StandInServer.setConfig("is_pay", "false");
        OrderActivity order = openOrder();
        waitFor("the config", () -> "限时免费起名中".equals(text(order, R.id.tvBanner)));
    }

    @Test
    public void job7_payDialogShowsPriceAndAllowedChoices_freeGoesStraightToNames() {
        // With app_pay off, the dialog hides tvAliPay but keeps the video choice and still shows
        // the price.
        StandInServer.setConfig("app_pay", "false");
        OrderActivity order = openOrder();
        View dialog = openPayDialog(order).getDialog().getWindow().getDecorView();
        assertEquals("¥19.90", ((TextView) dialog.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvAliPay).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvLookVideo).getVisibility());

        // With is_pay off, submit skips the dialog and starts NameListActivity with the order
        // number as orderId.
        StandInServer.setConfig("is_pay", "false");
        OrderActivity free = openOrder();
        String orderNo = ((OrderInfoBean) free.getIntent().getSerializableExtra("orderInfo")).getOrder().getOredrNo();
        free.findViewById(R.id.tvSubmit).performClick();
        Intent names = nextStarted(free);
        assertEquals(NameListActivity.class.getName(), names.getComponent().getClassName());
        assertEquals(orderNo, names.getStringExtra("orderId"));
    }

    @Test
    public void job8_alipayUnpaidStays_paidOpensTheNames() {
        OrderActivity order = openOrder();
        // While unpaid, nothing has started 1.5 s after choosing tvAliPay and the order stays
        // open. Once the paid switch is on, the same choice in a new dialog opens the names.
        openPayDialog(order).getDialog().findViewById(R.id.tvAliPay).performClick();
        idle(1500);
        assertNull(shadowOf(order).getNextStartedActivity());
        assertFalse(order.isFinishing());

        PayTask.setPaidForTest(true);
        openPayDialog(order).getDialog().findViewById(R.id.tvAliPay).performClick();
        assertEquals(NameListActivity.class.getName(), nextStarted(order).getComponent().getClassName());
    }

    @Test
    public void job8_payButtonInTheNamesReloadsThemOncePaid() {
        // The list opened by the video path shows tvPay. While unpaid, the button stays visible
        // after a press. Once paid, a press reloads the list, hiding the button and the masks, as
        // row 5 shows.
        NameListActivity names = launch(NameListActivity.class, watchVideoForNames());
        View pay = names.findViewById(R.id.tvPay);
        pay.performClick();
        idle(1500);
        assertEquals(View.VISIBLE, pay.getVisibility());

        PayTask.setPaidForTest(true);
        pay.performClick();
        waitFor("the reload", () -> pay.getVisibility() == View.GONE);
        assertEquals(View.GONE, row(names, 5).findViewById(R.id.ivMaskChucu).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void job10_onAPhoneAPaidOrdersListLaysOutAllItsNames() {
        PayTask.setPaidForTest(true);
        OrderActivity order = openOrder();
        openPayDialog(order).getDialog().findViewById(R.id.tvAliPay).performClick();
        NameListActivity names = launch(NameListActivity.class, nextStarted(order));
        RecyclerView list = names.findViewById(R.id.rvContent);
        // Waits until the adapter holds all 12 names, then idles so that layout catches up before
        // the children are counted.
        waitFor("the names", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        idle(100);
        assertEquals(12, list.getChildCount());
    }

    @Test
    public void job9_watchingTheVideoOpensTheNames() {
        Intent next = watchVideoForNames();
        assertEquals(NameListActivity.class.getName(), next.getComponent().getClassName());
        // The video path passes the names themselves as a Serializable NameListBean in the extra
        // name: 12 of them, with the order info attached.
        NameListBean names = (NameListBean) next.getSerializableExtra("name");
        assertEquals(12, names.getNames().size());
        assertEquals("王", names.getOrderInfo().getName());
    }

    @Test
    public void job10_namesMaskedAfterTheThird_videoUnmasksARow_collectionSurvivesARestart() {
        Intent intent = watchVideoForNames();
        // Built through a controller rather than launch, so that this instance can later be
        // paused, stopped and destroyed to mimic leaving the app.
        ActivityController<NameListActivity> controller = Robolectric.buildActivity(NameListActivity.class, intent).setup();
        NameListActivity names = controller.get();
        idle(100);
        assertTrue(text(names, R.id.tvFenxi).startsWith("五行旺衰："));
        // Row 2, the third, is open and row 4 is masked. A video unmasks row 4 alone and leaves
        // row 5 masked.
        assertEquals(View.GONE, row(names, 2).findViewById(R.id.ivMaskChucu).getVisibility());
        View mask = row(names, 4).findViewById(R.id.ivMaskYuyi);
        assertEquals(View.VISIBLE, mask.getVisibility());
        unmask(names, 4);
        assertEquals(View.VISIBLE, row(names, 5).findViewById(R.id.ivMaskYuyi).getVisibility());

        // Collecting row 1 must survive destroying the screen: the relaunch shows row 1 checked
        // and row 2 not.
        row(names, 1).findViewById(R.id.ivCollection).performClick();
        controller.pause().stop().destroy();
        NameListActivity again = launch(NameListActivity.class, intent);
        assertTrue(((RadioButton) row(again, 1).findViewById(R.id.ivCollection)).isChecked());
        assertFalse(((RadioButton) row(again, 2).findViewById(R.id.ivCollection)).isChecked());
    }

    /**
     * Clicking a row's mask starts the video. The wait ends when the mask is gone, and the extra
     * idle lets the list settle before rows are read again.
     */
    private static void unmask(NameListActivity names, int position) {
        row(names, position).findViewById(R.id.ivMaskYuyi).performClick();
        waitFor("the video to unmask row " + position,
                () -> row(names, position).findViewById(R.id.ivMaskYuyi).getVisibility() == View.GONE);
        idle(500);
    }

    /**
     * Opens the collected names as the My tab does and checks that they are this one name alone.
     */
    private static void assertCollectionListsOnly(String name) {
        // Waits until exactly one row is attached, then compares its name.
        CollectionNameActivity collection = launch(CollectionNameActivity.class, null);
        RecyclerView list = collection.findViewById(R.id.rvContent);
        waitFor("the collected names", () -> list.getChildCount() == 1);
        assertEquals(name, ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void job10_job11_aCollectedNameStaysCollectedWhenItsRowViewShowsAnotherName() {
        // Session one unmasks and collects row 4, then is destroyed. Session two unmasks rows 4
        // and 5 without collecting anything. The collection must still list only the first name,
        // so the collected state follows the name, not the row view.
        Intent intent = watchVideoForNames();
        ActivityController<NameListActivity> controller = Robolectric.buildActivity(NameListActivity.class, intent).setup();
        idle(100);
        unmask(controller.get(), 4);
        String name = ((TextView) row(controller.get(), 4).findViewById(R.id.tvName)).getText().toString();
        row(controller.get(), 4).findViewById(R.id.ivCollection).performClick();
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(NameListActivity.class, intent).setup();
        idle(100);
        unmask(controller.get(), 4);
        unmask(controller.get(), 5);
        controller.pause().stop().destroy();

        assertCollectionListsOnly(name);
    }

    @Test
    public void job10_unknownOrderShowsTheServersMessageAndCloses() {
        // For an unknown order id the server returns an error. The screen toasts the server's own
        // message and finishes, which the wait polls through isFinishing.
        NameListActivity names = launch(NameListActivity.class,
                new Intent().putExtra("orderId", "QM-unknown"));
        waitFor("the error", names::isFinishing);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job11_collectedNamesAreListed() {
        // With nothing collected, the screen only toasts. It is finished before names are
        // collected so that it does not stay open.
        CollectionNameActivity none = launch(CollectionNameActivity.class, null);
        assertEquals("暂无收藏的名字", ShadowToast.getTextOfLatestToast());
        none.finish();

        ActivityController<NameListActivity> controller =
                Robolectric.buildActivity(NameListActivity.class, watchVideoForNames()).setup();
        idle(100);
        View row = row(controller.get(), 0);
        String name = ((TextView) row.findViewById(R.id.tvName)).getText().toString();
        row.findViewById(R.id.ivCollection).performClick();
        controller.pause().stop().destroy();

        assertCollectionListsOnly(name);
    }

    @Test
    public void job12_historyOpensTheLastOrder() {
        // History toasts when it is empty. After the video path opens a list, history forwards
        // straight to NameListActivity with that order's number as orderId.
        launch(HistoryActivity.class, null);
        assertEquals("暂无浏览记录", ShadowToast.getTextOfLatestToast());

        Intent intent = watchVideoForNames();
        String orderNo = ((NameListBean) intent.getSerializableExtra("name")).getOrderInfo().getOredrNo();
        launch(NameListActivity.class, intent);
        HistoryActivity history = launch(HistoryActivity.class, null);
        Intent next = nextStarted(history);
        assertEquals(NameListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderNo, next.getStringExtra("orderId"));
    }
}
