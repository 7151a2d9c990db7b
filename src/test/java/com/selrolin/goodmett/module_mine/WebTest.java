/*
 * Opens WebActivity with different "type" extras and checks what its WebView was given. For types
 * 1, 3, 4 and 5, the HTML passed to loadDataWithBaseURL must contain a known text. For type 6, the
 * "url" extra must be the last URL loaded. The WebView is read as the first child of tbsFrame
 * through Robolectric's ShadowWebView.
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.selrolin.goodmett.module_mine.ui.activity.WebActivity;
import com.selrolin.goodmett.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** WebActivity's page types: a text from agreement/info, a news detail, an outer address. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        begin();
        TestBackend.login(app, TestBackend.OWNER);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    WebActivity web(Intent extras) {
        // Wraps the given extras into an explicit intent for WebActivity and opens it with
        // Screens.open.
        return open(WebActivity.class, new Intent(app, WebActivity.class).putExtras(extras));
    }

    static ShadowWebView page(WebActivity web) {
        // Relies on the WebView being child 0 of tbsFrame; any other view there makes the cast
        // fail.
        return shadowOf((WebView) web.binding.tbsFrame.getChildAt(0));
    }

    static void shows(WebActivity web, String text) {
        // Checks for null first because nothing is loaded until the page's text has arrived, so
        // the wait keeps polling instead of throwing.
        TestBackend.idleUntil(() -> page(web).getLastLoadDataWithBaseURL() != null && page(web).getLastLoadDataWithBaseURL().data.contains(text));
    }

    @Test
    public void agreementTypesShowTheirTexts() {
        WebActivity agreement = web(new Intent().putExtra("type", 3).putExtra("title", "用户协议"));
        shows(agreement, "欢迎使用本应用");
        // An agreement page (type 3) keeps the news headline hidden.
        assertEquals(View.GONE, agreement.binding.tvHeadline.getVisibility());
        shows(web(new Intent().putExtra("type", 4)), "我们仅收集提供服务所必需的信息");
        shows(web(new Intent().putExtra("type", 1)), "每100积分可兑换10元");
    }

    @Test
    public void newsDetailShowsItsTitleAndText() {
        WebActivity news = web(new Intent().putExtra("type", 5).putExtra("id", 1L).putExtra("title", "新闻详情"));
        shows(news, "暂停马上送，批量补货照常");
        // For type 5 with id 1, the headline and time views are filled from that news item.
        assertEquals("五一假期配送安排", news.binding.tvHeadline.getText().toString());
        assertEquals(View.VISIBLE, news.binding.tvTime.getVisibility());
    }

    @Test
    public void outerAddressIsLoaded() {
        WebActivity outer = web(new Intent().putExtra("type", 6).putExtra("url", "http://app.example/banner.html"));
        // Checked right after opening, with no wait: the outer address is expected to be loaded
        // directly from the intent.
        assertEquals("http://app.example/banner.html", page(outer).getLastLoadedUrl());
    }
}
