/*
 * Robolectric tests that drive the app through real activity launches. The helpers start a screen
 * from an intent's component class and follow the intent a screen started last. They also read the
 * typeface family, the resolved colorPrimary or a freshly inflated list row. Tests write the same
 * "MyPrefs" keys the app reads before starting a screen, so each screen sees them in onCreate. The
 * tests cover the splash-to-list flow, splash behaviour, the Databases helpers, list and detail
 * rendering, settings persistence, the colour rule on every screen, and the about and abstract
 * texts.
 */
package com.telrozo.islam.newaqs.halweshnirekaniislam;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * commit writes synchronously, so a screen started on the next line already reads the value.
     */
    private void save(String key, String value) {
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Resolving the class from the intent's component lets intents captured from other activities
     * be replayed. setup runs create, start and resume, and an unknown class fails the test as an
     * AssertionError.
     */
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts what the given activity started last, with the intent it was given. */
    private static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so two calls never replay the same
        // one. When nothing was started it returns null, and start then throws.
        return start(shadowOf(from).getNextStartedActivity());
    }

    private Activity start(Class<?> screen) {
        return start(new Intent(context, screen));
    }

    /**
     * The shadow records the name the typeface was created from, which for an asset font is its
     * path, hence values like "fonts/droid.ttf".
     */
    private static String font(TextView view) {
        return ((ShadowLegacyTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
    }

    /**
     * Resolves colorPrimary from the activity's current theme, which shows which setTheme branch
     * took effect.
     */
    private static int primary(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    private int color(int id) {
        return context.getResources().getColor(id);
    }

    /**
     * The extras carry the same keys Besh_List puts on a tapped row's intent.
     */
    private Intent entry(String title, String body) {
        return new Intent(context, Besh_Item_Detailes.class).putExtra("Serder", title).putExtra("DBabet", body);
    }

    /**
     * Passing null as convertView forces a fresh inflation, so the row reflects the adapter's
     * current font and size.
     */
    private static TextView row(ListView list, int position, int textId) {
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(textId);
    }

    /** Waits for the splash's timer thread to start the next screen. */
    private static Activity nextAfterSplash(Activity splash) throws InterruptedException {
        // Polls every 100 ms for up to 10 s. If the deadline passes, next receives null and fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        return next(splash);
    }

    /**
     * With no saved preferences, the splash shows the default background colour and the droid
     * font.
     */
    @Test
    public void launcherSplashOpensHomeWhoseSectionsOpenTheirTablesInTheSavedStyle() throws InterruptedException {
        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals(SpActivity.class, splash.getClass());
        assertEquals(color(R.color.colorPrimarySbG), ((ColorDrawable) splash.findViewById(R.id.backid).getBackground()).getColor());
        assertEquals("fonts/droid.ttf", font((TextView) splash.findViewById(R.id.idamtitle)));

        Activity home = nextAfterSplash(splash);
        ListView sections = home.findViewById(R.id.listHome);
        assertEquals(4, sections.getAdapter().getCount());
        // Position 2 is the third entry of HomeActivity's table order, BeshiSeyem.
        shadowOf(sections).performItemClick(2);
        Activity list = next(home);
        assertEquals("BeshiSeyem", list.getIntent().getStringExtra("Nawi_Table"));
        ListView rows = list.findViewById(R.id.listi_besh);
        // The bundled BeshiSeyem table holds three rows.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("بابەتی یەکەمی بەشی سێیەم", row(rows, 0, R.id.tv_titleB).getText().toString());

        int[] buttons = {R.id.home_about, R.id.home_abstract, R.id.home_settings};
        Class<?>[] screens = {AboutC.class, AbstractC.class, Set_Class.class};
        // Settings comes last in the loop because its click finishes home. An earlier position
        // would also break the isFinishing check for the screens after it.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(screens[i] == Set_Class.class, home.isFinishing());
        }

        // Item 2 of the font dialog maps to "mitra" through the index-aligned font lists.
        Activity settings = start(Set_Class.class);
        settings.findViewById(R.id.btn_blue).performClick();
        settings.findViewById(R.id.btn_fontname).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        settings.findViewById(R.id.submit).performClick();
        Activity blueHome = next(settings);
        // The blue theme's colorPrimary is colorPrimaryDarkBL, while the status bar uses
        // colorPrimaryDarkBLD.
        assertEquals(color(R.color.colorPrimaryDarkBL), primary(blueHome));
        shadowOf((ListView) blueHome.findViewById(R.id.listHome)).performItemClick(0);
        Activity blueList = next(blueHome);
        assertEquals(color(R.color.colorPrimaryDarkBLD), blueList.getWindow().getStatusBarColor());
        // The new adapter reads the font that submit just saved.
        assertEquals("fonts/mitra.ttf", font(row((ListView) blueList.findViewById(R.id.listi_besh), 0, R.id.tv_titleB)));
    }

    @Test
    public void splashTakesSavedColourAndFontAndFinishesOnPause() throws InterruptedException {
        save("colorSel", "red");
        save("fontName", "rudaw");
        ActivityController<SpActivity> controller = Robolectric.buildActivity(SpActivity.class).setup();
        SpActivity splash = controller.get();
        assertEquals(color(R.color.colorPrimaryRed), ((ColorDrawable) splash.findViewById(R.id.backid).getBackground()).getColor());
        assertEquals("fonts/rudaw.ttf", font((TextView) splash.findViewById(R.id.idamd)));
        assertFalse(splash.isFinishing());
        // Pausing finishes the splash. The 4.5 s sleep lets its timer run out, and the check
        // confirms that no next screen was started afterwards.
        controller.pause();
        assertTrue(splash.isFinishing());
        Thread.sleep(4500);
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void databasesPublicCallsReadTheBundledDatabase() {
        // The bundled BeshiCharem table has three rows and two columns, one named title.
        Databases db = new Databases(context);
        String query = "SELECT * FROM BeshiCharem";
        List<String> titles = db.getListOfRow(query, "title");
        assertEquals(3, titles.size());
        assertEquals(titles.get(0), db.getString(query, "title"));
        assertEquals(3, db.getInt("SELECT count(*) AS n FROM BeshiCharem", "n"));
        // Expects the blob to equal the title's UTF-8 bytes.
        assertArrayEquals(titles.get(0).getBytes(UTF_8), db.getBlob("SELECT CAST(title AS BLOB) AS b FROM BeshiCharem", "b"));
        assertEquals(2, db.getColumnCount(query));
        // Runs last because it empties the table that every earlier count depends on.
        db.Querry("DELETE FROM BeshiCharem");
        assertEquals(0, db.getRowCount(query));
    }

    @Test
    public void sectionListShowsItsRowsInTheSavedFontAndOpensTheTappedOne() {
        save("fontName", "serchya");
        save("fontSize", "22");
        // The saved font and size must be in place before launch, since the adapter reads them
        // once in its constructor.
        Activity list = start(new Intent(context, Besh_List.class).putExtra("Nawi_Table", "BeshiSeyem"));
        assertEquals("برگەکانی بەشی سێیەم", ((Toolbar) list.findViewById(R.id.toolbarr)).getTitle().toString());
        ListView rows = list.findViewById(R.id.listi_besh);
        TextView title = row(rows, 2, R.id.tv_titleB);
        assertEquals("fonts/serchya.ttf", font(title));
        // Expects 22 sp to measure 22 px, as holds at a density and font scale of 1.
        assertEquals(22f, title.getTextSize(), 0.01);
        // The body is read from the row first, because the tap passes both texts to the detail
        // screen only through extras.
        String body = row(rows, 2, R.id.tv_drejeB).getText().toString();

        shadowOf(rows).performItemClick(2);
        Activity detail = next(list);
        assertEquals(title.getText().toString(), ((TextView) detail.findViewById(R.id.idtitle)).getText().toString());
        assertEquals(body, ((TextView) detail.findViewById(R.id.iddreje)).getText().toString());
    }

    @Test
    public void detailShowsSavedFontAndSizeCopiesSharesAndTakesTheColourPair() {
        save("fontName", "nrt");
        save("fontSize", "26");
        save("colorSel", "red");
        Activity detail = start(entry("title", "body"));
        TextView title = detail.findViewById(R.id.idtitle);
        TextView body = detail.findViewById(R.id.iddreje);
        assertEquals("fonts/nrt.ttf", font(title));
        assertEquals("fonts/nrt.ttf", font(body));
        assertEquals(26f, body.getTextSize(), 0.01);
        assertEquals(color(R.color.colorPrimaryRed), ((FloatingActionMenu) detail.findViewById(R.id.menufloat)).getMenuButtonColorNormal());
        assertEquals(color(R.color.colorPrimaryRedD), ((FloatingActionButton) detail.findViewById(R.id.menu_copy)).getColorNormal());
        assertEquals(color(R.color.colorPrimaryRed), ((FloatingActionButton) detail.findViewById(R.id.menu_share)).getColorPressed());

        detail.findViewById(R.id.menu_copy).performClick();
        assertEquals("body", context.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("دەقەکە کۆپی کرا!", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.menu_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("body", send.getStringExtra(Intent.EXTRA_TEXT));

        // An empty stored size is expected to fall back to 14 on the detail screen.
        save("fontSize", "");
        title = start(entry("title", "body")).findViewById(R.id.idtitle);
        assertEquals(14f, title.getTextSize(), 0.01);
    }

    @Test
    public void settingsRecordPicksSaveThemAndIgnoreBack() {
        Activity settings = start(Set_Class.class);
        settings.findViewById(R.id.btn_blue).performClick();
        assertEquals("ڕەنگەکە دەست نیشان کرا!", ShadowToast.getTextOfLatestToast());
        TextView fontButton = settings.findViewById(R.id.btn_fontname);
        TextView sizeButton = settings.findViewById(R.id.btn_fontsize);
        fontButton.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        sizeButton.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(4);
        assertEquals("mitra", fontButton.getText().toString());
        assertEquals("22", sizeButton.getText().toString());

        // Back is swallowed, and the picks are still held only in memory, so the preferences file
        // is still empty.
        settings.onBackPressed();
        assertFalse(settings.isFinishing());
        assertEquals(0, context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getAll().size());

        settings.findViewById(R.id.submit).performClick();
        SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        assertEquals("mitra", prefs.getString("fontName", null));
        assertEquals("22", prefs.getString("fontSize", null));
        assertEquals("blue", prefs.getString("colorSel", null));
        assertEquals(HomeActivity.class, next(settings).getClass());
    }

    @Test
    public void everyScreenAppliesTheColourRule() {
        // Every round reads the same index of all these arrays. A null value makes putString act
        // as a remove, so the key is absent. "pink" is an unknown value, for which the status bar
        // colour stays 0.
        String[] saved = {"red", "blue", "green", null, "pink"};
        int[] primaries = {R.color.colorPrimaryRed, R.color.colorPrimaryDarkBL, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary};
        int[] bars = {R.color.colorPrimaryRedD, R.color.colorPrimaryDarkBLD, R.color.colorPrimaryDark, R.color.colorPrimaryDark, 0};
        // Holds only four entries, so the menu check is skipped for "pink".
        int[] menus = {R.color.colorPrimaryRed, R.color.colorPrimaryDarkBL, R.color.colorPrimarySbG, R.color.colorPrimarySbG};
        Class<?>[] screens = {HomeActivity.class, Besh_List.class, Besh_Item_Detailes.class, Set_Class.class,
                AboutC.class, AbstractC.class};
        for (int i = 0; i < saved.length; i++) {
            // Clearing first leaves colorSel as the only key in each round.
            context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().clear().putString("colorSel", saved[i]).commit();
            for (Class<?> screen : screens) {
                // One intent carries the detail extras and the table extra, so every screen class
                // finds what it reads.
                Activity activity = start(entry("t", "b").setClass(context, screen).putExtra("Nawi_Table", "BeshiYekem"));
                assertEquals(screen + " " + saved[i], color(primaries[i]), primary(activity));
                assertEquals(screen + " " + saved[i], bars[i] == 0 ? 0 : color(bars[i]), activity.getWindow().getStatusBarColor());
                if (screen == Besh_Item_Detailes.class && i < menus.length) {
                    assertEquals(color(menus[i]), ((FloatingActionMenu) activity.findViewById(R.id.menufloat)).getMenuButtonColorNormal());
                }
            }
        }
    }

    @Test
    public void aboutAndAbstractScreensOpenTheirLayouts() {
        Class<?>[] screens = {AboutC.class, AbstractC.class};
        int[] texts = {R.string.about_text, R.string.abstract_text};
        for (int i = 0; i < screens.length; i++) {
            // Both layouts use the id textView1 for their text.
            TextView text = start(screens[i]).findViewById(R.id.textView1);
            assertEquals(context.getString(texts[i]), text.getText().toString());
        }
    }
}
