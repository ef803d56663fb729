/*
 * NATIVE graphics mode makes drawing produce real pixels. After setup and idle, the decor view,
 * sized by Robolectric's default display, is painted into an ARGB_8888 bitmap of the same size and
 * written out as a PNG.
 */
package obnotra.org.taekwondoitf;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import obnotra.org.taekwondoitf.main.PrincipalActivity;

/**
 * Starts the app: Robolectric hosts PrincipalActivity as the launcher would, then the action
 * bar's title is printed and the window saved as target/inicio.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		PrincipalActivity activity = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Título: " + activity.getActionBar().getTitle());
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The path is relative, so it resolves against the working directory, and FileOutputStream
		// fails if target does not exist there. PNG is lossless, so the quality value of 100 has
		// no effect.
		try (FileOutputStream out = new FileOutputStream("target/inicio.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Pantalla guardada en target/inicio.png");
	}
}
