package obnotra.org.taekwondoitf.tuls;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import obnotra.org.taekwondoitf.R;

public class DanGun extends Fragment{
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// The tuls layout is returned, while the WebView for the local asset page goes straight
		// into container.
		View viewTuls = inflater.inflate(R.layout.tuls, container, false);
		WebView viewWeb = new WebView(getActivity());
		viewWeb.getSettings().setJavaScriptEnabled(true);
        viewWeb.loadUrl("file:///android_asset/dangun.html");
        container.addView(viewWeb);
		return viewTuls;
	}

}
