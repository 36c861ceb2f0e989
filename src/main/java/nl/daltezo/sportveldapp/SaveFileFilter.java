/*
 * Chooser filter listing directories and files whose names end in lowercase .hv, so a name ending
 * in .HV is hidden.
 */
package nl.daltezo.sportveldapp;

import java.io.File;

import javax.swing.filechooser.FileFilter;

	class SaveFileFilter extends FileFilter
	{
		final SaveListener owner;

		SaveFileFilter(SaveListener owner)
		{
			this.owner = owner;
		}

		public boolean accept(File f)
		{
			return f.isDirectory() || f.getName().endsWith(".hv");
		}

		public String getDescription()
		{
			return "Hockey veld bestanden (*.hv)";
		}
	}
