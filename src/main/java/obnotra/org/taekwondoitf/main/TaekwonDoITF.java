/*
 * Builds the home page by inflating the viewpager layout and giving its ViewPager an anonymous
 * PagerAdapter that makes one ImageView page per picture. Page i shows IMAGENES[i] and is titled
 * TITULOS[i]. The page count comes from IMAGENES alone.
 */
package obnotra.org.taekwondoitf.main;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import obnotra.org.taekwondoitf.R;

/**
 * Home page: a ViewPager of R.layout.page pictures about Taekwon-Do ITF, each titled in the
 * PagerTitleStrip.
 */
public class TaekwonDoITF extends Fragment {

	/**
	 * These are parallel arrays: TITULOS needs at least as many entries as IMAGENES, or
	 * getPageTitle throws for the last pages.
	 */
	private static final int[] IMAGENES = { R.drawable.taekwondo, R.drawable.choi,
			R.drawable.principios, R.drawable.juche, R.drawable.arbol };
	private static final String[] TITULOS = { "Taekwon-Do ITF", "General Choi Hong Hi",
			"Principios", "Juche", "Árbol del Taekwon-Do" };

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View viewPagina = inflater.inflate(R.layout.viewpager, container, false);
		ViewPager pager = viewPagina.findViewById(R.id.viewpager1);
		pager.setAdapter(new PagerAdapter() {

			@Override
			public int getCount() {
				return IMAGENES.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return TITULOS[position];
			}

			@Override
			public Object instantiateItem(ViewGroup collection, int position) {
				ImageView imagen = (ImageView) inflater.inflate(R.layout.page, collection, false);
				imagen.setImageResource(IMAGENES[position]);
				// inflate was told not to attach, so the page is added here. The view itself is
				// returned as the page's key object.
				collection.addView(imagen);
				return imagen;
			}

			@Override
			public void destroyItem(ViewGroup collection, int position, Object view) {
				collection.removeView((View) view);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// An identity check is enough because the key that instantiateItem returns is the
				// view.
				return view == object;
			}
		});
		return viewPagina;
	}
}
