/*
 * Robolectric tests drive PrincipalActivity as a user would, through drawer rows, the home pager,
 * the options menu, the home icon and the back key. launch builds a fresh activity before every
 * test and caches the drawer, its list, the content frame and the drawer titles. After each action
 * a test runs pending main-looper work itself before asserting: idle for plain work, settle when
 * the drawer slides.
 */
package obnotra.org.taekwondoitf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Fragment;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import obnotra.org.taekwondoitf.main.PrincipalActivity;
import obnotra.org.taekwondoitf.main.TaekwonDoITF;
import obnotra.org.taekwondoitf.other.Enlaces;

@RunWith(RobolectricTestRunner.class)
public class PrincipalActivityTest {

	/**
	 * TULS[i - 1] and ASSETS[i - 1] belong to drawer row i, since row 0 is the home page. TULS
	 * holds fragment class simple names and ASSETS holds HTML asset base names.
	 */
	private static final String[] TULS = { "ChonJi", "DanGun", "DoSan", "WonHyo", "YulGok",
			"JoongGun", "ToiGye", "HwaRang", "ChoongMoo", "KwangGae" };
	private static final String[] ASSETS = { "chonji", "dangun", "dosan", "wonhyo", "yulgok",
			"joonggun", "toigye", "hwarang", "choongmoo", "kwangae" };

	private PrincipalActivity activity;
	private DrawerLayout drawer;
	private ListView lista;
	private ViewGroup content;
	private String[] titulos;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
		// setup runs the create, start and resume steps; idle then lets the first page's fragment
		// commit land before views are looked up.
		idle();
		drawer = activity.findViewById(R.id.drawer_layout);
		lista = activity.findViewById(R.id.lista);
		content = activity.findViewById(R.id.content_frame);
		titulos = activity.getResources().getStringArray(R.array.nav_options);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the drawer's animation run to its end. */
	private void settle() {
		// Sixty 16 ms frames advance the clock by 960 ms. computeScroll, which steps the drawer's
		// slide, is called by hand in each frame.
		for (int i = 0; i < 60; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			drawer.computeScroll();
		}
	}

	private void click(int position) {
		// A fresh row view from the adapter stands in for the tapped child. The position doubles
		// as the id, matching NavigationAdapter.getItemId.
		lista.performItemClick(lista.getAdapter().getView(position, null, lista), position, position);
		idle();
	}

