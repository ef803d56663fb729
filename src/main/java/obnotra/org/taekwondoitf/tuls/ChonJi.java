package obnotra.org.taekwondoitf.tuls;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import obnotra.org.taekwondoitf.R;

public class ChonJi extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// The WebView for the local asset page goes into the tuls layout, which is returned, so
		// that it leaves container with this fragment.
		View viewTuls = inflater.inflate(R.layout.tuls, container, false);
		WebView viewWeb = new WebView(getActivity());
		viewWeb.getSettings().setJavaScriptEnabled(true);
        viewWeb.loadUrl("file:///android_asset/chonji.html");
        ((ViewGroup) viewTuls).addView(viewWeb);
		return viewTuls;
	}
	
}
