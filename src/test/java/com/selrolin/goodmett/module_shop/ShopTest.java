/*
 * Tests the shop module's screens, each reached by navigating a route and building whichever
 * activity the started intent names. open holds the backend state's lock while the screen is set
 * up, so replies cannot arrive before the screen is up; tearDown destroys the screens and cancels
 * requests still pending. Cart contents are read straight from backend state through inCart, and
 * the UI is awaited with TestBackend.idleUntil. confirmGoodsDialog and reloaded each take a
 * snapshot first, so their wait ends only on a new dialog or a changed list.
 */
package com.selrolin.goodmett.module_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_shop.model.CartGoodsBean;
import com.selrolin.goodmett.module_shop.splash.MainActivity;
import com.selrolin.goodmett.module_shop.splash.SplashActivity;
import com.selrolin.goodmett.module_shop.ui.activity.CartActivity;
import com.selrolin.goodmett.module_shop.ui.activity.CartFragment;
import com.selrolin.goodmett.module_shop.ui.activity.GoodsDetailActivity;
import com.selrolin.goodmett.module_shop.ui.activity.LinkGoodsActivity;
import com.selrolin.goodmett.module_shop.ui.fragment.ShopMainFragment;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.telvedor.retrofitnet.lib.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import server.BackendServer;
import server.State;

