/*
 * Robolectric tests for AppUtils covering int and boolean preferences with their defaults, network
 * availability read from the shadowed ConnectivityManager, and image collection into the static
 * imagePaths list; all tests share the application context.
 */
package quavelio.lovephotoframe.Studio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void intPrefIsStoredAndDefaultsToOne() {
		AppUtils.setIntPref(ctx, "frame", 7);
		assertEquals(7, AppUtils.getIntPref(ctx, "frame"));
		assertEquals(1, AppUtils.getIntPref(ctx, "never"));
	}

	@Test
	public void booleanPrefIsStoredAndDefaultsToFalse() {
		AppUtils.setBooleanPref(ctx, "rated", true);
		assertTrue(AppUtils.getBooleanPref(ctx, "rated"));
		assertFalse(AppUtils.getBooleanPref(ctx, "never"));
	}

	@Test
	public void networkIsOnlineOnlyWhenActiveAndConnected() {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Before any change the default shadowed network is expected to count as online.
		assertTrue(AppUtils.isNetworkAvailable(ctx));
		// A non-null active network whose state is DISCONNECTED must still report offline.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(AppUtils.isNetworkAvailable(ctx));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(AppUtils.isNetworkAvailable(ctx));
	}

	@Test
	public void collectsImagesOverOneKilobyteLastFileFirst() throws Exception {
		// imagePaths is static, so it is emptied to keep entries from other runs out of the
		// comparison.
		AppUtils.imagePaths.clear();
		File dir = Files.createTempDirectory("frames").toFile();
		write(dir, "a.jpg", 2000);
		write(dir, "b.png", 1500);
		write(dir, "c.jpeg", 1025);
		// Exactly 1024 bytes is excluded while 1025 is kept, so the size test is strictly greater
		// than one kilobyte; notes.txt is excluded by its extension.
		write(dir, "small.jpg", 1024);
		write(dir, "notes.txt", 2000);
		List<String> expected = new ArrayList<String>();
		for (File f : dir.listFiles()) {
			if (f.getName().matches("[abc]\\..*")) {
				// Inserting at index 0 reverses the listFiles order, giving the last listed file
				// first.
				expected.add(0, f.toString());
			}
		}
		AppUtils.collectImageFiles(dir);
		assertEquals(expected, AppUtils.imagePaths);
		// Passing a plain file instead of a directory must leave the list unchanged.
		AppUtils.collectImageFiles(new File(dir, "a.jpg"));
		assertEquals(expected, AppUtils.imagePaths);
	}

	private static void write(File dir, String name, int size) throws Exception {
		Files.write(new File(dir, name).toPath(), new byte[size]);
	}
}
