/*
 * Shows a side navigation drawer with eleven entries built from a title array and an icon array,
 * and swaps a fragment into the content frame for the chosen entry. onCreate fills the list, wires
 * the drawer toggle and the click listener, then shows entry 0. MostrarFragment maps a position to
 * a fragment, commits the replace, and updates the checked row, the title and the drawer. The
 * options menu adds one item that replaces the content with the links page. The back key needs two
 * presses within four seconds to finish the activity, using the exit flag and the start time.
 */
package obnotra.org.taekwondoitf.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import obnotra.org.taekwondoitf.R;
import obnotra.org.taekwondoitf.other.Enlaces;
import obnotra.org.taekwondoitf.tuls.ChonJi;
import obnotra.org.taekwondoitf.tuls.ChoongMoo;
import obnotra.org.taekwondoitf.tuls.DanGun;
import obnotra.org.taekwondoitf.tuls.DoSan;
import obnotra.org.taekwondoitf.tuls.HwaRang;
import obnotra.org.taekwondoitf.tuls.JoongGun;
import obnotra.org.taekwondoitf.tuls.KwangGae;
import obnotra.org.taekwondoitf.tuls.ToiGye;
import obnotra.org.taekwondoitf.tuls.WonHyo;
import obnotra.org.taekwondoitf.tuls.YulGok;

@SuppressLint("Recycle")
public class PrincipalActivity extends Activity {

	/**
	 * Static, so every instance of the activity in the process shares it; the first back press
	 * sets it and the second clears it.
	 */
	public static boolean exit = false;

	private DrawerLayout NavDrawerLayout;
	private ListView NavList;

	/**
	 * Rows handed to NavigationAdapter, in the same order as the positions MostrarFragment
	 * switches on.
	 */
	private ArrayList<Item_objct> NavItms;
	private TypedArray NavIcons;
	private String[] titulos;
	NavigationAdapter NavAdapter;

	/**
	 * start holds the time of the first back press; end is rewritten on each press and only used
	 * to compute the gap between presses.
	 */
	public long start, end;

	private ActionBarDrawerToggle mDrawerToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		NavDrawerLayout = findViewById(R.id.drawer_layout);
		NavList = findViewById(R.id.lista);

		
		NavIcons = getResources().obtainTypedArray(R.array.navigation_iconos);
		titulos = getResources().getStringArray(R.array.nav_options);
		
		NavItms = new ArrayList<Item_objct>();

		// Index i here must match case i in MostrarFragment; both resource arrays need at least
		// eleven entries. getResourceId gives 0 when an icon entry is absent.
		NavItms.add(new Item_objct(titulos[0], NavIcons.getResourceId(0, 0)));
		NavItms.add(new Item_objct(titulos[1], NavIcons.getResourceId(1, 0)));
		NavItms.add(new Item_objct(titulos[2], NavIcons.getResourceId(2, 0)));
		NavItms.add(new Item_objct(titulos[3], NavIcons.getResourceId(3, 0)));
		NavItms.add(new Item_objct(titulos[4], NavIcons.getResourceId(4, 0)));
		NavItms.add(new Item_objct(titulos[5], NavIcons.getResourceId(5, 0)));
		NavItms.add(new Item_objct(titulos[6], NavIcons.getResourceId(6, 0)));
		NavItms.add(new Item_objct(titulos[7], NavIcons.getResourceId(7, 0)));
		NavItms.add(new Item_objct(titulos[8], NavIcons.getResourceId(8, 0)));
		NavItms.add(new Item_objct(titulos[9], NavIcons.getResourceId(9, 0)));
		NavItms.add(new Item_objct(titulos[10], NavIcons.getResourceId(10, 0)));

		NavAdapter = new NavigationAdapter(this, NavItms);
		NavList.setAdapter(NavAdapter);