	/** The page's WebView, inside the one view that content_frame holds. */
	private WebView shownWebView() {
		assertEquals(1, content.getChildCount());
		return (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	private String asset(String name) throws Exception {
		try (InputStream in = activity.getAssets().open(name)) {
			// The \\A delimiter makes the whole stream one token; an empty asset would make next
			// throw NoSuchElementException.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	@Test
	public void launchShowsEveryDrawerRowAndTheHomeTitle() {
		TypedArray iconos = activity.getResources().obtainTypedArray(R.array.navigation_iconos);
		// Eleven rows: the home page plus ten tuls. Each icon is matched by the resource id its
		// drawable was created from.
		assertEquals(11, lista.getAdapter().getCount());
		for (int i = 0; i < 11; i++) {
			View row = lista.getAdapter().getView(i, null, lista);
			assertEquals(titulos[i], ((TextView) row.findViewById(R.id.title_item)).getText().toString());
			ImageView icon = row.findViewById(R.id.icon);
			assertEquals(iconos.getResourceId(i, 0), shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		assertEquals("Taekwon-Do ITF", activity.getActionBar().getTitle().toString());
		assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertEquals(0, lista.getCheckedItemPosition());
	}

	@Test
	public void homePagesThroughItsPicturesAndReplacesTulPagesOnReturn() {
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.content_frame) instanceof TaekwonDoITF);
		ViewPager pager = activity.findViewById(R.id.viewpager1);
		ViewGroup strip = activity.findViewById(R.id.pager_title_strip);
		assertEquals(5, pager.getAdapter().getCount());
		// Child 1 of the title strip is the current page's title, sitting between the previous and
		// next titles.
		assertEquals("Taekwon-Do ITF", ((TextView) strip.getChildAt(1)).getText().toString());
		assertEquals(R.drawable.taekwondo, shownPicture(pager));

		// false skips the smooth scroll, so one idle is enough to land on page 1.
		pager.setCurrentItem(1, false);
		idle();
		assertEquals("General Choi Hong Hi", ((TextView) strip.getChildAt(1)).getText().toString());
		assertEquals(R.drawable.choi, shownPicture(pager));

		// Leaving for a tul and coming back checks that home replaces the tul page, so
		// content_frame must again hold only the pager.
		click(1);
		click(0);
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.content_frame) instanceof TaekwonDoITF);
		assertEquals(1, content.getChildCount());
		View home = content.getChildAt(0);
		assertEquals(R.id.viewpager1, home.getId());
		assertEquals(Color.WHITE, ((ColorDrawable) home.getBackground()).getColor());
		assertEquals(titulos[0], activity.getTitle().toString());
	}

	private static int shownPicture(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// The shown page is the one whose left edge equals the pager's scroll offset. With
			// width W, page 1 sits at W, and scrollX is W after moving to item 1.
			if (page instanceof ImageView && page.getLeft() == pager.getScrollX()) {
				return shadowOf(((ImageView) page).getDrawable()).getCreatedFromResId();
			}
		}
		throw new AssertionError("no page shown");
	}

	@Test
	public void eachTulRowShowsItsPageChecksTheRowAndClosesTheDrawer() throws Exception {
		for (int i = 1; i <= 10; i++) {
			// The drawer is reopened each round because every row click is expected to close it.
			drawer.openDrawer(lista);
			settle();
			assertTrue(drawer.isDrawerOpen(lista));
			click(i);
			settle();
			assertEquals(TULS[i - 1], activity.getFragmentManager().findFragmentById(R.id.content_frame).getClass().getSimpleName());
			String url = shadowOf(shownWebView()).getLastLoadedUrl();
			assertEquals("file:///android_asset/" + ASSETS[i - 1] + ".html", url);
			// The asset's h1 must match that row's drawer title.
			assertTrue(asset(ASSETS[i - 1] + ".html").contains("<h1>" + titulos[i] + "</h1>"));
			assertEquals(titulos[i], activity.getActionBar().getTitle().toString());
			assertEquals(i, lista.getCheckedItemPosition());
			// After settle, a hidden drawer means it is fully closed, not just closing.
			assertFalse(drawer.isDrawerVisible(lista));
		}
	}

	@Test
	public void pagesAddedWithoutAContainerHoldTheirWebView() throws Exception {
		for (String tul : TULS) {
			// Each tul is built reflectively from its simple name, so every tul class needs a
			// public no-argument constructor.
			addWithoutContainer((Fragment) Class.forName("obnotra.org.taekwondoitf.tuls." + tul).newInstance());
		}
		addWithoutContainer(new Enlaces());
	}

	private void addWithoutContainer(Fragment page) {
		// The page is added with no container id, so onCreateView gets a null container. commitNow
		// runs at once, so getView is ready without idle.
		activity.getFragmentManager().beginTransaction().add(page, null).commitNow();
		assertTrue(((ViewGroup) page.getView()).getChildAt(0) instanceof WebView);
	}

	@Test
	public void enlacesItemShowsTheLinksPage() throws Exception {
		assertEquals("Enlaces", shadowOf(activity).getOptionsMenu().findItem(R.id.enlaces).getTitle().toString());
		shadowOf(activity).clickMenuItem(R.id.enlaces);
		idle();
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.content_frame) instanceof Enlaces);
		assertEquals("file:///android_asset/enlaces.html", shadowOf(shownWebView()).getLastLoadedUrl());
		assertTrue(asset("enlaces.html").contains("<a href="));
	}

	@Test
	public void homeIconOpensAndClosesTheDrawer() {
		assertFalse(drawer.isDrawerOpen(lista));
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle();
		assertTrue(drawer.isDrawerOpen(lista));
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle();
		assertFalse(drawer.isDrawerOpen(lista));
		assertFalse(drawer.isDrawerVisible(lista));
	}

	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backTwiceWithinFourSecondsExits() throws Exception {
		back();
		assertEquals("Pulse de nuevo para salir.", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());

		// The second case uses a new activity. After one press the toast record is cleared, so the
		// later check sees only the toast from a press made 4100 ms of real time later, past the
		// four-second window.
		activity = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
		back();
		ShadowToast.reset();
		Thread.sleep(4100);
		back();
		assertEquals("Pulse de nuevo para salir.", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}
}
