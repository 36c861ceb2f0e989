/*
 * Finds, when the class loads, which Substance themes and skins are on the classpath, and exposes
 * their names sorted in two arrays. setSkin then installs one of the available skins as the Swing
 * look and feel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.UIManager;

public class SkinManager {
	public static final String[] themeNames;
	public static final String[] skinNames;
	static {
		// Candidate names; each one is kept only if the class built for it by themeClassName can
		// be loaded.
		String[] allThemes = new String[] { "Aqua", "Barby Pink",
				"Bottle Green", "Brown", "Charcoal", "Dark Violet", "Ebony",
				"Light Aqua", "Lime Green", "Olive", "Orange", "Purple",
				"Raspberry", "Sepia", "Steel Blue", "Sun Glare", "Sunset",
				"Terracotta", "Ultramarine" };
		List<String> validThemes = new ArrayList<String>();
		for (int i=0; i < allThemes.length; i++) {
			// For example, Bottle Green becomes
			// org.jvnet.substance.theme.SubstanceBottleGreenTheme: the spaces are removed and the
			// prefix and suffix are added.
			String classname = themeClassName(allThemes[i]);
			try {
				// Any Throwable, including linkage errors, just leaves the name out of the list.
				Class.forName(classname);
				validThemes.add(allThemes[i]);
			} catch (Throwable t) {
			}
		}
		Collections.sort(validThemes);
		themeNames = validThemes.toArray(new String[0]);
		String[] allSkins = new String[] { "Business", "Business Black Steel",
				"Business Blue Steel", "Challenger Deep", "Creme",
				"Emerald Dusk", "Field of Wheat", "Finding Nemo",
				"Green Magic", "Magma", "Mango", "Moderate",
				"Office Blue 2007", "Office Silver 2007", "Raven",
				"Raven Graphite", "Raven Graphite Glass", "Sahara" };
		List<String> validSkins = new ArrayList<String>();
		for (int i = 0; i < allSkins.length; i++) {
			String classname = skinClassName(allSkins[i]);
			try {
				Class.forName(classname);
				validSkins.add(allSkins[i]);
			} catch (Throwable t) {
			}
		}
		Collections.sort(validSkins);
		skinNames = validSkins.toArray(new String[0]);
	}

	private static String themeClassName(String name) {
		return "org.jvnet.substance.theme.Substance"
				+ name.replace(" ", "") + "Theme";
	}

	private static String skinClassName(String name) {
		return "org.jvnet.substance.skin.Substance"
				+ name.replace(" ", "") + "LookAndFeel";
	}

	public static boolean setSkin(String skinName) {
		if (skinName==null) {
			// A null name picks the first skin in sorted order, which requires at least one skin
			// to have loaded.
			skinName = skinNames[0];
		}
		try {
			// Failures are printed and reported as false instead of being thrown.
			UIManager.setLookAndFeel(skinClassName(skinName));
			return true;
		} catch (Throwable t) {
			t.printStackTrace();
			return false;
		}
	}
}