		getTitle();
		// The toggle ties the action bar home icon to the drawer; the two string ids are its
		// descriptions for the open and closed states, and the empty callbacks add no behaviour.
		mDrawerToggle = new ActionBarDrawerToggle(this, NavDrawerLayout,
				R.drawable.ic_drawer, R.string.app_name, R.string.hello_world) {

			@Override
			public void onDrawerClosed(View drawerView) {
			}

			@Override
			public void onDrawerOpened(View drawerView) {
			}
		};
		// Registering the toggle as listener lets it follow drawer slides so that its icon state
		// matches the drawer.
		NavDrawerLayout.setDrawerListener(mDrawerToggle);
		// Shows the home affordance whose taps onOptionsItemSelected passes to the toggle.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		NavList.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				MostrarFragment(position);
			}
		});

		// On launch, fills the content frame with the first entry and sets its title and checked
		// row.
		MostrarFragment(0);
	}

	/**
	 * Positions 0 to 10 each build a new fragment instance, so a page reloads every time it is
	 * chosen; for example, position 3 gives DoSan and the title titulos[3].
	 */
	private void MostrarFragment(int position) {

		Fragment fragment = null;
		switch (position) {
		case 0:
			fragment = new TaekwonDoITF();
			break;

		case 1:
			fragment = new ChonJi();
			break;

		case 2:
			fragment = new DanGun();
			break;

		case 3:
			fragment = new DoSan();
			break;

		case 4:
			fragment = new WonHyo();
			break;

		case 5:
			fragment = new YulGok();
			break;

		case 6:
			fragment = new JoongGun();
			break;

		case 7:
			fragment = new ToiGye();
			break;

		case 8:
			fragment = new HwaRang();
			break;

		case 9:
			fragment = new ChoongMoo();
			break;

		case 10:
			fragment = new KwangGae();
			break;

		default:
			Toast.makeText(getApplicationContext(), "Opcion no disponible!",
					Toast.LENGTH_SHORT).show();
			break;
		}

		// The replace removes whatever is in content_frame, including the links page opened from
		// the menu; commit only schedules the change, so the new view appears after this method
		// returns.
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.content_frame, fragment);
		fragmentTransaction.commit();

		// Keeps the list highlight and the action bar title in step with the shown page, then
		// closes the drawer so the page is visible.
		NavList.setItemChecked(position, true);
		NavList.setSelection(position);
		setTitle(titulos[position]);
		NavDrawerLayout.closeDrawer(NavList);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggles
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle handles taps on the home icon by opening or closing the drawer; returning
		// true stops further handling.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			Log.e("mDrawerToggle pushed", "x");
			return true;
		}
		// Handle your other action bar items...
		switch (item.getItemId()) {
		// The links page does not change the drawer's checked row or the title, so they still name
		// the last drawer entry.
		case R.id.enlaces:
			Fragment enlaces = new Enlaces();
			FragmentManager fragmentManager = this.getFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.content_frame, enlaces);
			fragmentTransaction.commit();
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Runs each time the menu is prepared, so the links item is always shown.
		menu.findItem(R.id.enlaces).setVisible(true);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.taekwon_do_itf, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns true, which keeps the default back action from running; any other key goes
		// to the superclass.
		boolean r = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			end = System.currentTimeMillis();
			long tiempo = end - start;
			// For example, a first press at 10000 ms sets start and exit; a second press at 12500
			// ms gives 2500, under 4000, and finishes. A second press at 15000 ms gives 5000
			// instead, which starts a new window and shows the toast again.
			if (exit && tiempo < 4000) {
				exit = false; // reset flag
				finish();

			} else {
				start = System.currentTimeMillis(); // save time of when the
													// back button is pressed
													// FIRST time.
				Toast.makeText(this, "Pulse de nuevo para salir.",
						Toast.LENGTH_SHORT).show();
				exit = true;
			}
			break;

		default:
			r = super.onKeyDown(keyCode, event);
		}

		return r;
	}

}
