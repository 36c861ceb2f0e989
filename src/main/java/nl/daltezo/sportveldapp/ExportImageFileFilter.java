/*
 * Lets a Swing file chooser show only directories, so folders stay navigable, and names ending in
 * lowercase ".png"; "IMAGE.PNG" is not listed.
 */
package nl.daltezo.sportveldapp;

import java.io.File;

import javax.swing.filechooser.FileFilter;

	class ExportImageFileFilter extends FileFilter
	{
		final ExportImageListener owner;

		ExportImageFileFilter(ExportImageListener owner)
		{
			this.owner = owner;
		}

		public boolean accept(File f)
		{
			return f.isDirectory() || f.getName().endsWith(".png");
		}

		public String getDescription()
		{
			return "PNG afbeeldingen (*.png)";
		}
	}