/**
 * The shop's jobs from their routes against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    Application app;
    BackendServer server;
    /**
     * Per test instance, unlike the order tests' static list, and never cleared because each test
     * gets a new instance.
     */
    final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestBackend.start();
        TestBackend.login(app, TestBackend.OWNER);
    }

    @After
    public void tearDown() {
        // the bus and the request register outlive a test: leave no screen or request behind
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        HttpManager.getInstance().cancelAll();
        TestBackend.stop();
    }

    /** The screen the route starts, built from the started intent. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(String path, Consumer<Postcard> extras) throws Exception {
        Postcard postcard = ARouter.getInstance().build(path);
        // Extras go onto the postcard before navigation, so they arrive in the started intent.
        if (extras != null) extras.accept(postcard);
        postcard.navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The class comes from the intent's component, so the route decides which activity is
        // built, and the cast to T is unchecked.
        ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        screens.add(screen);
        // replies wait until the screen is up and laid out, as on a device
        synchronized (server.state()) {
            return screen.setup().get();
        }
    }

    /** The row at a position, laid out. */
    static View row(RecyclerView list, int position) {
        // The height is exactly 4000, so a row beyond it has no view holder and the next line
        // fails with a null holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the screen the last action asked the router for. */
    Intent started(String className) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(className, intent.getComponent().getClassName());
        return intent;
    }

    /** The quantity of the owner's cart line for a goods (0: none). */
    int inCart(long goodsId, int type) {
        synchronized (server.state()) {
            // Sums the lines matching both goods and type and returns 0 when none match; the tests
            // use type 1 for order lines and type 2 for reservation lines.
            return server.state().cart.stream().filter(c -> c.goodsId == goodsId && c.type == type)
                    .mapToInt(c -> c.quantity).sum();
        }
    }

    /** Confirms the goods dialog just opened, after pressing its plus button the given times. */
    void confirmGoodsDialog(Dialog before, int plus) {
        // Waits for a showing dialog other than before; with before null, any showing dialog will
        // do, and a null latest dialog short-circuits to false.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lets the dialog finish loading before its buttons are pressed.
        idle();
        // Each plus press adds one to a start of 1: one press gives 2 and two presses give 3.
        for (int i = 0; i < plus; i++) dialog.findViewById(R.id.iv_add).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    /** Runs an action on a cart tab and waits until the tab shows the list reloaded after it. */
    static void reloaded(CartFragment tab, Runnable action) {
        // A copy of the lines before the action; the wait ends once the adapter's data no longer
        // equals it.
        List<CartGoodsBean> before = new ArrayList<>(tab.cartAdapter.getData());
        action.run();
        TestBackend.idleUntil(() -> !before.equals(tab.cartAdapter.getData()));
    }

    static int indexOf(CartFragment tab, long goodsId) {
        for (int i = 0; i < tab.cartAdapter.getData().size(); i++) {
            if (tab.cartAdapter.getItem(i).getGoodsId() == goodsId) return i;
        }
        // Fails the test outright instead of returning an index that would fetch the wrong row.
        throw new AssertionError("no line for goods " + goodsId);
    }

    @Test
    public void shopTabShowsCategoriesGoodsBadgeAndSearches() throws Exception {
        MainActivity main = open("/module_shop/ui/MainActivity", null);
        ShopMainFragment shop = main.shopMainFragment;
        // The adapter is created late, so it is null-checked before its three goods are counted.
        TestBackend.idleUntil(() -> shop.rightClassifyAdapter != null && shop.rightClassifyAdapter.getData().size() == 3);
        assertEquals(6, shop.leftClassifyAdapter.getData().size());
        assertEquals("滤清器", text(row(shop.binding.rvLeftShop, 0), R.id.left_menu_text));
        assertEquals("机油滤清器", text(row(shop.binding.rvRightShop, 0), R.id.tv_name));
        // The badge shows the cart count the backend starts with.
        assertEquals("2", shop.binding.tvMsg.getText().toString());

        shop.binding.etKey.setText("空气");
        // Simulates the keyboard's search key to start the keyword search.
        shop.binding.etKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.idleUntil(() -> shop.rightClassifyAdapter.getData().size() == 1);
        assertEquals("空气滤清器", text(row(shop.binding.rvRightShop, 0), R.id.tv_name));
    }

    @Test
    public void shopTabAddsToCartAndAsksTheRouterForCartDetailAndBannerLinks() throws Exception {
        MainActivity main = open("/module_shop/ui/MainActivity", null);
        ShopMainFragment shop = main.shopMainFragment;
        TestBackend.idleUntil(() -> shop.rightClassifyAdapter != null && shop.rightClassifyAdapter.getData().size() == 3);
        // 110 can only be reserved: its row offers "add to cart", which opens the goods dialog
        View reserved = row(shop.binding.rvRightShop, 2);
        assertEquals(View.GONE, reserved.findViewById(R.id.tv_order).getVisibility());
        reserved.findViewById(R.id.tv_appoint).performClick();
        confirmGoodsDialog(null, 0);
        // With no plus presses the dialog adds a quantity of 1.
        TestBackend.idleUntil(() -> inCart(110, 2) == 1);
        // "order now" on 101 loads its detail, then the dialog adds the count chosen
        Dialog first = ShadowDialog.getLatestDialog();
        row(shop.binding.rvRightShop, 0).findViewById(R.id.tv_order).performClick();
        confirmGoodsDialog(first, 1);
        // 2 = the starting 1 + one plus press.
        TestBackend.idleUntil(() -> inCart(101, 1) == 2);

        shop.binding.flCart.performClick();
        started(CartActivity.class.getName());
        row(shop.binding.rvRightShop, 1).performClick();
        assertEquals(102, started(GoodsDetailActivity.class.getName()).getLongExtra("id", 0));
        // The banner's first child is its ViewPager, and page 1 carries an inner link.
        ViewPager pages = (ViewPager) shop.binding.bannerMain.getChildAt(0);
        pages.getChildAt(1).performClick();
        Intent link = started(LinkGoodsActivity.class.getName());
        assertEquals(11, link.getLongExtra("innerLinkId", 0));
        assertEquals("滤清器", link.getStringExtra("innerLinkKeyword"));
        // an outer link asks for the mine module's web page
        ARouter.openDebug();
        pages.setCurrentItem(2, false);
        // After moving to item 2, the last child is the page holding the outer link.
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        if (web != null) {
            assertEquals("about:blank", web.getStringExtra("url"));
        } else {
            assertTrue(ShadowToast.getTextOfLatestToast().contains("/module_mine/ui/activity/setting/WebActivity"));
        }
    }

    @Test
    public void goodsDetailShowsTheGoodsExpandsItsParametersAndAddsToCart() throws Exception {
        // Resetting the static count makes the badge start invisible, as asserted further down.
        Constanst.cartCount = 0;
        GoodsDetailActivity detail = open("/module_shop/ui/GoodsDetailActivity", p -> p.withLong("id", 103));
        TestBackend.idleUntil(() -> detail.goodsDetail != null);
        assertEquals("火花塞", detail.binding.tvGoodsName.getText().toString());
        assertEquals("ILKAR7B11", detail.binding.tvModel.getText().toString());
        assertTrue(detail.binding.tvPrice.getText().toString().contains("88"));
        assertTrue(shadowOf(detail.binding.webView).getLastLoadDataWithBaseURL().data.contains(server.state().goods(103).content));
        assertEquals(4, detail.binding.llParams.getChildCount());
        // Idle first so the parameter rows are in place before "more" is pressed.
        idle();
        detail.binding.tvMore.performClick();
        // "More" expands the parameters from 4 rows to 5 and changes its label; a second press
        // collapses them back to 4.
        assertEquals(5, detail.binding.llParams.getChildCount());
        assertEquals(app.getString(R.string.shop_text_32), detail.binding.tvMore.getText().toString());
        detail.binding.tvMore.performClick();
        assertEquals(4, detail.binding.llParams.getChildCount());

        assertEquals(View.INVISIBLE, detail.binding.tvCartCount.getVisibility());
        detail.binding.tvAddCart.performClick();
        confirmGoodsDialog(null, 2);
        TestBackend.idleUntil(() -> inCart(103, 1) == 3);
        // The badge counts cart lines, not quantity: one line holding 3 units shows "1".
        TestBackend.idleUntil(() -> "1".equals(detail.binding.tvCartCount.getText().toString()));
        assertEquals(View.VISIBLE, detail.binding.tvCartCount.getVisibility());
        detail.binding.alphaView.performClick();
        started(CartActivity.class.getName());
    }

    @Test
    public void linkGoodsListsTheLinkSearchesAndAddsToCartWithinStock() throws Exception {
        LinkGoodsActivity link = open("/module_shop/ui/LinkGoodsActivity",
                p -> p.withLong("innerLinkId", 11).withString("innerLinkKeyword", "滤清器"));
        TestBackend.idleUntil(() -> link.classifyAdapter.getData().size() == 3);
        // 102: 100 at the supplier; more than that is refused in the dialog
        row(link.binding.rvGoods, 1).findViewById(R.id.tv_order).performClick();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle();
        ((EditText) dialog.findViewById(R.id.tv_current_num)).setText("101");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(app.getString(R.string.shop_text_25), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.tv_current_num)).setText("100");
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestBackend.idleUntil(() -> inCart(102, 1) == 100);

        link.binding.etKey.setText("空调");
        link.binding.etKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.idleUntil(() -> link.classifyAdapter.getData().size() == 1);
        assertEquals("空调滤清器", text(row(link.binding.rvGoods, 0), R.id.tv_name));
        row(link.binding.rvGoods, 0).performClick();
        assertEquals(110, started(GoodsDetailActivity.class.getName()).getLongExtra("id", 0));
        // The search icon on this screen finishes it.
        link.binding.ivSearch.performClick();
        assertTrue(link.isFinishing());
    }

    @Test
    public void cartChangesQuantitiesDeletesAndOrdersWhatIsLeftForTheChosenShop() throws Exception {
        // Adds one unit of each goods, waiting for the badge to change before moving to the next.
        for (long id : new long[]{101, 102}) {
            GoodsDetailActivity detail = open("/module_shop/ui/GoodsDetailActivity", p -> p.withLong("id", id));
            TestBackend.idleUntil(() -> detail.goodsDetail != null);
            String badge = detail.binding.tvCartCount.getText().toString();
            Dialog before = ShadowDialog.getLatestDialog();
            detail.binding.tvAddCart.performClick();
            confirmGoodsDialog(before, 0);
            TestBackend.idleUntil(() -> !badge.equals(detail.binding.tvCartCount.getText().toString()));
        }
        CartActivity cart = open("/module_shop/ui/CartActivity", null);
        CartFragment orders = (CartFragment) cart.fragments.get(0);
        // Three lines: the 101 and 102 just added plus the 109 line the backend starts with, which
        // is deleted below.
        TestBackend.idleUntil(() -> orders.cartAdapter.getData().size() == 3);
        RecyclerView list = orders.binding.recyclerView;
        // Plus on the 101 line takes it from 1 to 2, and the tab reloads.
        reloaded(orders, () -> row(list, indexOf(orders, 101)).findViewById(R.id.iv_add).performClick());
        // a typed quantity
        reloaded(orders, () -> {
            Dialog before = ShadowDialog.getLatestDialog();
            row(list, indexOf(orders, 102)).findViewById(R.id.tv_current_num).performClick();
            Dialog count = ShadowDialog.getLatestDialog();
            assertTrue(count != before && count.isShowing());
            // a number past an int is not taken
            ((EditText) count.findViewById(R.id.tv_current_num)).setText("99999999999");
            count.findViewById(R.id.tv_yes).performClick();
            assertTrue(count.isShowing());
            ((EditText) count.findViewById(R.id.tv_current_num)).setText("5");
            count.findViewById(R.id.tv_yes).performClick();
        });
        assertEquals(2, inCart(101, 1));
        assertEquals(5, inCart(102, 1));
        // edit mode: tick 109 and delete it
        assertEquals(app.getString(R.string.shop_text_6), cart.binding.topView.getRightTitle().getText().toString());
        cart.binding.topView.getRightTitle().performClick();
        assertEquals(View.VISIBLE, cart.binding.deleteLayout.getVisibility());
        reloaded(orders, () -> {
            row(list, indexOf(orders, 109)).findViewById(R.id.iv_check).performClick();
            cart.binding.tvDelete.performClick();
            // Delete asks first, and the confirm button in that dialog performs it.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        });
        assertEquals(2, orders.cartAdapter.getData().size());
        assertEquals(0, inCart(109, 1));
        // a line opens its goods
        row(list, indexOf(orders, 101)).performClick();
        assertEquals(101, started(GoodsDetailActivity.class.getName()).getLongExtra("id", 0));
        // select all and submit, for the owner's second shop
        cart.binding.topView.getRightTitle().performClick();
        assertEquals(View.VISIBLE, cart.binding.settleLayout.getVisibility());
        cart.binding.llCheckAll.performClick();
        assertEquals("2", cart.binding.countView.getText().toString());
        // The order goes to the shop id stored in preferences, here the owner's shop 2.
        MySharedPreferencesUtil.setShopId(app, 2);
        int known = server.state().shopOrders.size();
        cart.binding.submitView.performClick();
        // The empty-state layout appears once every line has been ordered.
        TestBackend.idleUntil(() -> orders.binding.layoutNull.getVisibility() == View.VISIBLE);
        synchronized (server.state()) {
            assertEquals(known + 1, server.state().shopOrders.size());
            State.ShopOrder order = server.state().shopOrders.get(known);
            assertEquals(1, order.type);
            assertEquals(2, order.shopId);
            assertEquals(2, order.lines.size());
            // Each line carries the quantity set earlier: 2 for 101 and 5 for 102.
            for (State.Line line : order.lines) assertEquals(line.goodsId == 101 ? 2 : 5, line.quantity);
        }
        assertEquals(0, inCart(101, 1) + inCart(102, 1));
    }

    @Test
    public void selectAllOnEachTabTicksThatTabsLinesOnly() throws Exception {
        CartActivity cart = open("/module_shop/ui/CartActivity", null);
        for (int tab = 0; tab < 2; tab++) {
            CartFragment page = (CartFragment) cart.fragments.get(tab);
            CartFragment other = (CartFragment) cart.fragments.get(1 - tab);
            cart.binding.viewPager.setCurrentItem(tab);
            // Each tab starts with a single line of its own.
            TestBackend.idleUntil(() -> page.cartAdapter.getData().size() == 1);
            cart.binding.llCheckAll.performClick();
            assertTrue(page.cartAdapter.getItem(0).isSelect());
            // a quantity change reloads the tab: the ticks stay
            reloaded(page, () -> row(page.binding.recyclerView, 0).findViewById(R.id.iv_add).performClick());
            assertTrue(page.cartAdapter.getItem(0).isSelect());
            assertTrue(row(page.binding.recyclerView, 0).findViewById(R.id.iv_check).isSelected());
            // Select all on one tab leaves every line on the other tab unticked.
            for (CartGoodsBean line : other.cartAdapter.getData()) assertFalse(line.isSelect());
            cart.binding.llCheckAll.performClick();
            assertFalse(page.cartAdapter.getItem(0).isSelect());
        }
        // a tab switch ends edit mode: the title and the settle bar come back
        cart.binding.topView.getRightTitle().performClick();
        // Switching tab ends the edit mode entered just above.
        cart.binding.viewPager.setCurrentItem(0);
        assertEquals(app.getString(R.string.shop_text_6), cart.binding.topView.getRightTitle().getText().toString());
        assertEquals(View.VISIBLE, cart.binding.settleLayout.getVisibility());
    }

    @Test
    public void reservationTabSubmitsAReservation() throws Exception {
        CartActivity cart;
        // the tab is switched before the first tab's list arrives
        synchronized (server.state()) {
            cart = open("/module_shop/ui/CartActivity", null);
            cart.binding.viewPager.setCurrentItem(1);
        }
        CartFragment reservations = (CartFragment) cart.fragments.get(1);
        TestBackend.idleUntil(() -> reservations.cartAdapter.getData().size() == 1);
        assertEquals(app.getString(R.string.shop_text_19), cart.binding.submitView.getText().toString());
        cart.binding.llCheckAll.performClick();
        // The count is taken before submitting so that the new reservation is found at this index.
        int known = server.state().shopOrders.size();
        cart.binding.submitView.performClick();
        TestBackend.idleUntil(() -> reservations.binding.layoutNull.getVisibility() == View.VISIBLE);
        synchronized (server.state()) {
            State.ShopOrder reservation = server.state().shopOrders.get(known);
            // Type 2 marks a reservation, where the cart test's order had type 1.
            assertEquals(2, reservation.type);
            assertEquals(106, reservation.lines.get(0).goodsId);
        }
        // The order tab's 109 line is untouched by the reservation.
        assertEquals(2, inCart(109, 1));
    }

    @Test
    public void splashOpensTheShopMainScreen() throws Exception {
        SplashActivity splash = open("/module_shop/ui/SplashActivity", null);
        // peek waits without consuming the intent, so that started can take it and check its
        // class.
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        started(MainActivity.class.getName());
        assertTrue(splash.isFinishing());
    }
}
